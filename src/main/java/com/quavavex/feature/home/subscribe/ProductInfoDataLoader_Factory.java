/*
 * Produces ProductInfoDataLoader instances for Dagger from a UserSessionManager Provider and a
 * ProductRepository Provider: each get() resolves both and passes them through newInstance() to
 * the constructor, returning a new loader per call.
 */
package com.quavavex.feature.home.subscribe;

import com.quavavex.data.product.ProductRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductInfoDataLoader_Factory implements Factory<ProductInfoDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private ProductInfoDataLoader_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductInfoDataLoader get() {
    // The session manager is resolved before the product repository, mirroring the constructor's
    // parameter order.
    return newInstance(userSessionManagerProvider.get(), productRepositoryProvider.get());
  }

  public static ProductInfoDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductInfoDataLoader_Factory(userSessionManagerProvider, productRepositoryProvider);
  }

  /**
   * Builds the loader from already resolved dependencies without going through Providers.
   */
  public static ProductInfoDataLoader newInstance(UserSessionManager userSessionManager,
      ProductRepository productRepository) {
    return new ProductInfoDataLoader(userSessionManager, productRepository);
  }
}
