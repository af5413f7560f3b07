/*
 * Creates a LessonDetailsRouter from the onboarding-paid-trial, web-view, tutor-profile and
 * ClassroomV2 coordinators, passing them to RouterModule.INSTANCE.provideLessonDetailsRouter.
 * create wraps the four providers in a new factory. get() pulls one instance from each and
 * forwards them to the static method, which checks that the router is not null. No state beyond
 * the final provider fields is kept, so the factory can be asked any number of times.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;
import com.quavavex.subfeature.lessondetails.LessonDetailsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLessonDetailsRouterFactory implements Factory<LessonDetailsRouter> {
  /**
   * First of four final provider fields. None of them is read before get() is called.
   */
  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  /**
   * Private constructor. create is the public entry point, and it calls no provider.
   */
  private RouterModule_ProvideLessonDetailsRouterFactory(
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider) {
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
  }

  @Override
  public LessonDetailsRouter get() {
    // The onboarding-paid-trial coordinator is requested first and the classroom coordinator last,
    // matching the static method's parameter order. Because the four types all differ, passing
    // them in the wrong positions would not compile.
    return provideLessonDetailsRouter(onboardingPaidTrialCoordinatorProvider.get(), webViewCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get(), classroomCoordinatorProvider.get());
  }

  public static RouterModule_ProvideLessonDetailsRouterFactory create(
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider) {
    return new RouterModule_ProvideLessonDetailsRouterFactory(onboardingPaidTrialCoordinatorProvider, webViewCoordinatorProvider, tutorProfileCoordinatorProvider, classroomCoordinatorProvider);
  }

  public static LessonDetailsRouter provideLessonDetailsRouter(
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator,
      WebViewCoordinator webViewCoordinator, TutorProfileCoordinator tutorProfileCoordinator,
      ClassroomV2Coordinator classroomCoordinator) {
    // If provideLessonDetailsRouter returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLessonDetailsRouter(onboardingPaidTrialCoordinator, webViewCoordinator, tutorProfileCoordinator, classroomCoordinator));
  }
}
