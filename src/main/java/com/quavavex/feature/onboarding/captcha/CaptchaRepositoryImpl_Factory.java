/*
 * Supplies CaptchaRepositoryImpl objects without any dependencies. create hands out the single
 * factory kept in InstanceHolder. Each get still calls newInstance, which builds a separate
 * repository.
 */
package com.quavavex.feature.onboarding.captcha;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptchaRepositoryImpl_Factory implements Factory<CaptchaRepositoryImpl> {
  @Override
  public CaptchaRepositoryImpl get() {
    return newInstance();
  }

  public static CaptchaRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaRepositoryImpl newInstance() {
    return new CaptchaRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final CaptchaRepositoryImpl_Factory INSTANCE = new CaptchaRepositoryImpl_Factory();
  }
}
