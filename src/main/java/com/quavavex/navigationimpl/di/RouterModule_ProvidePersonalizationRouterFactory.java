/*
 * Builds a PersonalizationRouter from five coordinators: PersonalizationCoordinator,
 * ClassroomV2Coordinator, OnboardingPaidTrialCoordinator, RootCoordinator and WebViewCoordinator.
 * On each get(), every provider is asked once, in that order, and the results go through the
 * static providePersonalizationRouter to RouterModule.INSTANCE. Through that static method,
 * callers holding the coordinators can build the router without providers. The factory holds only
 * the providers and never caches a router.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.PersonalizationCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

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
public final class RouterModule_ProvidePersonalizationRouterFactory implements Factory<PersonalizationRouter> {
  // Holds the PersonalizationCoordinator, passed first. The remaining fields keep the module's
  // parameter order.
  private final Provider<PersonalizationCoordinator> coordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  // The same RootCoordinator type also feeds other routers in this package, so any sharing of one
  // instance depends on how this provider is bound.
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvidePersonalizationRouterFactory(
      Provider<PersonalizationCoordinator> coordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public PersonalizationRouter get() {
    // Arguments are evaluated left to right, so a failure in one provider leaves the later ones
    // unasked and the module uncalled.
    return providePersonalizationRouter(coordinatorProvider.get(), classroomCoordinatorProvider.get(), onboardingPaidTrialCoordinatorProvider.get(), rootCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePersonalizationRouterFactory create(
      Provider<PersonalizationCoordinator> coordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    // Stores the five providers exactly as given. Their order must match the constructor's
    // parameter list.
    return new RouterModule_ProvidePersonalizationRouterFactory(coordinatorProvider, classroomCoordinatorProvider, onboardingPaidTrialCoordinatorProvider, rootCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static PersonalizationRouter providePersonalizationRouter(
      PersonalizationCoordinator coordinator, ClassroomV2Coordinator classroomCoordinator,
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator,
      RootCoordinator rootCoordinator, WebViewCoordinator webViewCoordinator) {
    // checkNotNullFromProvides passes a non-null router through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePersonalizationRouter(coordinator, classroomCoordinator, onboardingPaidTrialCoordinator, rootCoordinator, webViewCoordinator));
  }
}
