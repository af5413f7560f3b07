/*
 * Builds ProductRepository for Dagger from a CoroutineScope provider and a ProductRemoteDataSource
 * provider. Each get resolves the scope first, then the data source, and newInstance passes both
 * to the constructor. The component's CoroutineScope binding decides which scope the repository
 * receives, since none is chosen here.
 */
package com.quavavex.data.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

  private ProductRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static ProductRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    return new ProductRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Builds the repository directly when the scope and the data source are already at hand. The
   * argument order must match the constructor.
   */
  public static ProductRepository newInstance(CoroutineScope coroutineScope,
      ProductRemoteDataSource remoteDataSource) {
    return new ProductRepository(coroutineScope, remoteDataSource);
  }
}
