/*
 * Builds ProductListDataSourceImpl for Dagger from a SubscriptionApiService provider and an
 * ErrorResponseHandler provider. The data source receives the subscription API service, not a
 * product service. create stores the providers. get resolves them in order, and newInstance hands
 * them to the constructor, with no caching between calls.
 */
package com.quavavex.data.productlist;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.subscription.SubscriptionApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListDataSourceImpl_Factory implements Factory<ProductListDataSourceImpl> {
  private final Provider<SubscriptionApiService> serviceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private ProductListDataSourceImpl_Factory(Provider<SubscriptionApiService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductListDataSourceImpl get() {
    return newInstance(serviceProvider.get(), errorHandlerProvider.get());
  }

  public static ProductListDataSourceImpl_Factory create(
      Provider<SubscriptionApiService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new ProductListDataSourceImpl_Factory(serviceProvider, errorHandlerProvider);
  }

  /**
   * Builds the data source directly from a service and a handler that are already resolved.
   */
  public static ProductListDataSourceImpl newInstance(SubscriptionApiService service,
      ErrorResponseHandler errorHandler) {
    return new ProductListDataSourceImpl(service, errorHandler);
  }
}
