/*
 * Builds an OnboardingCardRouter for the dependency graph from four coordinator providers. create
 * stores the providers, and each get() pulls one coordinator from each of them in a fixed order
 * and hands all four to RouterModule.INSTANCE.provideOnboardingCardRouter. The static
 * provideOnboardingCardRouter does the same for callers that already hold the coordinators. The
 * class keeps no router of its own, so every get() asks the module for a router again.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.onboarding.OnboardingCardRouter;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterModule_ProvideOnboardingCardRouterFactory implements Factory<OnboardingCardRouter> {
  // Supplies the HomeTabCoordinator that becomes the module's first argument, even though the
  // field name does not say which coordinator it is.
  private final Provider<HomeTabCoordinator> coordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  private RouterModule_ProvideOnboardingCardRouterFactory(
      Provider<HomeTabCoordinator> coordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
  }

  @Override
  public OnboardingCardRouter get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one of them throws, the later ones are not asked and no router is built.
    return provideOnboardingCardRouter(coordinatorProvider.get(), rootCoordinatorProvider.get(), coursesCoordinatorProvider.get(), onboardingPaidTrialCoordinatorProvider.get());
  }

  // The constructor is private, so this is the only way to get an instance. The providers are
  // stored as given and are not called until get().
  public static RouterModule_ProvideOnboardingCardRouterFactory create(
      Provider<HomeTabCoordinator> coordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider) {
    return new RouterModule_ProvideOnboardingCardRouterFactory(coordinatorProvider, rootCoordinatorProvider, coursesCoordinatorProvider, onboardingPaidTrialCoordinatorProvider);
  }

  public static OnboardingCardRouter provideOnboardingCardRouter(HomeTabCoordinator coordinator,
      RootCoordinator rootCoordinator, CoursesCoordinator coursesCoordinator,
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator) {
    // checkNotNullFromProvides returns the module's router unchanged or throws
    // NullPointerException when the module returned null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideOnboardingCardRouter(coordinator, rootCoordinator, coursesCoordinator, onboardingPaidTrialCoordinator));
  }
}
