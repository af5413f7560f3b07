/*
 * Hilt_ClassroomV2LobbyFragment.inject() casts its component to this and injects the lobby
 * fragment once.
 */
package com.quavavex.classroom.lobby;

public interface ClassroomV2LobbyFragment_GeneratedInjector {
  void injectClassroomV2LobbyFragment(ClassroomV2LobbyFragment classroomV2LobbyFragment);
}
