/*
 * Supplies a DevSettingsRouter from a RootCoordinator and a DevSettingsCoordinator via
 * RouterModule.INSTANCE.provideDevSettingsRouter. create stores both providers. get resolves them
 * root first, then dev settings, and calls the static provideDevSettingsRouter, which null-checks
 * the module's result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.devsettings.router.DevSettingsRouter;
import com.quavavex.navigationimpl.coordinators.DevSettingsCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideDevSettingsRouterFactory implements Factory<DevSettingsRouter> {
  /**
   * Both provider fields are final and set once in the private constructor, so a given factory
   * always resolves through the same two providers.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider;

  private RouterModule_ProvideDevSettingsRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.devSettingsCoordinatorProvider = devSettingsCoordinatorProvider;
  }

  @Override
  public DevSettingsRouter get() {
    return provideDevSettingsRouter(rootCoordinatorProvider.get(), devSettingsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideDevSettingsRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider) {
    return new RouterModule_ProvideDevSettingsRouterFactory(rootCoordinatorProvider, devSettingsCoordinatorProvider);
  }

  public static DevSettingsRouter provideDevSettingsRouter(RootCoordinator rootCoordinator,
      DevSettingsCoordinator devSettingsCoordinator) {
    // This static form can be called directly with coordinators already in hand; it still throws
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideDevSettingsRouter(rootCoordinator, devSettingsCoordinator));
  }
}
