/*
 * Supplies a CampaignRouter built from a SettingsTabCoordinator. The factory implements
 * Factory<CampaignRouter>, so that is the type it provides despite the Iterable in the method
 * names. get resolves the coordinator and delegates to RouterModule.INSTANCE.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.subfeature.campaign.CampaignRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideIterableRouterFactory implements Factory<CampaignRouter> {
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private RouterModule_ProvideIterableRouterFactory(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
  }

  @Override
  public CampaignRouter get() {
    // The coordinator is looked up anew on each call, and no router is kept by this class.
    return provideIterableRouter(settingsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideIterableRouterFactory create(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    return new RouterModule_ProvideIterableRouterFactory(settingsCoordinatorProvider);
  }

  /**
   * This can be called directly with a resolved coordinator.
   */
  public static CampaignRouter provideIterableRouter(SettingsTabCoordinator settingsCoordinator) {
    // A null router from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideIterableRouter(settingsCoordinator));
  }
}
