/*
 * Supplies a ProgressRouter made by RouterModule.INSTANCE from a ProgressTabCoordinator and a
 * SettingsTabCoordinator. The constructor is private, so the factory can only be built through
 * create. Each get call then resolves both providers and passes the coordinators to the static
 * method, which also serves callers that already hold them. No router is stored in the factory.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.progress.ProgressRouter;
import com.quavavex.navigationimpl.coordinators.ProgressTabCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidesProgressRouter$navigation_implFactory implements Factory<ProgressRouter> {
  private final Provider<ProgressTabCoordinator> progressTabCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider;

  private RouterModule_ProvidesProgressRouter$navigation_implFactory(
      Provider<ProgressTabCoordinator> progressTabCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider) {
    this.progressTabCoordinatorProvider = progressTabCoordinatorProvider;
    this.settingsTabCoordinatorProvider = settingsTabCoordinatorProvider;
  }

  @Override
  public ProgressRouter get() {
    // Progress is resolved before settings, so if the progress provider throws, the settings
    // provider is never called.
    return providesProgressRouter$navigation_impl(progressTabCoordinatorProvider.get(), settingsTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvidesProgressRouter$navigation_implFactory create(
      Provider<ProgressTabCoordinator> progressTabCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider) {
    return new RouterModule_ProvidesProgressRouter$navigation_implFactory(progressTabCoordinatorProvider, settingsTabCoordinatorProvider);
  }

  public static ProgressRouter providesProgressRouter$navigation_impl(
      ProgressTabCoordinator progressTabCoordinator, SettingsTabCoordinator settingsTabCoordinator) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providesProgressRouter$navigation_impl(progressTabCoordinator, settingsTabCoordinator));
  }
}
