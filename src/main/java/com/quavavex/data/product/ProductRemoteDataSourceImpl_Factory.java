/*
 * Builds ProductRemoteDataSourceImpl for Dagger from providers of AuthRoleProvider,
 * ErrorResponseHandler and ProductApiService. create stores the three providers. Each get resolves
 * them in that order, and newInstance forwards them to the constructor. In the PaidTrialAuth data
 * source factory the API service comes first, so arguments here must follow this class's own
 * constructor order.
 */
package com.quavavex.data.product;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.product.ProductApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductRemoteDataSourceImpl_Factory implements Factory<ProductRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<ProductApiService> apiServiceProvider;

  private ProductRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<ProductApiService> apiServiceProvider) {
    this.authRoleProvider = authRoleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductRemoteDataSourceImpl get() {
    // The providers resolve in constructor order: role provider, then error handler, then API
    // service.
    return newInstance(authRoleProvider.get(), errorHandlerProvider.get(), apiServiceProvider.get());
  }

  public static ProductRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<ProductApiService> apiServiceProvider) {
    return new ProductRemoteDataSourceImpl_Factory(authRoleProvider, errorHandlerProvider, apiServiceProvider);
  }

  public static ProductRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      ErrorResponseHandler errorHandler, ProductApiService apiService) {
    return new ProductRemoteDataSourceImpl(authRoleProvider, errorHandler, apiService);
  }
}
