/*
 * Builds FreeTrialUtil objects for Dagger from providers of a feature flag manager, a dispatcher
 * provider and a student balance manager. The providers are kept as given and resolved only inside
 * get, once per call, in the order the FreeTrialUtil constructor expects. newInstance does the
 * actual construction and also serves callers that already hold the three dependencies.
 */
package com.quavavex.feature.onboarding.utils;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.provider.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTrialUtil_Factory implements Factory<FreeTrialUtil> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Holds a Provider of DispatcherProvider, so get unwraps one layer before the DispatcherProvider
   * itself reaches FreeTrialUtil.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  public FreeTrialUtil_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public FreeTrialUtil get() {
    // Each call makes three provider lookups, and they run before the FreeTrialUtil constructor.
    return newInstance(featureFlagManagerProvider.get(), dispatcherProvider.get(), studentBalanceManagerProvider.get());
  }

  public static FreeTrialUtil_Factory create(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new FreeTrialUtil_Factory(featureFlagManagerProvider, dispatcherProvider, studentBalanceManagerProvider);
  }

  public static FreeTrialUtil newInstance(FeatureFlagManager featureFlagManager,
      DispatcherProvider dispatcherProvider, StudentBalanceManager studentBalanceManager) {
    return new FreeTrialUtil(featureFlagManager, dispatcherProvider, studentBalanceManager);
  }
}
