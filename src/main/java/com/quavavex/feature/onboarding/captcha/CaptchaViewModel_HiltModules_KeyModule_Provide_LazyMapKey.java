/*
 * Holds CaptchaViewModel's full class name as the lazy key of KeyModule's boolean entry.
 */
package com.quavavex.feature.onboarding.captcha;

public final class CaptchaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.feature.onboarding.captcha.CaptchaViewModel";

  static CaptchaViewModel keepFieldType;
}
