/*
 * Keeps the LoggingViewModel class name as the key of KeyModule's boolean entry.
 */
package com.quavavex.analytics.logging;

public final class LoggingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.analytics.logging.LoggingViewModel";

  static LoggingViewModel keepFieldType;
}
