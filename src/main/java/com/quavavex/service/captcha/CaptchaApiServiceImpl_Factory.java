/*
 * Builds a CaptchaApiServiceImpl for Dagger: get resolves the stored CaptchaApi provider and
 * passes the result to newInstance, which calls the constructor, so every get returns a new
 * object. newInstance can also be called directly with a ready CaptchaApi, skipping the provider.
 */
package com.quavavex.service.captcha;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptchaApiServiceImpl_Factory implements Factory<CaptchaApiServiceImpl> {
  private final Provider<CaptchaApi> captchaApiProvider;

  private CaptchaApiServiceImpl_Factory(Provider<CaptchaApi> captchaApiProvider) {
    this.captchaApiProvider = captchaApiProvider;
  }

  @Override
  public CaptchaApiServiceImpl get() {
    return newInstance(captchaApiProvider.get());
  }

  public static CaptchaApiServiceImpl_Factory create(Provider<CaptchaApi> captchaApiProvider) {
    return new CaptchaApiServiceImpl_Factory(captchaApiProvider);
  }

  public static CaptchaApiServiceImpl newInstance(CaptchaApi captchaApi) {
    return new CaptchaApiServiceImpl(captchaApi);
  }
}
