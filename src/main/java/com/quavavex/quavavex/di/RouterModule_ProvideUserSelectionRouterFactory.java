/*
 * Hands Dagger a UserSelectionRouter built from a RootCoordinator. Each get() call requests the
 * coordinator from its provider and runs it through provideUserSelectionRouter on
 * RouterModule.INSTANCE. This class stores only the provider and keeps no router, so repeated
 * calls repeat the work.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.RootCoordinator;
import com.quavavex.quavavex.navigation.routers.UserSelectionRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideUserSelectionRouterFactory implements Factory<UserSelectionRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  public RouterModule_ProvideUserSelectionRouterFactory(
      Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UserSelectionRouter get() {
    return provideUserSelectionRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideUserSelectionRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideUserSelectionRouterFactory(coordinatorProvider);
  }

  public static UserSelectionRouter provideUserSelectionRouter(RootCoordinator coordinator) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideUserSelectionRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
