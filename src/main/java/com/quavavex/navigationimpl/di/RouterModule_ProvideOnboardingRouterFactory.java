/*
 * Produces an OnboardingRouter by gathering five coordinators: OnboardingCoordinator,
 * WebViewCoordinator, PersonalizationCoordinator, OnboardingPaidTrialCoordinator and
 * DevSettingsCoordinator. It passes them to RouterModule.INSTANCE.provideOnboardingRouter. create
 * only captures the providers, get() resolves them once per call in that order, and the static
 * method lets callers skip the providers and pass coordinators directly. The module's result is
 * checked for null before it is returned.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.navigationimpl.coordinators.DevSettingsCoordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingCoordinator;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.PersonalizationCoordinator;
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
public final class RouterModule_ProvideOnboardingRouterFactory implements Factory<OnboardingRouter> {
  // Holds the OnboardingCoordinator, the router's first argument. The other four providers follow
  // in the same order in the constructor, create, get and the module call.
  private final Provider<OnboardingCoordinator> coordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private final Provider<PersonalizationCoordinator> personalizationCoordinatorProvider;

  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  // DevSettingsCoordinator is requested on every get() like the others, so this router cannot be
  // built without a binding for it.
  private final Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider;

  private RouterModule_ProvideOnboardingRouterFactory(
      Provider<OnboardingCoordinator> coordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<PersonalizationCoordinator> personalizationCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.personalizationCoordinatorProvider = personalizationCoordinatorProvider;
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
    this.devSettingsCoordinatorProvider = devSettingsCoordinatorProvider;
  }

  @Override
  public OnboardingRouter get() {
    // Five provider lookups happen on every call, left to right. An exception from any of them
    // stops the call before the module runs, and no router is made.
    return provideOnboardingRouter(coordinatorProvider.get(), webViewCoordinatorProvider.get(), personalizationCoordinatorProvider.get(), onboardingPaidTrialCoordinatorProvider.get(), devSettingsCoordinatorProvider.get());
  }

  // The only way to construct the class, since the constructor is private. The providers are kept
  // and not called until get().
  public static RouterModule_ProvideOnboardingRouterFactory create(
      Provider<OnboardingCoordinator> coordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<PersonalizationCoordinator> personalizationCoordinatorProvider,
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<DevSettingsCoordinator> devSettingsCoordinatorProvider) {
    return new RouterModule_ProvideOnboardingRouterFactory(coordinatorProvider, webViewCoordinatorProvider, personalizationCoordinatorProvider, onboardingPaidTrialCoordinatorProvider, devSettingsCoordinatorProvider);
  }

  public static OnboardingRouter provideOnboardingRouter(OnboardingCoordinator coordinator,
      WebViewCoordinator webViewCoordinator, PersonalizationCoordinator personalizationCoordinator,
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator,
      DevSettingsCoordinator devSettingsCoordinator) {
    // Throws NullPointerException when the module returns null, so a caller of get() receives
    // either a router or an exception.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideOnboardingRouter(coordinator, webViewCoordinator, personalizationCoordinator, onboardingPaidTrialCoordinator, devSettingsCoordinator));
  }
}
