/*
 * Declares one method that takes a ClassroomLobbyFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface ClassroomLobbyFragment_GeneratedInjector {
  void injectClassroomLobbyFragment(ClassroomLobbyFragment classroomLobbyFragment);
}
