/*
 * Creates IeltsPromotionViewModel objects for Dagger, wiring a DiscoveryRouter and a
 * GetIeltsTutorUseCase from stored providers into each new view model.
 */
package com.quavavex.settings.discovery.ielts.viewmodel;

import com.quavavex.settings.discovery.DiscoveryRouter;
import com.quavavex.settings.discovery.ielts.domain.GetIeltsTutorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsPromotionViewModel_Factory implements Factory<IeltsPromotionViewModel> {
  private final Provider<DiscoveryRouter> routerProvider;

  /**
   * Kept as a provider so the tutor use case is resolved only when a view model is requested.
   */
  private final Provider<GetIeltsTutorUseCase> getIeltsTutorUseCaseProvider;

  private IeltsPromotionViewModel_Factory(Provider<DiscoveryRouter> routerProvider,
      Provider<GetIeltsTutorUseCase> getIeltsTutorUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.getIeltsTutorUseCaseProvider = getIeltsTutorUseCaseProvider;
  }

  @Override
  public IeltsPromotionViewModel get() {
    // A new view model is made per call. If either provider throws, the exception propagates and
    // no view model is returned.
    return newInstance(routerProvider.get(), getIeltsTutorUseCaseProvider.get());
  }

  public static IeltsPromotionViewModel_Factory create(Provider<DiscoveryRouter> routerProvider,
      Provider<GetIeltsTutorUseCase> getIeltsTutorUseCaseProvider) {
    return new IeltsPromotionViewModel_Factory(routerProvider, getIeltsTutorUseCaseProvider);
  }

  /**
   * Builds the view model directly from a router and a tutor use case in constructor order, and
   * get() delegates here.
   */
  public static IeltsPromotionViewModel newInstance(DiscoveryRouter router,
      GetIeltsTutorUseCase getIeltsTutorUseCase) {
    return new IeltsPromotionViewModel(router, getIeltsTutorUseCase);
  }
}
