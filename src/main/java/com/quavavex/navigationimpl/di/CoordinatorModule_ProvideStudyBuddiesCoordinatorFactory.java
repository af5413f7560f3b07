/*
 * Gives Dagger a StudyBuddiesCoordinator made from a StudyBuddiesNavigator and a
 * UserSessionManager. create stores the providers, and get resolves the navigator first and the
 * session manager second. provideStudyBuddiesCoordinator passes both to CoordinatorModule.INSTANCE
 * and throws a NullPointerException if that returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.StudyBuddiesCoordinator;
import com.quavavex.navigationimpl.navigators.StudyBuddiesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideStudyBuddiesCoordinatorFactory implements Factory<StudyBuddiesCoordinator> {
  /**
   * Stored unresolved, so no navigator exists until get is called.
   */
  private final Provider<StudyBuddiesNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private, so create is the only way in.
   */
  private CoordinatorModule_ProvideStudyBuddiesCoordinatorFactory(
      Provider<StudyBuddiesNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public StudyBuddiesCoordinator get() {
    return provideStudyBuddiesCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideStudyBuddiesCoordinatorFactory create(
      Provider<StudyBuddiesNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideStudyBuddiesCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  /**
   * Callers holding both values can use this directly and get the same null check as get.
   */
  public static StudyBuddiesCoordinator provideStudyBuddiesCoordinator(
      StudyBuddiesNavigator navigator, UserSessionManager userSessionManager) {
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideStudyBuddiesCoordinator(navigator, userSessionManager));
  }
}
