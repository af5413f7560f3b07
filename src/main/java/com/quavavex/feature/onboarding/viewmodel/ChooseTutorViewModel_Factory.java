/*
 * Builds ChooseTutorViewModel objects for Dagger from providers of the onboarding router,
 * onboarding resource, user session manager and free-trial tutor use case. Construction is
 * deferred: the constructor and create only keep the providers. Each get resolves all four and
 * hands them to newInstance in constructor order. If the use case provider is backed by
 * GetFreeTrialTutorsUseCase_Factory, one get here also resolves that use case's auth role,
 * repository and environment.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.common.UserSessionManager;
import com.quavavex.feature.onboarding.OnboardingResource;
import com.quavavex.feature.onboarding.domain.GetFreeTrialTutorsUseCase;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseTutorViewModel_Factory implements Factory<ChooseTutorViewModel> {
  private final Provider<OnboardingRouter> onboardingRouterProvider;

  private final Provider<OnboardingResource> onboardingResourceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Resolved once per get, and the use case it returns becomes the last constructor argument of
   * the view model.
   */
  private final Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider;

  public ChooseTutorViewModel_Factory(Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<OnboardingResource> onboardingResourceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider) {
    this.onboardingRouterProvider = onboardingRouterProvider;
    this.onboardingResourceProvider = onboardingResourceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getFreeTrialTutorsUseCaseProvider = getFreeTrialTutorsUseCaseProvider;
  }

  @Override
  public ChooseTutorViewModel get() {
    // Order must match the ChooseTutorViewModel constructor: router, resource, session manager,
    // use case.
    return newInstance(onboardingRouterProvider.get(), onboardingResourceProvider.get(), userSessionManagerProvider.get(), getFreeTrialTutorsUseCaseProvider.get());
  }

  public static ChooseTutorViewModel_Factory create(
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<OnboardingResource> onboardingResourceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider) {
    // Same as the constructor; a fresh factory per call with no caching of providers or results.
    return new ChooseTutorViewModel_Factory(onboardingRouterProvider, onboardingResourceProvider, userSessionManagerProvider, getFreeTrialTutorsUseCaseProvider);
  }

  public static ChooseTutorViewModel newInstance(OnboardingRouter onboardingRouter,
      OnboardingResource onboardingResource, UserSessionManager userSessionManager,
      GetFreeTrialTutorsUseCase getFreeTrialTutorsUseCase) {
    // Lets callers that already hold all four dependencies skip the providers.
    return new ChooseTutorViewModel(onboardingRouter, onboardingResource, userSessionManager, getFreeTrialTutorsUseCase);
  }
}
