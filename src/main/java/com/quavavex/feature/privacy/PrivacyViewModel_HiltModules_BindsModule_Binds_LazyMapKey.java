package com.quavavex.feature.privacy;

public final class PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class name that keys BindsModule's map entry, held as text.
   */
  public static String lazyClassKeyName = "com.quavavex.feature.privacy.PrivacyViewModel";

  static PrivacyViewModel keepFieldType;
}
