/*
 * Supplies a CaptchaApi to Dagger from a Retrofit instance: create merely keeps the Retrofit
 * provider, and each get resolves it then calls the companion module's provideCaptchaApi$captcha,
 * with no caching between calls.
 */
package com.quavavex.service.captcha.di;

import com.quavavex.service.captcha.CaptchaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CaptchaServiceModule_Companion_ProvideCaptchaApi$captchaFactory implements Factory<CaptchaApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CaptchaServiceModule_Companion_ProvideCaptchaApi$captchaFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptchaApi get() {
    return provideCaptchaApi$captcha(retrofitProvider.get());
  }

  public static CaptchaServiceModule_Companion_ProvideCaptchaApi$captchaFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CaptchaServiceModule_Companion_ProvideCaptchaApi$captchaFactory(retrofitProvider);
  }

  public static CaptchaApi provideCaptchaApi$captcha(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(CaptchaServiceModule.Companion.provideCaptchaApi$captcha(retrofit));
  }
}
