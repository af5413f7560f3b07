/*
 * Same string key as the Binds counterpart: AboutUsViewModel's fully qualified class name.
 */
package com.quavavex.settings.aboutus.viewmodel;

public final class AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel";

  static AboutUsViewModel keepFieldType;
}
