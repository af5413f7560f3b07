/*
 * Supplies a QuizCompletionCoordinator to Dagger through the module method
 * provideSkillPracticeQuizCoordinator, using a UserSessionManager and a QuizCompletionNavigator
 * read from providers. create stores both providers, and get resolves them session first and
 * passes them on. The static method calls CoordinatorModule.INSTANCE and fails with a
 * NullPointerException if it gets null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.QuizCompletionCoordinator;
import com.quavavex.navigationimpl.navigators.QuizCompletionNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Factory of QuizCompletionCoordinator, the return type of the module method, although
 * the class is named after provideSkillPracticeQuizCoordinator.
 */
public final class CoordinatorModule_ProvideSkillPracticeQuizCoordinatorFactory implements Factory<QuizCompletionCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<QuizCompletionNavigator> navigatorProvider;

  private CoordinatorModule_ProvideSkillPracticeQuizCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<QuizCompletionNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public QuizCompletionCoordinator get() {
    // Each call resolves both providers again before delegating.
    return provideSkillPracticeQuizCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideSkillPracticeQuizCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<QuizCompletionNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideSkillPracticeQuizCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static QuizCompletionCoordinator provideSkillPracticeQuizCoordinator(
      UserSessionManager userSessionManager, QuizCompletionNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideSkillPracticeQuizCoordinator(userSessionManager, navigator));
  }
}
