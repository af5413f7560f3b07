/*
 * Names, as a string, the class behind BindsModule's lazy map key.
 */
package com.quavavex.camaichat;

public final class CamAiChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.camaichat.CamAiChatViewModel";

  static CamAiChatViewModel keepFieldType;
}
