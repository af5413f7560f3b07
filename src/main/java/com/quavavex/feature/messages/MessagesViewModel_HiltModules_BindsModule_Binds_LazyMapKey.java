/*
 * Holds the messages view model's fully qualified class name as the binds entry's key.
 */
package com.quavavex.feature.messages;

public final class MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.messages.MessagesViewModel";

  static MessagesViewModel keepFieldType;
}
