/*
 * Assembles an UpcomingLessonsRouter from seven coordinators. Each get() call asks all seven
 * providers for a value and passes them, in constructor order, to
 * RouterModule.INSTANCE.provideUpcomingLessonRouter, whose result must be non-null. create() only
 * stores the providers and none is called until get() runs, so building this factory requests no
 * coordinator. The static provideUpcomingLessonRouter method gives the same result to callers that
 * already hold the coordinators.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.MockTestRequestCoordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;
import com.quavavex.subfeature.reservation.UpcomingLessonsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideUpcomingLessonRouterFactory implements Factory<UpcomingLessonsRouter> {
  /**
   * The home tab coordinator is stored under the plain name coordinatorProvider and passed first,
   * which is the position of the module method's parameter named coordinator.
   */
  private final Provider<HomeTabCoordinator> coordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  private final Provider<MockTestRequestCoordinator> mockTestRequestCoordinatorProvider;

  private RouterModule_ProvideUpcomingLessonRouterFactory(
      Provider<HomeTabCoordinator> coordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<MockTestRequestCoordinator> mockTestRequestCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.mockTestRequestCoordinatorProvider = mockTestRequestCoordinatorProvider;
  }

  @Override
  public UpcomingLessonsRouter get() {
    // Arguments are evaluated left to right, so the providers are queried in the order home tab,
    // settings, tutor profile, onboarding paid trial, web view, schedule lesson V2, mock test
    // request. If one provider throws, the later ones are not called and no router is built.
    return provideUpcomingLessonRouter(coordinatorProvider.get(), settingsCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get(), onboardingPaidTrialCoordinatorProvider.get(), webViewCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), mockTestRequestCoordinatorProvider.get());
  }

  /**
   * Taking providers rather than instances lets the factory be built before any coordinator is
   * requested, and each provider is kept exactly as passed.
   */
  public static RouterModule_ProvideUpcomingLessonRouterFactory create(
      Provider<HomeTabCoordinator> coordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<MockTestRequestCoordinator> mockTestRequestCoordinatorProvider) {
    return new RouterModule_ProvideUpcomingLessonRouterFactory(coordinatorProvider, settingsCoordinatorProvider, tutorProfileCoordinatorProvider, onboardingPaidTrialCoordinatorProvider, webViewCoordinatorProvider, scheduleLessonV2CoordinatorProvider, mockTestRequestCoordinatorProvider);
  }

  public static UpcomingLessonsRouter provideUpcomingLessonRouter(HomeTabCoordinator coordinator,
      SettingsTabCoordinator settingsCoordinator,
      TutorProfileCoordinator tutorProfileCoordinator,
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator,
      WebViewCoordinator webViewCoordinator,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator,
      MockTestRequestCoordinator mockTestRequestCoordinator) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideUpcomingLessonRouter(coordinator, settingsCoordinator, tutorProfileCoordinator, onboardingPaidTrialCoordinator, webViewCoordinator, scheduleLessonV2Coordinator, mockTestRequestCoordinator));
  }
}
