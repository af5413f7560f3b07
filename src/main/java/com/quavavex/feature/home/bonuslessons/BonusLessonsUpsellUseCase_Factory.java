/*
 * Builds BonusLessonsUpsellUseCase objects for Dagger's Factory interface from a router, a
 * dispatcher provider and a bonus lessons data loader. A caller gets the factory through create,
 * since the constructor is private. Each get call then resolves the three providers and passes the
 * results to newInstance, which calls the use case constructor.
 */
package com.quavavex.feature.home.bonuslessons;

import com.quavavex.feature.home.domain.BonusLessonsDataLoader;
import com.quavavex.feature.home.freefirstlessons.FreeFirstLessonsHomeCardRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The three provider fields are set once in the constructor and only read afterwards, so one
 * factory serves any number of get calls.
 */
public final class BonusLessonsUpsellUseCase_Factory implements Factory<BonusLessonsUpsellUseCase> {
  private final Provider<FreeFirstLessonsHomeCardRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BonusLessonsDataLoader> bonusLessonsDataLoaderProvider;

  private BonusLessonsUpsellUseCase_Factory(
      Provider<FreeFirstLessonsHomeCardRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BonusLessonsDataLoader> bonusLessonsDataLoaderProvider) {
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bonusLessonsDataLoaderProvider = bonusLessonsDataLoaderProvider;
  }

  @Override
  public BonusLessonsUpsellUseCase get() {
    // The providers are resolved left to right, router first, and every call builds a new use case
    // around the resolved dependencies.
    return newInstance(
        routerProvider.get(), dispatcherProvider.get(), bonusLessonsDataLoaderProvider.get());
  }

  public static BonusLessonsUpsellUseCase_Factory create(
      Provider<FreeFirstLessonsHomeCardRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BonusLessonsDataLoader> bonusLessonsDataLoaderProvider) {
    return new BonusLessonsUpsellUseCase_Factory(routerProvider, dispatcherProvider, bonusLessonsDataLoaderProvider);
  }

  public static BonusLessonsUpsellUseCase newInstance(FreeFirstLessonsHomeCardRouter router,
      DispatcherProvider dispatcherProvider, BonusLessonsDataLoader bonusLessonsDataLoader) {
    return new BonusLessonsUpsellUseCase(router, dispatcherProvider, bonusLessonsDataLoader);
  }
}
