/*
 * Creates StudentSetupViewModel objects from two providers, a router and a user session manager.
 * create wraps the providers, and each get call fetches one value from each of them and passes
 * both to newInstance, so every call returns a new view model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.StudentSetupRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentSetupViewModel_Factory implements Factory<StudentSetupViewModel> {
  private final Provider<StudentSetupRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private StudentSetupViewModel_Factory(Provider<StudentSetupRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public StudentSetupViewModel get() {
    // The router is requested before the session manager. If either provider throws, the exception
    // propagates and no view model is created.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get());
  }

  public static StudentSetupViewModel_Factory create(Provider<StudentSetupRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new StudentSetupViewModel_Factory(routerProvider, userSessionManagerProvider);
  }

  public static StudentSetupViewModel newInstance(StudentSetupRouter router,
      UserSessionManager userSessionManager) {
    return new StudentSetupViewModel(router, userSessionManager);
  }
}
