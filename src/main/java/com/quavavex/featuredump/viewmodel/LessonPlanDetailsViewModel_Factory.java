/*
 * Produces LessonPlanDetailsViewModel objects from a LessonPlanDetailsRouter, a user session
 * manager and a StudentBalanceManager. The three providers given to create are read on every get
 * call, and their values go to newInstance in constructor order. Each call returns a distinct view
 * model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.featuredump.navigation.routers.LessonPlanDetailsRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonPlanDetailsViewModel_Factory implements Factory<LessonPlanDetailsViewModel> {
  private final Provider<LessonPlanDetailsRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * Reached only via create. No argument is validated here.
   */
  private LessonPlanDetailsViewModel_Factory(Provider<LessonPlanDetailsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public LessonPlanDetailsViewModel get() {
    // The router is resolved first, the session manager second and the balance manager last. A
    // provider exception aborts the call before construction.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static LessonPlanDetailsViewModel_Factory create(
      Provider<LessonPlanDetailsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new LessonPlanDetailsViewModel_Factory(routerProvider, userSessionManagerProvider, studentBalanceManagerProvider);
  }

  public static LessonPlanDetailsViewModel newInstance(LessonPlanDetailsRouter router,
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager) {
    // Builds the view model directly from resolved dependencies, skipping the providers.
    return new LessonPlanDetailsViewModel(router, userSessionManager, studentBalanceManager);
  }
}
