/*
 * Turns CaptchaDataModule.Companion.provideCaptchaRepository$captcha into a Dagger factory for
 * CaptchaRepository. Each get call resolves the captcha remote data source provider and hands the
 * value to that module method. The repository is therefore built by module code, not by a direct
 * constructor call in this class.
 */
package com.quavavex.data.captcha.di;

import com.quavavex.data.captcha.CaptchaRemoteDataSource;
import com.quavavex.data.captcha.CaptchaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CaptchaDataModule_Companion_ProvideCaptchaRepository$captchaFactory implements Factory<CaptchaRepository> {
  private final Provider<CaptchaRemoteDataSource> dataSourceProvider;

  private CaptchaDataModule_Companion_ProvideCaptchaRepository$captchaFactory(
      Provider<CaptchaRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CaptchaRepository get() {
    return provideCaptchaRepository$captcha(dataSourceProvider.get());
  }

  public static CaptchaDataModule_Companion_ProvideCaptchaRepository$captchaFactory create(
      Provider<CaptchaRemoteDataSource> dataSourceProvider) {
    return new CaptchaDataModule_Companion_ProvideCaptchaRepository$captchaFactory(dataSourceProvider);
  }

  public static CaptchaRepository provideCaptchaRepository$captcha(
      CaptchaRemoteDataSource dataSource) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(CaptchaDataModule.Companion.provideCaptchaRepository$captcha(dataSource));
  }
}
