/*
 * Holds the fully qualified MessagesViewModel class name that serves as a lazy map key.
 */
package com.quavavex.feature.conversations;

public final class MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.conversations.MessagesViewModel";

  static MessagesViewModel keepFieldType;
}
