/*
 * Supplies CaptchaRepository to Dagger. The factory stores the captcha remote data source
 * provider, and each get call resolves it and passes the result to newInstance, which calls the
 * repository constructor. Callers that already hold a data source can use newInstance directly and
 * skip the provider.
 */
package com.quavavex.data.captcha;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptchaRepository_Factory implements Factory<CaptchaRepository> {
  private final Provider<CaptchaRemoteDataSource> captchaRemoteDataSourceProvider;

  private CaptchaRepository_Factory(
      Provider<CaptchaRemoteDataSource> captchaRemoteDataSourceProvider) {
    this.captchaRemoteDataSourceProvider = captchaRemoteDataSourceProvider;
  }

  @Override
  public CaptchaRepository get() {
    return newInstance(captchaRemoteDataSourceProvider.get());
  }

  public static CaptchaRepository_Factory create(
      Provider<CaptchaRemoteDataSource> captchaRemoteDataSourceProvider) {
    return new CaptchaRepository_Factory(captchaRemoteDataSourceProvider);
  }

  public static CaptchaRepository newInstance(CaptchaRemoteDataSource captchaRemoteDataSource) {
    return new CaptchaRepository(captchaRemoteDataSource);
  }
}
