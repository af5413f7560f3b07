/*
 * Supplies a GroupsOnlySubscriptionRouter in three steps. A RootCoordinator provider is captured
 * at creation and resolved on each get. The module's provide method is then called through
 * RouterModule.INSTANCE, and its result is checked for null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.groupsonly.navigation.GroupsOnlySubscriptionRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideGroupsOnlySubscriptionRouterFactory implements Factory<GroupsOnlySubscriptionRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideGroupsOnlySubscriptionRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public GroupsOnlySubscriptionRouter get() {
    return provideGroupsOnlySubscriptionRouter(rootCoordinatorProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  public static RouterModule_ProvideGroupsOnlySubscriptionRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideGroupsOnlySubscriptionRouterFactory(rootCoordinatorProvider);
  }

  /**
   * The static form can be called directly with a coordinator that is already resolved, skipping
   * the provider.
   */
  public static GroupsOnlySubscriptionRouter provideGroupsOnlySubscriptionRouter(
      RootCoordinator rootCoordinator) {
    // A null from the module ends in a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideGroupsOnlySubscriptionRouter(rootCoordinator));
  }
}
