/*
 * Supplies CaptchaLanguageProviderImpl objects through a factory that needs no dependencies.
 * create returns the one shared factory held in InstanceHolder. get and newInstance build a new
 * impl on each call.
 */
package com.quavavex.feature.onboarding.captcha;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptchaLanguageProviderImpl_Factory implements Factory<CaptchaLanguageProviderImpl> {
  @Override
  public CaptchaLanguageProviderImpl get() {
    return newInstance();
  }

  public static CaptchaLanguageProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaLanguageProviderImpl newInstance() {
    return new CaptchaLanguageProviderImpl();
  }

  // The holder class is initialized on its first use, so the shared factory is built once, on the
  // first create call.
  private static final class InstanceHolder {
    private static final CaptchaLanguageProviderImpl_Factory INSTANCE = new CaptchaLanguageProviderImpl_Factory();
  }
}
