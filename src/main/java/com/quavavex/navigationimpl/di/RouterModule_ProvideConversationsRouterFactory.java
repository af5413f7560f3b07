/*
 * Supplies a ConversationsRouter by taking a SettingsTabCoordinator and a HomeTabCoordinator from
 * their providers and handing both to RouterModule.INSTANCE.provideConversationsRouter. The
 * constructor is private, so instances come only from create. After that, get builds a router on
 * each call through the static provideConversationsRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.conversations.ConversationsRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideConversationsRouterFactory implements Factory<ConversationsRouter> {
  private final Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private RouterModule_ProvideConversationsRouterFactory(
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.settingsTabCoordinatorProvider = settingsTabCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public ConversationsRouter get() {
    // Arguments are evaluated left to right, so the settings coordinator is fetched before the
    // home one. No router is cached here, so every call reaches the module method again.
    return provideConversationsRouter(settingsTabCoordinatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvideConversationsRouterFactory create(
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideConversationsRouterFactory(settingsTabCoordinatorProvider, homeTabCoordinatorProvider);
  }

  public static ConversationsRouter provideConversationsRouter(
      SettingsTabCoordinator settingsTabCoordinator, HomeTabCoordinator homeTabCoordinator) {
    // checkNotNullFromProvides throws if the module returns null, so a null router fails here
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideConversationsRouter(settingsTabCoordinator, homeTabCoordinator));
  }
}
