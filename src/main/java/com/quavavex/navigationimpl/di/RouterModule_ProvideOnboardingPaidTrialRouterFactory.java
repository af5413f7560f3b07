/*
 * Supplies OnboardingPaidTrialRouter instances from three coordinator providers:
 * OnboardingPaidTrialCoordinator, ClassroomV2Coordinator and CheckoutCoordinator. Each get()
 * fetches one of each in that order and passes them through the static
 * provideOnboardingPaidTrialRouter to RouterModule.INSTANCE, whose result must not be null.
 * Nothing is cached here.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.navigationimpl.coordinators.CheckoutCoordinator;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter;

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
public final class RouterModule_ProvideOnboardingPaidTrialRouterFactory implements Factory<OnboardingPaidTrialRouter> {
  private final Provider<OnboardingPaidTrialCoordinator> coordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<CheckoutCoordinator> checkoutCoordinatorProvider;

  private RouterModule_ProvideOnboardingPaidTrialRouterFactory(
      Provider<OnboardingPaidTrialCoordinator> coordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<CheckoutCoordinator> checkoutCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.checkoutCoordinatorProvider = checkoutCoordinatorProvider;
  }

  @Override
  public OnboardingPaidTrialRouter get() {
    // Each call reads all three providers afresh. Whether the coordinators are shared instances
    // depends on how those providers were bound, not on this class.
    return provideOnboardingPaidTrialRouter(coordinatorProvider.get(), classroomCoordinatorProvider.get(), checkoutCoordinatorProvider.get());
  }

  public static RouterModule_ProvideOnboardingPaidTrialRouterFactory create(
      Provider<OnboardingPaidTrialCoordinator> coordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<CheckoutCoordinator> checkoutCoordinatorProvider) {
    // Stores the providers without calling them, so building the factory does not build any
    // coordinator.
    return new RouterModule_ProvideOnboardingPaidTrialRouterFactory(coordinatorProvider, classroomCoordinatorProvider, checkoutCoordinatorProvider);
  }

  public static OnboardingPaidTrialRouter provideOnboardingPaidTrialRouter(
      OnboardingPaidTrialCoordinator coordinator, ClassroomV2Coordinator classroomCoordinator,
      CheckoutCoordinator checkoutCoordinator) {
    // A null from the module fails here with NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideOnboardingPaidTrialRouter(coordinator, classroomCoordinator, checkoutCoordinator));
  }
}
