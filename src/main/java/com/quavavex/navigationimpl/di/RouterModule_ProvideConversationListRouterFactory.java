/*
 * Supplies a ConversationListRouter for Dagger by handing a SettingsTabCoordinator, resolved at
 * get time, to RouterModule.INSTANCE.provideConversationListRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.ConversationListRouter;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideConversationListRouterFactory implements Factory<ConversationListRouter> {
  /**
   * The only input is the SettingsTabCoordinator, and the module produces the router from it.
   */
  private final Provider<SettingsTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideConversationListRouterFactory(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ConversationListRouter get() {
    // The coordinator and the module method are invoked anew on each call, and nothing is cached
    // here.
    return provideConversationListRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideConversationListRouterFactory create(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideConversationListRouterFactory(coordinatorProvider);
  }

  public static ConversationListRouter provideConversationListRouter(
      SettingsTabCoordinator coordinator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideConversationListRouter(coordinator));
  }
}
