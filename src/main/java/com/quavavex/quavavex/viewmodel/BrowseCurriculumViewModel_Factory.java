/*
 * A Dagger factory that builds BrowseCurriculumViewModel instances from a BrowseCurriculumRouter
 * and a UserSessionManager, each supplied through a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.BrowseCurriculumRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BrowseCurriculumViewModel_Factory implements Factory<BrowseCurriculumViewModel> {
  private final Provider<BrowseCurriculumRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public BrowseCurriculumViewModel_Factory(Provider<BrowseCurriculumRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public BrowseCurriculumViewModel get() {
    // Both providers are queried on every call, router first, and each call returns a new view
    // model. Whether the router and manager are shared depends on how the providers are scoped.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static BrowseCurriculumViewModel_Factory create(
      Provider<BrowseCurriculumRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new BrowseCurriculumViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static BrowseCurriculumViewModel newInstance(BrowseCurriculumRouter router,
      UserSessionManager userSessionManager) {
    // Builds the view model directly from dependencies that are already resolved.
    return new BrowseCurriculumViewModel(router, userSessionManager);
  }
}
