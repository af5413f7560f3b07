/*
 * Produces an UpdateLegalDocRouter for Dagger from a RootCoordinator. get() obtains the
 * coordinator from the stored provider and passes it to provideUpdateLegalDocRouter. That method
 * forwards to RouterModule.INSTANCE and throws NullPointerException with its message if the module
 * returns null.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.RootCoordinator;
import com.quavavex.quavavex.navigation.routers.UpdateLegalDocRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideUpdateLegalDocRouterFactory implements Factory<UpdateLegalDocRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  public RouterModule_ProvideUpdateLegalDocRouterFactory(
      Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UpdateLegalDocRouter get() {
    return provideUpdateLegalDocRouter(coordinatorProvider.get());
  }

  // Only wraps the provider, so creating the factory does not yet request a RootCoordinator.
  public static RouterModule_ProvideUpdateLegalDocRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideUpdateLegalDocRouterFactory(coordinatorProvider);
  }

  // Can be used directly when a coordinator is already available, skipping the provider.
  public static UpdateLegalDocRouter provideUpdateLegalDocRouter(RootCoordinator coordinator) {
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideUpdateLegalDocRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
