/*
 * Supplies a SearchFilterRouter from one SearchFilterCoordinator: create stores the provider,
 * get() resolves it on every call, and the static provideSearchFilterRouter$navigation_impl
 * delegates to the same-named method on RouterModule.INSTANCE.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.SearchFilterCoordinator;
import com.quavavex.subfeature.searchfilter.SearchFilterRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideSearchFilterRouter$navigation_implFactory implements Factory<SearchFilterRouter> {
  private final Provider<SearchFilterCoordinator> coordinatorProvider;

  private RouterModule_ProvideSearchFilterRouter$navigation_implFactory(
      Provider<SearchFilterCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public SearchFilterRouter get() {
    // Nothing is cached, so each call requests the coordinator again and asks the module for a
    // router again.
    return provideSearchFilterRouter$navigation_impl(coordinatorProvider.get());
  }

  public static RouterModule_ProvideSearchFilterRouter$navigation_implFactory create(
      Provider<SearchFilterCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideSearchFilterRouter$navigation_implFactory(coordinatorProvider);
  }

  public static SearchFilterRouter provideSearchFilterRouter$navigation_impl(
      SearchFilterCoordinator coordinator) {
    // Throws a NullPointerException if the module returns null, so the router handed back is
    // always non-null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideSearchFilterRouter$navigation_impl(coordinator));
  }
}
