/*
 * Builds EnterNameViewModel objects for Dagger from providers of the user session manager,
 * onboarding router, free-trial util and privacy provider. The constructor and create only store
 * the providers. Each get resolves all four and hands them to newInstance in the view model
 * constructor order. No instance is cached here, so sharing depends on the providers supplied.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.common.UserSessionManager;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.feature.onboarding.utils.FreeTrialUtil;
import com.quavavex.feature.privacy.PrivacyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterNameViewModel_Factory implements Factory<EnterNameViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<OnboardingRouter> onboardingRouterProvider;

  /**
   * If backed by FreeTrialUtil_Factory, each get here also resolves that util's feature flag,
   * dispatcher and balance dependencies.
   */
  private final Provider<FreeTrialUtil> freeTrialUtilProvider;

  /**
   * Holds a Provider of PrivacyProvider; get unwraps it to the PrivacyProvider passed last to the
   * view model.
   */
  private final Provider<PrivacyProvider> privacyProvider;

  public EnterNameViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<FreeTrialUtil> freeTrialUtilProvider, Provider<PrivacyProvider> privacyProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.onboardingRouterProvider = onboardingRouterProvider;
    this.freeTrialUtilProvider = freeTrialUtilProvider;
    this.privacyProvider = privacyProvider;
  }

  @Override
  public EnterNameViewModel get() {
    // Order must match the EnterNameViewModel constructor: session manager, router, util, privacy.
    return newInstance(userSessionManagerProvider.get(), onboardingRouterProvider.get(), freeTrialUtilProvider.get(), privacyProvider.get());
  }

  public static EnterNameViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<FreeTrialUtil> freeTrialUtilProvider, Provider<PrivacyProvider> privacyProvider) {
    return new EnterNameViewModel_Factory(userSessionManagerProvider, onboardingRouterProvider, freeTrialUtilProvider, privacyProvider);
  }

  public static EnterNameViewModel newInstance(UserSessionManager userSessionManager,
      OnboardingRouter onboardingRouter, FreeTrialUtil freeTrialUtil,
      PrivacyProvider privacyProvider) {
    // Usable directly when all four dependencies are already at hand.
    return new EnterNameViewModel(userSessionManager, onboardingRouter, freeTrialUtil, privacyProvider);
  }
}
