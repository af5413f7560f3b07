/*
 * Supplies PaidTrialUpsellV2UiStateUseCase to Dagger from five providers: a ResourceManager, a
 * dispatcher source, a PaidTrialStateDataLoader, a PaidTrialUpsellCardRouter and a
 * StudentBalanceManager. It takes the same loader and router types as
 * GetPaidTrialCardUiStateUseCase, but uses the balance manager in place of the tutor and lesson
 * repositories. create stores the providers. get resolves them, and newInstance hands them to the
 * constructor.
 */
package com.quavavex.feature.home.paidtrialupsell;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaidTrialUpsellV2UiStateUseCase_Factory implements Factory<PaidTrialUpsellV2UiStateUseCase> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider;

  private final Provider<PaidTrialUpsellCardRouter> routerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * Private constructor, reached only through create. Storing the providers does not resolve them.
   */
  private PaidTrialUpsellV2UiStateUseCase_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider,
      Provider<PaidTrialUpsellCardRouter> routerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.paidTrialStateDataLoaderProvider = paidTrialStateDataLoaderProvider;
    this.routerProvider = routerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public PaidTrialUpsellV2UiStateUseCase get() {
    // Providers are resolved in constructor order, from resources first to the balance manager
    // last. Each call produces a new use case, and an exception from any provider stops
    // construction.
    return newInstance(resourceManagerProvider.get(), dispatcherProvider.get(), paidTrialStateDataLoaderProvider.get(), routerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static PaidTrialUpsellV2UiStateUseCase_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider,
      Provider<PaidTrialUpsellCardRouter> routerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new PaidTrialUpsellV2UiStateUseCase_Factory(resourceManagerProvider, dispatcherProvider, paidTrialStateDataLoaderProvider, routerProvider, studentBalanceManagerProvider);
  }

  /**
   * Forwards dependencies that are already resolved straight to the constructor, in the same
   * positional order that get uses.
   */
  public static PaidTrialUpsellV2UiStateUseCase newInstance(ResourceManager resourceManager,
      DispatcherProvider dispatcher, PaidTrialStateDataLoader paidTrialStateDataLoader,
      PaidTrialUpsellCardRouter router, StudentBalanceManager studentBalanceManager) {
    return new PaidTrialUpsellV2UiStateUseCase(resourceManager, dispatcher, paidTrialStateDataLoader, router, studentBalanceManager);
  }
}
