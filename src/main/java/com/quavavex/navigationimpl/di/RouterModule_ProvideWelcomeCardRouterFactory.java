/*
 * Supplies a WelcomeCardRouter to Dagger by taking the home, progress, root and settings tab
 * coordinators from four providers and handing them to RouterModule.INSTANCE. The factory is built
 * through create, and each get call resolves the four providers and passes the coordinators to the
 * static provideWelcomeCardRouter. Callers that already hold the coordinators can call that static
 * method directly. The factory keeps no result, so every get call asks the module again.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.welcome.WelcomeCardRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.ProgressTabCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideWelcomeCardRouterFactory implements Factory<WelcomeCardRouter> {
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<ProgressTabCoordinator> progressTabCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider;

  private RouterModule_ProvideWelcomeCardRouterFactory(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<ProgressTabCoordinator> progressTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider) {
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.progressTabCoordinatorProvider = progressTabCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.settingsTabCoordinatorProvider = settingsTabCoordinatorProvider;
  }

  @Override
  public WelcomeCardRouter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order home,
    // progress, root, settings. If one provider throws, the call stops before any later provider
    // runs.
    return provideWelcomeCardRouter(homeTabCoordinatorProvider.get(), progressTabCoordinatorProvider.get(), rootCoordinatorProvider.get(), settingsTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvideWelcomeCardRouterFactory create(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<ProgressTabCoordinator> progressTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider) {
    return new RouterModule_ProvideWelcomeCardRouterFactory(homeTabCoordinatorProvider, progressTabCoordinatorProvider, rootCoordinatorProvider, settingsTabCoordinatorProvider);
  }

  public static WelcomeCardRouter provideWelcomeCardRouter(HomeTabCoordinator homeTabCoordinator,
      ProgressTabCoordinator progressTabCoordinator, RootCoordinator rootCoordinator,
      SettingsTabCoordinator settingsTabCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // router fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideWelcomeCardRouter(homeTabCoordinator, progressTabCoordinator, rootCoordinator, settingsTabCoordinator));
  }
}
