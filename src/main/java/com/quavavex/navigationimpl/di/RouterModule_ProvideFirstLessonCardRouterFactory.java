/*
 * Supplies a PaidTrialUpsellCardRouter from an OnboardingPaidTrialCoordinator and a
 * WebViewCoordinator. The bound type is PaidTrialUpsellCardRouter even though the factory and its
 * methods carry the FirstLessonCard name. create stores both providers, and get resolves them in
 * that order. It then calls the static provideFirstLessonCardRouter, which defers to
 * RouterModule.INSTANCE.provideFirstLessonCardRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.paidtrialupsell.PaidTrialUpsellCardRouter;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideFirstLessonCardRouterFactory implements Factory<PaidTrialUpsellCardRouter> {
  private final Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private RouterModule_ProvideFirstLessonCardRouterFactory(
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    this.onboardingPaidTrialCoordinatorProvider = onboardingPaidTrialCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
  }

  @Override
  public PaidTrialUpsellCardRouter get() {
    // The onboarding coordinator is requested before the web view coordinator, matching the
    // parameter order of the static method.
    return provideFirstLessonCardRouter(onboardingPaidTrialCoordinatorProvider.get(), webViewCoordinatorProvider.get());
  }

  public static RouterModule_ProvideFirstLessonCardRouterFactory create(
      Provider<OnboardingPaidTrialCoordinator> onboardingPaidTrialCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider) {
    return new RouterModule_ProvideFirstLessonCardRouterFactory(onboardingPaidTrialCoordinatorProvider, webViewCoordinatorProvider);
  }

  public static PaidTrialUpsellCardRouter provideFirstLessonCardRouter(
      OnboardingPaidTrialCoordinator onboardingPaidTrialCoordinator,
      WebViewCoordinator webViewCoordinator) {
    // A null router from the module raises an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideFirstLessonCardRouter(onboardingPaidTrialCoordinator, webViewCoordinator));
  }
}
