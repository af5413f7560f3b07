/*
 * Hands out a VocabularyPracticeCoordinator by resolving a UserSessionManager Provider and a
 * VocabularyPracticeNavigator Provider and passing both to CoordinatorModule.INSTANCE through the
 * static provide method. The factory owns only those two Providers and adds a null check on the
 * module's result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.VocabularyPracticeCoordinator;
import com.quavavex.navigationimpl.navigators.VocabularyPracticeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideVocabularyPracticeCoordinatorFactory implements Factory<VocabularyPracticeCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<VocabularyPracticeNavigator> navigatorProvider;

  /**
   * Reachable only through create. Nothing is resolved at construction, so building the factory is
   * cheap even if the dependencies are not.
   */
  private CoordinatorModule_ProvideVocabularyPracticeCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<VocabularyPracticeNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Every call to get() resolves both Providers and calls the module again.
   */
  @Override
  public VocabularyPracticeCoordinator get() {
    return provideVocabularyPracticeCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideVocabularyPracticeCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<VocabularyPracticeNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideVocabularyPracticeCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static VocabularyPracticeCoordinator provideVocabularyPracticeCoordinator(
      UserSessionManager userSessionManager, VocabularyPracticeNavigator navigator) {
    // A null coordinator from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideVocabularyPracticeCoordinator(userSessionManager, navigator));
  }
}
