/*
 * Produces a VocabRouter from four coordinators: vocabulary practice, tutors tab, schedule lesson
 * V2 and root. Each get() asks the four stored providers for values, passes them in that order to
 * RouterModule.INSTANCE.provideVocabRouter$navigation_impl, then rejects a null result. Nothing is
 * cached, so repeated get() calls reach the module each time. The static provide method gives the
 * same result to callers that hold the coordinators themselves.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.vocab.VocabRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.VocabularyPracticeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The factory holds providers only, so no coordinator is requested until get() runs.
 */
public final class RouterModule_ProvideVocabRouter$navigation_implFactory implements Factory<VocabRouter> {
  private final Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider;

  private final Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideVocabRouter$navigation_implFactory(
      Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.vocabularyPracticeCoordinatorProvider = vocabularyPracticeCoordinatorProvider;
    this.tutorsTabCoordinatorProvider = tutorsTabCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public VocabRouter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the later ones are skipped and no router is made.
    return provideVocabRouter$navigation_impl(vocabularyPracticeCoordinatorProvider.get(), tutorsTabCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  /**
   * The parameter order here matches the constructor's. Since the four types differ, a mismatch
   * would fail to compile rather than send a value to the wrong place.
   */
  public static RouterModule_ProvideVocabRouter$navigation_implFactory create(
      Provider<VocabularyPracticeCoordinator> vocabularyPracticeCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideVocabRouter$navigation_implFactory(vocabularyPracticeCoordinatorProvider, tutorsTabCoordinatorProvider, scheduleLessonV2CoordinatorProvider, rootCoordinatorProvider);
  }

  public static VocabRouter provideVocabRouter$navigation_impl(
      VocabularyPracticeCoordinator vocabularyPracticeCoordinator,
      TutorsTabCoordinator tutorsTabCoordinator,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator, RootCoordinator rootCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideVocabRouter$navigation_impl(vocabularyPracticeCoordinator, tutorsTabCoordinator, scheduleLessonV2Coordinator, rootCoordinator));
  }
}
