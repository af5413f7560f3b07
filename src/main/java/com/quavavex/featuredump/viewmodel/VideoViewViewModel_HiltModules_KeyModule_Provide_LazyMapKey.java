/*
 * Class name behind the KeyModule's lazy key; the typed field keeps it referenced.
 */
package com.quavavex.featuredump.viewmodel;

public final class VideoViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.featuredump.viewmodel.VideoViewViewModel";

  static VideoViewViewModel keepFieldType;
}
