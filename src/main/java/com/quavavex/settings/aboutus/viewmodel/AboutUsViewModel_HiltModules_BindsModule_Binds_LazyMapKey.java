/*
 * Holds AboutUsViewModel's fully qualified class name as a string key, matching this package.
 */
package com.quavavex.settings.aboutus.viewmodel;

public final class AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel";

  static AboutUsViewModel keepFieldType;
}
