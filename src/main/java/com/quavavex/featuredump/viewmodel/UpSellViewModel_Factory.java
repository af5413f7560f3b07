/*
 * Builds UpSellViewModel objects for Dagger: create wraps a router Provider in a factory, and each
 * get call asks that Provider for a router and passes it to newInstance.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.UpSellRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpSellViewModel_Factory implements Factory<UpSellViewModel> {
  private final Provider<UpSellRouter> routerProvider;

  private UpSellViewModel_Factory(Provider<UpSellRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public UpSellViewModel get() {
    // Every call constructs a fresh view model; no instance is cached here.
    return newInstance(routerProvider.get());
  }

  public static UpSellViewModel_Factory create(Provider<UpSellRouter> routerProvider) {
    return new UpSellViewModel_Factory(routerProvider);
  }

  public static UpSellViewModel newInstance(UpSellRouter router) {
    return new UpSellViewModel(router);
  }
}
