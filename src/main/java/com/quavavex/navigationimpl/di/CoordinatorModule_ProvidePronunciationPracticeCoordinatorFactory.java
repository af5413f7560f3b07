/*
 * Supplies a PronunciationPracticeCoordinator to Dagger by resolving a UserSessionManager and a
 * PronunciationPracticeNavigator and passing them, in that order, to
 * CoordinatorModule.INSTANCE.providePronunciationPracticeCoordinator. create stores the two
 * providers, and get resolves them on each call. The static method makes the module call and
 * applies the null check for callers that already hold the values.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.PronunciationPracticeCoordinator;
import com.quavavex.navigationimpl.navigators.PronunciationPracticeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvidePronunciationPracticeCoordinatorFactory implements Factory<PronunciationPracticeCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PronunciationPracticeNavigator> navigatorProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private CoordinatorModule_ProvidePronunciationPracticeCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PronunciationPracticeNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PronunciationPracticeCoordinator get() {
    return providePronunciationPracticeCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvidePronunciationPracticeCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PronunciationPracticeNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvidePronunciationPracticeCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static PronunciationPracticeCoordinator providePronunciationPracticeCoordinator(
      UserSessionManager userSessionManager, PronunciationPracticeNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.providePronunciationPracticeCoordinator(userSessionManager, navigator));
  }
}
