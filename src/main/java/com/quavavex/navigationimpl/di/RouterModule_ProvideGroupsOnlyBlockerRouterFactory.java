/*
 * Supplies a GroupsOnlyBlockerRouter from one RootCoordinator. create stores the coordinator's
 * provider, get resolves it and passes the coordinator to the static provide method, and that
 * method asks RouterModule.INSTANCE for the router and refuses a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.groupsonly.GroupsOnlyBlockerRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideGroupsOnlyBlockerRouterFactory implements Factory<GroupsOnlyBlockerRouter> {
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideGroupsOnlyBlockerRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public GroupsOnlyBlockerRouter get() {
    // The coordinator is fetched again on every call and nothing is cached here, so whether
    // routers or coordinators are shared depends on the provider and on RouterModule.
    return provideGroupsOnlyBlockerRouter(rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideGroupsOnlyBlockerRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideGroupsOnlyBlockerRouterFactory(rootCoordinatorProvider);
  }

  public static GroupsOnlyBlockerRouter provideGroupsOnlyBlockerRouter(
      RootCoordinator rootCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideGroupsOnlyBlockerRouter(rootCoordinator));
  }
}
