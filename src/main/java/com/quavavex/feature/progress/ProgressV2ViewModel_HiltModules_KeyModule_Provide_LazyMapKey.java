/*
 * Gives the KeyModule flag entry the same string key, and the field references its type.
 */
package com.quavavex.feature.progress;

public final class ProgressV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.progress.ProgressV2ViewModel";

  static ProgressV2ViewModel keepFieldType;
}
