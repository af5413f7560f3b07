/*
 * Builds an OnboardingPaidTrialNavigator around an OnboardingPaidTrialDeepLinkManager. get
 * resolves the manager from its provider on every call and passes it to newInstance, so each call
 * yields a new navigator. newInstance also serves callers that already hold a manager.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.navigationimpl.deeplinkmanagers.OnboardingPaidTrialDeepLinkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingPaidTrialNavigator_Factory implements Factory<OnboardingPaidTrialNavigator> {
  private final Provider<OnboardingPaidTrialDeepLinkManager> deepLinkManagerProvider;

  private OnboardingPaidTrialNavigator_Factory(
      Provider<OnboardingPaidTrialDeepLinkManager> deepLinkManagerProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public OnboardingPaidTrialNavigator get() {
    return newInstance(deepLinkManagerProvider.get());
  }

  public static OnboardingPaidTrialNavigator_Factory create(
      Provider<OnboardingPaidTrialDeepLinkManager> deepLinkManagerProvider) {
    return new OnboardingPaidTrialNavigator_Factory(deepLinkManagerProvider);
  }

  public static OnboardingPaidTrialNavigator newInstance(
      OnboardingPaidTrialDeepLinkManager deepLinkManager) {
    return new OnboardingPaidTrialNavigator(deepLinkManager);
  }
}
