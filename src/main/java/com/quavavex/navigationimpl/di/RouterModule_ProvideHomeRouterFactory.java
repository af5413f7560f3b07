/*
 * Builds a HomeRouter from eight coordinators. create captures one provider per coordinator. Each
 * get resolves all eight and passes them, in the same order, to the static provide method. That
 * method delegates to RouterModule.INSTANCE and rejects a null router. No coordinator is touched
 * until get runs, so building the factory costs nothing beyond storing references.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.HomeRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.PersonalizationCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideHomeRouterFactory implements Factory<HomeRouter> {
  /**
   * The fields hold providers, not coordinators, so each coordinator is looked up lazily at get
   * time rather than when the factory is built.
   */
  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  private final Provider<PersonalizationCoordinator> personalizationCoordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider;

  /**
   * Despite its shorter name, this provider yields a SettingsTabCoordinator; the create and
   * provide parameters use the same name.
   */
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  /**
   * This is reachable only through create, which passes its arguments straight through in the same
   * positions.
   */
  private RouterModule_ProvideHomeRouterFactory(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<PersonalizationCoordinator> personalizationCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
    this.personalizationCoordinatorProvider = personalizationCoordinatorProvider;
    this.classroomV2CoordinatorProvider = classroomV2CoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public HomeRouter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order.
    // That matters only if a provider has side effects. Each call makes eight provider lookups, so
    // two calls make sixteen, and nothing here keeps the previous router.
    return provideHomeRouter(homeTabCoordinatorProvider.get(), rootCoordinatorProvider.get(), coursesCoordinatorProvider.get(), onboardingPaidTrialCoordinatorProvider.get(), personalizationCoordinatorProvider.get(), classroomV2CoordinatorProvider.get(), settingsCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get());
  }

  /**
   * Every parameter has a distinct type, so passing providers in the wrong positions fails to
   * compile instead of silently crossing coordinators.
   */
  public static RouterModule_ProvideHomeRouterFactory create(
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<PersonalizationCoordinator> personalizationCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideHomeRouterFactory(homeTabCoordinatorProvider, rootCoordinatorProvider, coursesCoordinatorProvider, onboardingPaidTrialCoordinatorProvider, personalizationCoordinatorProvider, classroomV2CoordinatorProvider, settingsCoordinatorProvider, tutorProfileCoordinatorProvider);
  }

  /**
   * Callers that already hold the eight coordinators can use this directly and skip the providers.
   */
  public static HomeRouter provideHomeRouter(HomeTabCoordinator homeTabCoordinator,
      RootCoordinator rootCoordinator, CoursesCoordinator coursesCoordinator,
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator,
      PersonalizationCoordinator personalizationCoordinator,
      ClassroomV2Coordinator classroomV2Coordinator, SettingsTabCoordinator settingsCoordinator,
      TutorProfileCoordinator tutorProfileCoordinator) {
    // The module's result must be non-null; a null triggers a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideHomeRouter(homeTabCoordinator, rootCoordinator, coursesCoordinator, onboardingPaidTrialCoordinator, personalizationCoordinator, classroomV2Coordinator, settingsCoordinator, tutorProfileCoordinator));
  }
}
