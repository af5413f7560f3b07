/*
 * Builds CaptchaRemoteDataSourceImpl instances for Dagger. The factory keeps one provider for the
 * captcha API service and one for the error handler. Each get call resolves both and passes them
 * to newInstance, which calls the constructor. create only stores the providers, so no dependency
 * is resolved until get runs.
 */
package com.quavavex.data.captcha;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.captcha.CaptchaApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptchaRemoteDataSourceImpl_Factory implements Factory<CaptchaRemoteDataSourceImpl> {
  private final Provider<CaptchaApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private CaptchaRemoteDataSourceImpl_Factory(Provider<CaptchaApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CaptchaRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static CaptchaRemoteDataSourceImpl_Factory create(
      Provider<CaptchaApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new CaptchaRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Parameters are in constructor order: API service, then error handler.
   */
  public static CaptchaRemoteDataSourceImpl newInstance(CaptchaApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new CaptchaRemoteDataSourceImpl(apiService, errorHandler);
  }
}
