/*
 * Key string of KeyModule's entry; the unset field keeps the view model type referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class ChatHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.ChatHistoryViewModel";

  static ChatHistoryViewModel keepFieldType;
}
