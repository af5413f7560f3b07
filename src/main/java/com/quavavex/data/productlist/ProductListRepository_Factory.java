/*
 * Builds ProductListRepository for Dagger from a provider of the ProductListDataSource interface.
 * Each get resolves that provider once and passes the result to newInstance, which calls the
 * constructor.
 */
package com.quavavex.data.productlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListRepository_Factory implements Factory<ProductListRepository> {
  private final Provider<ProductListDataSource> dataSourceProvider;

  private ProductListRepository_Factory(Provider<ProductListDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProductListRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ProductListRepository_Factory create(
      Provider<ProductListDataSource> dataSourceProvider) {
    return new ProductListRepository_Factory(dataSourceProvider);
  }

  /**
   * Can be used without Dagger when a data source is already at hand.
   */
  public static ProductListRepository newInstance(ProductListDataSource dataSource) {
    return new ProductListRepository(dataSource);
  }
}
