/*
 * Supplies Dagger with a LearningTeamCoordinator by resolving a learning team navigator and a user
 * session manager and passing both to CoordinatorModule.INSTANCE. Unlike the session-first
 * factories, this module method takes the navigator first.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.LearningTeamCoordinator;
import com.quavavex.navigationimpl.navigators.LearningTeamNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideLearningTeamCoordinatorFactory implements Factory<LearningTeamCoordinator> {
  private final Provider<LearningTeamNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Keeps the providers unresolved; the argument order here (navigator, then session) matches
   * create and get().
   */
  private CoordinatorModule_ProvideLearningTeamCoordinatorFactory(
      Provider<LearningTeamNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LearningTeamCoordinator get() {
    // Navigator before session manager, matching provideLearningTeamCoordinator's parameter list;
    // swapping them would not compile because the types differ.
    return provideLearningTeamCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideLearningTeamCoordinatorFactory create(
      Provider<LearningTeamNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideLearningTeamCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static LearningTeamCoordinator provideLearningTeamCoordinator(
      LearningTeamNavigator navigator, UserSessionManager userSessionManager) {
    // Throws NullPointerException if the module method returns null; otherwise the coordinator is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideLearningTeamCoordinator(navigator, userSessionManager));
  }
}
