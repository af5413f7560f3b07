/*
 * Supplies a MinutesRouter to Dagger by taking a RootCoordinator from its provider and passing it
 * to the module's provideMinutesRouter. The coordinator is resolved only when get() runs. Nothing
 * is cached here, so each get() call goes through the module again.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.RootCoordinator;
import com.quavavex.quavavex.navigation.routers.MinutesRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterModule_ProvideMinutesRouterFactory implements Factory<MinutesRouter> {
  private final Provider<RootCoordinator> coordinatorProvider;

  public RouterModule_ProvideMinutesRouterFactory(Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public MinutesRouter get() {
    return provideMinutesRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideMinutesRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideMinutesRouterFactory(coordinatorProvider);
  }

  public static MinutesRouter provideMinutesRouter(RootCoordinator coordinator) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(
        RouterModule.INSTANCE.provideMinutesRouter(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
