/*
 * Provides a LessonV2HistoryRouter, built by RouterModule.INSTANCE.provideLessonV2HistoryRouter
 * from the settings-tab, onboarding-paid-trial, home-tab and tutors-tab coordinators. The
 * providers captured by create are resolved only in get(), in constructor order. The resulting
 * router passes a non-null check before it is returned. Each call repeats the lookup because the
 * factory stores no result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideLessonV2HistoryRouterFactory implements Factory<LessonV2HistoryRouter> {
  /**
   * Settings comes first here, so get() requests the settings-tab coordinator before any other.
   */
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  /**
   * The tutors-tab coordinator is a different type from the tutor-profile coordinator, and get()
   * requests it last.
   */
  private final Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  private RouterModule_ProvideLessonV2HistoryRouterFactory(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider) {
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.tutorsTabCoordinatorProvider = tutorsTabCoordinatorProvider;
  }

  @Override
  public LessonV2HistoryRouter get() {
    // Arguments are evaluated left to right: settings, onboarding paid trial, home tab, tutors
    // tab. If one provider throws, the ones after it are not called.
    return provideLessonV2HistoryRouter(settingsCoordinatorProvider.get(), onboardingPaidTrialCoordinatorProvider.get(), homeTabCoordinatorProvider.get(), tutorsTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvideLessonV2HistoryRouterFactory create(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider) {
    return new RouterModule_ProvideLessonV2HistoryRouterFactory(settingsCoordinatorProvider, onboardingPaidTrialCoordinatorProvider, homeTabCoordinatorProvider, tutorsTabCoordinatorProvider);
  }

  /**
   * Static entry point that needs no factory instance. It forwards the four coordinators unchanged
   * and throws a NullPointerException if the module returns null.
   */
  public static LessonV2HistoryRouter provideLessonV2HistoryRouter(
      SettingsTabCoordinator settingsCoordinator,
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator,
      HomeTabCoordinator homeTabCoordinator, TutorsTabCoordinator tutorsTabCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideLessonV2HistoryRouter(settingsCoordinator, onboardingPaidTrialCoordinator, homeTabCoordinator, tutorsTabCoordinator));
  }
}
