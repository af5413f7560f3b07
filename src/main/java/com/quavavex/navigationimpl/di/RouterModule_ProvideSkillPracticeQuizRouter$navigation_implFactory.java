/*
 * Supplies a SkillPracticeQuizRouter from a QuizCompletionCoordinator: create stores the provider,
 * get() resolves it, and the static provideSkillPracticeQuizRouter$navigation_impl forwards it to
 * RouterModule.INSTANCE and rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.QuizCompletionCoordinator;
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideSkillPracticeQuizRouter$navigation_implFactory implements Factory<SkillPracticeQuizRouter> {
  private final Provider<QuizCompletionCoordinator> quizCoordinatorProvider;

  private RouterModule_ProvideSkillPracticeQuizRouter$navigation_implFactory(
      Provider<QuizCompletionCoordinator> quizCoordinatorProvider) {
    // Only the provider is kept; the coordinator is not requested until get() runs.
    this.quizCoordinatorProvider = quizCoordinatorProvider;
  }

  @Override
  public SkillPracticeQuizRouter get() {
    // Each call requests the coordinator again and calls the module method again, because this
    // factory holds no router instance.
    return provideSkillPracticeQuizRouter$navigation_impl(quizCoordinatorProvider.get());
  }

  public static RouterModule_ProvideSkillPracticeQuizRouter$navigation_implFactory create(
      Provider<QuizCompletionCoordinator> quizCoordinatorProvider) {
    return new RouterModule_ProvideSkillPracticeQuizRouter$navigation_implFactory(quizCoordinatorProvider);
  }

  public static SkillPracticeQuizRouter provideSkillPracticeQuizRouter$navigation_impl(
      QuizCompletionCoordinator quizCoordinator) {
    // A null return from the module throws a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideSkillPracticeQuizRouter$navigation_impl(quizCoordinator));
  }
}
