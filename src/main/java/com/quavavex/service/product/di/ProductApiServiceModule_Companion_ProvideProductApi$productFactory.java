/*
 * Supplies ProductApi by passing a Retrofit from retrofitProvider to
 * ProductApiServiceModule.Companion.provideProductApi$product, with a null check on what the
 * module returns.
 */
package com.quavavex.service.product.di;

import com.quavavex.service.product.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ProductApiServiceModule_Companion_ProvideProductApi$productFactory implements Factory<ProductApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ProductApiServiceModule_Companion_ProvideProductApi$productFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApi get() {
    // This factory stores no result, so each get() resolves Retrofit and calls the module method
    // again.
    return provideProductApi$product(retrofitProvider.get());
  }

  public static ProductApiServiceModule_Companion_ProvideProductApi$productFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductApiServiceModule_Companion_ProvideProductApi$productFactory(retrofitProvider);
  }

  public static ProductApi provideProductApi$product(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductApiServiceModule.Companion.provideProductApi$product(retrofit));
  }
}
