/*
 * Holds CaptchaViewModel's full class name as the lazy key of BindsModule's binding.
 */
package com.quavavex.feature.onboarding.captcha;

public final class CaptchaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.captcha.CaptchaViewModel";

  static CaptchaViewModel keepFieldType;
}
