/*
 * Produces SubscribeUpsellCardUiStateUseCase instances for Dagger from five Providers:
 * dispatchers, the upsell card router, resources, the ProductInfoDataLoader and the
 * UserSessionManager. get() resolves all five on each call and passes them to newInstance(), which
 * calls the constructor, so each call returns a new use case. The UserSessionManager type reaches
 * this use case directly and is also a dependency of ProductInfoDataLoader.
 */
package com.quavavex.feature.home.subscribe;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeUpsellCardUiStateUseCase_Factory implements Factory<SubscribeUpsellCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SubscribeUpsellCardRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ProductInfoDataLoader> productInfoDataLoaderProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private SubscribeUpsellCardUiStateUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SubscribeUpsellCardRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProductInfoDataLoader> productInfoDataLoaderProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.productInfoDataLoaderProvider = productInfoDataLoaderProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SubscribeUpsellCardUiStateUseCase get() {
    // Resolution order follows the constructor, namely dispatcher, router, resources, product
    // loader, then session manager, and the values pass through unchecked.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), resourceManagerProvider.get(), productInfoDataLoaderProvider.get(), userSessionManagerProvider.get());
  }

  public static SubscribeUpsellCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SubscribeUpsellCardRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProductInfoDataLoader> productInfoDataLoaderProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Stores the five Providers without resolving any, so no dependency is built until get().
    return new SubscribeUpsellCardUiStateUseCase_Factory(dispatcherProvider, routerProvider, resourceManagerProvider, productInfoDataLoaderProvider, userSessionManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static SubscribeUpsellCardUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      SubscribeUpsellCardRouter router, ResourceManager resourceManager,
      ProductInfoDataLoader productInfoDataLoader, UserSessionManager userSessionManager) {
    return new SubscribeUpsellCardUiStateUseCase(dispatcherProvider, router, resourceManager, productInfoDataLoader, userSessionManager);
  }
}
