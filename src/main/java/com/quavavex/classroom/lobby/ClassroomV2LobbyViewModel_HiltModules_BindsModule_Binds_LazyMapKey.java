/*
 * Holds the class-name string behind the binds module's lazy map key, and a field of the view
 * model's type.
 */
package com.quavavex.classroom.lobby;

public final class ClassroomV2LobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.classroom.lobby.ClassroomV2LobbyViewModel";

  static ClassroomV2LobbyViewModel keepFieldType;
}
