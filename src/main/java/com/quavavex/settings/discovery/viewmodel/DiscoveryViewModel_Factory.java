/*
 * Builds DiscoveryViewModel for Dagger from a UserSessionManager, a DiscoveryRouter and a
 * DiscoveryUseCase. get resolves all three providers on each call and passes them to newInstance,
 * which calls the constructor. The factory keeps no instance, so every get creates a new view
 * model.
 */
package com.quavavex.settings.discovery.viewmodel;

import com.quavavex.common.UserSessionManager;
import com.quavavex.settings.discovery.router.DiscoveryRouter;
import com.quavavex.settings.discovery.usecase.DiscoveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DiscoveryRouter> routerProvider;

  private final Provider<DiscoveryUseCase> discoveryUseCaseProvider;

  public DiscoveryViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DiscoveryRouter> routerProvider,
      Provider<DiscoveryUseCase> discoveryUseCaseProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.discoveryUseCaseProvider = discoveryUseCaseProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // The argument order must match newInstance and the constructor: session manager, router, then
    // use case. Because the three types differ, a swapped order fails to compile instead of
    // miswiring.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), discoveryUseCaseProvider.get());
  }

  public static DiscoveryViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DiscoveryRouter> routerProvider,
      Provider<DiscoveryUseCase> discoveryUseCaseProvider) {
    return new DiscoveryViewModel_Factory(userSessionManagerProvider, routerProvider, discoveryUseCaseProvider);
  }

  public static DiscoveryViewModel newInstance(UserSessionManager userSessionManager,
      DiscoveryRouter router, DiscoveryUseCase discoveryUseCase) {
    return new DiscoveryViewModel(userSessionManager, router, discoveryUseCase);
  }
}
