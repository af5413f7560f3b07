/*
 * Builds OnboardingRouter instances for Dagger. get() asks the stored OnboardingCoordinator
 * provider for a coordinator and passes it through the static provideOnboardingRouter, which
 * delegates to the shared RouterModule.INSTANCE. Nothing is cached, so each get() repeats both
 * steps.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.OnboardingCoordinator;
import com.quavavex.quavavex.navigation.routers.OnboardingRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideOnboardingRouterFactory implements Factory<OnboardingRouter> {
  private final Provider<OnboardingCoordinator> coordinatorProvider;

  public RouterModule_ProvideOnboardingRouterFactory(
      Provider<OnboardingCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public OnboardingRouter get() {
    return provideOnboardingRouter(coordinatorProvider.get());
  }

  // Works the same as the constructor: it only wraps the given provider, so no coordinator is
  // requested until get() is called.
  public static RouterModule_ProvideOnboardingRouterFactory create(
      Provider<OnboardingCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideOnboardingRouterFactory(coordinatorProvider);
  }

  public static OnboardingRouter provideOnboardingRouter(OnboardingCoordinator coordinator) {
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideOnboardingRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
