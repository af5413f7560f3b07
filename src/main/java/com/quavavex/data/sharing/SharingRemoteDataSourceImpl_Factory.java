/*
 * Builds SharingRemoteDataSourceImpl for Dagger from a sharing API service and an error response
 * handler. create stores one provider for each. get resolves the API service first and the handler
 * second, then passes both to newInstance, which calls the constructor with them in that same
 * order.
 */
package com.quavavex.data.sharing;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.sharing.SharingApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharingRemoteDataSourceImpl_Factory implements Factory<SharingRemoteDataSourceImpl> {
  private final Provider<SharingApiService> sharingApiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private SharingRemoteDataSourceImpl_Factory(
      Provider<SharingApiService> sharingApiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.sharingApiServiceProvider = sharingApiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SharingRemoteDataSourceImpl get() {
    // Both dependencies are fetched again on every call, so each returned data source gets
    // whatever instances the providers hand out at that moment.
    return newInstance(sharingApiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static SharingRemoteDataSourceImpl_Factory create(
      Provider<SharingApiService> sharingApiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new SharingRemoteDataSourceImpl_Factory(sharingApiServiceProvider, errorHandlerProvider);
  }

  public static SharingRemoteDataSourceImpl newInstance(
      SharingApiService sharingApiService, ErrorResponseHandler errorHandler) {
    return new SharingRemoteDataSourceImpl(sharingApiService, errorHandler);
  }
}
