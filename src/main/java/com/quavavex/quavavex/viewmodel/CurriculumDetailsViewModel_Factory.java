/*
 * A Dagger factory that builds CurriculumDetailsViewModel instances from a CurriculumDetailsRouter
 * and a UserSessionManager, each obtained through a Provider.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.CurriculumDetailsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CurriculumDetailsViewModel_Factory implements Factory<CurriculumDetailsViewModel> {
  private final Provider<CurriculumDetailsRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public CurriculumDetailsViewModel_Factory(Provider<CurriculumDetailsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CurriculumDetailsViewModel get() {
    // Resolves both providers on every call, router first, and returns a new view model each time.
    // Whether the dependencies are shared depends on how the providers are scoped.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static CurriculumDetailsViewModel_Factory create(
      Provider<CurriculumDetailsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Stores the providers; nothing is created until get() is called.
    return new CurriculumDetailsViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static CurriculumDetailsViewModel newInstance(CurriculumDetailsRouter router,
      UserSessionManager userSessionManager) {
    // Constructs the view model from dependencies that are already resolved, skipping the
    // providers.
    return new CurriculumDetailsViewModel(router, userSessionManager);
  }
}
