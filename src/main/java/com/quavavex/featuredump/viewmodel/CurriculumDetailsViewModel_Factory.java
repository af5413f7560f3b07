/*
 * Produces CurriculumDetailsViewModel instances from a router, a user session manager and a
 * StudentBalanceManager. create keeps three providers. get draws one value from each and forwards
 * them to newInstance, which invokes the constructor. Each get call returns a new object, while
 * sharing of the dependencies is left to the providers.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.featuredump.navigation.routers.CurriculumDetailsRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurriculumDetailsViewModel_Factory implements Factory<CurriculumDetailsViewModel> {
  private final Provider<CurriculumDetailsRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * Private, so instances exist only through create. Handles are assigned without checks.
   */
  private CurriculumDetailsViewModel_Factory(Provider<CurriculumDetailsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public CurriculumDetailsViewModel get() {
    // Evaluation order is router, session manager, then balance manager. A provider that throws
    // stops the sequence, and nothing is built.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static CurriculumDetailsViewModel_Factory create(
      Provider<CurriculumDetailsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new CurriculumDetailsViewModel_Factory(routerProvider, userSessionManagerProvider, studentBalanceManagerProvider);
  }

  /**
   * Allows construction from already-resolved values in constructor order, bypassing the providers
   * entirely.
   */
  public static CurriculumDetailsViewModel newInstance(CurriculumDetailsRouter router,
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager) {
    return new CurriculumDetailsViewModel(router, userSessionManager, studentBalanceManager);
  }
}
