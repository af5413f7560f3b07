/*
 * Supplies a ConversationItemRouter for Dagger, built by
 * RouterModule.INSTANCE.provideConversationItemRouter from a RootCoordinator resolved at get time.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.ConversationItemRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideConversationItemRouterFactory implements Factory<ConversationItemRouter> {
  /**
   * The RootCoordinator is the only dependency this factory resolves, and the router is derived
   * from it.
   */
  private final Provider<RootCoordinator> coordinatorProvider;

  public RouterModule_ProvideConversationItemRouterFactory(
      Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ConversationItemRouter get() {
    // Each call fetches the coordinator and runs the module method again.
    return provideConversationItemRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideConversationItemRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideConversationItemRouterFactory(coordinatorProvider);
  }

  public static ConversationItemRouter provideConversationItemRouter(
      RootCoordinator coordinator) {
    // Throws a NullPointerException if the module method returns null, so no null router is handed
    // out.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideConversationItemRouter(coordinator));
  }
}
