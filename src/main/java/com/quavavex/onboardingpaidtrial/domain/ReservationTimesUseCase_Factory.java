/*
 * Builds ReservationTimesUseCase objects from a resource manager provider and a dispatcher
 * provider. A caller uses create to wrap the providers, then get, which resolves both and passes
 * them to newInstance.
 */
package com.quavavex.onboardingpaidtrial.domain;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationTimesUseCase_Factory implements Factory<ReservationTimesUseCase> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ReservationTimesUseCase_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves both providers again and returns a new use case.
   */
  @Override
  public ReservationTimesUseCase get() {
    return newInstance(resourceManagerProvider.get(), dispatcherProvider.get());
  }

  public static ReservationTimesUseCase_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ReservationTimesUseCase_Factory(resourceManagerProvider, dispatcherProvider);
  }

  public static ReservationTimesUseCase newInstance(ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider) {
    return new ReservationTimesUseCase(resourceManager, dispatcherProvider);
  }
}
