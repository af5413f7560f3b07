/*
 * Builds ProductApiServiceImpl by constructor injection from three dependencies: a
 * GenericApiService, a ProductApi and a ResponseBodyConverter. create() stores their providers,
 * get() resolves each one, and newInstance() passes them to the constructor in that same order.
 */
package com.quavavex.service.product;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductApiServiceImpl_Factory implements Factory<ProductApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private ProductApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.genericApiProvider = genericApiProvider;
    this.productApiProvider = productApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public ProductApiServiceImpl get() {
    // Providers are resolved left to right on every call and a new ProductApiServiceImpl is built
    // each time, because nothing is cached in this factory.
    return newInstance(genericApiProvider.get(), productApiProvider.get(), responseBodyConverterProvider.get());
  }

  public static ProductApiServiceImpl_Factory create(Provider<GenericApiService> genericApiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new ProductApiServiceImpl_Factory(genericApiProvider, productApiProvider, responseBodyConverterProvider);
  }

  /**
   * Lets callers build the service from dependencies that are already resolved, without a factory
   * object; the parameter order follows the ProductApiServiceImpl constructor.
   */
  public static ProductApiServiceImpl newInstance(GenericApiService genericApi,
      ProductApi productApi, ResponseBodyConverter responseBodyConverter) {
    return new ProductApiServiceImpl(genericApi, productApi, responseBodyConverter);
  }
}
