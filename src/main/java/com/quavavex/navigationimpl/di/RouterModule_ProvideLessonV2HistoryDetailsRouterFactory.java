/*
 * Yields a LessonV2HistoryDetailsRouter whose single dependency is the tutor-profile coordinator.
 * That coordinator is fetched from its provider on every get() and passed to the module's
 * null-checked provideLessonV2HistoryDetailsRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryDetailsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLessonV2HistoryDetailsRouterFactory implements Factory<LessonV2HistoryDetailsRouter> {
  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private RouterModule_ProvideLessonV2HistoryDetailsRouterFactory(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public LessonV2HistoryDetailsRouter get() {
    // One provider lookup per call. The factory holds no router between calls.
    return provideLessonV2HistoryDetailsRouter(tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideLessonV2HistoryDetailsRouterFactory create(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideLessonV2HistoryDetailsRouterFactory(tutorProfileCoordinatorProvider);
  }

  public static LessonV2HistoryDetailsRouter provideLessonV2HistoryDetailsRouter(
      TutorProfileCoordinator tutorProfileCoordinator) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLessonV2HistoryDetailsRouter(tutorProfileCoordinator));
  }
}
