/*
 * Builds PlatformDataSourceImpl for Dagger from a PlatformService provider and an
 * ErrorResponseHandler provider. create stores the providers without resolving them. get resolves
 * the service, then the handler, and newInstance passes both to the constructor. No instance is
 * kept, so each get builds a new data source.
 */
package com.quavavex.data.platform;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.platform.PlatformService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlatformDataSourceImpl_Factory implements Factory<PlatformDataSourceImpl> {
  private final Provider<PlatformService> serviceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private PlatformDataSourceImpl_Factory(Provider<PlatformService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PlatformDataSourceImpl get() {
    return newInstance(serviceProvider.get(), errorHandlerProvider.get());
  }

  public static PlatformDataSourceImpl_Factory create(Provider<PlatformService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new PlatformDataSourceImpl_Factory(serviceProvider, errorHandlerProvider);
  }

  /**
   * Builds the data source directly from dependencies that are already resolved, without the
   * providers.
   */
  public static PlatformDataSourceImpl newInstance(PlatformService service,
      ErrorResponseHandler errorHandler) {
    return new PlatformDataSourceImpl(service, errorHandler);
  }
}
