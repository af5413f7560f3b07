/*
 * Builds SmsRemoteDataSourceImpl objects for Dagger. create keeps providers for the SMS API
 * service and the error handler, and get resolves both and passes them to newInstance, returning a
 * new data source each time.
 */
package com.quavavex.data.sms;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.sms.SmsApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsRemoteDataSourceImpl_Factory implements Factory<SmsRemoteDataSourceImpl> {
  private final Provider<SmsApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private SmsRemoteDataSourceImpl_Factory(Provider<SmsApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SmsRemoteDataSourceImpl get() {
    // Unlike the skill quiz data sources, the API service comes before the error handler here,
    // because that is this constructor's parameter order. Swapping the two would not compile,
    // since their types differ.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static SmsRemoteDataSourceImpl_Factory create(Provider<SmsApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new SmsRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  public static SmsRemoteDataSourceImpl newInstance(SmsApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new SmsRemoteDataSourceImpl(apiService, errorHandler);
  }
}
