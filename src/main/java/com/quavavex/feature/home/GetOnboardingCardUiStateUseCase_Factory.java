/*
 * Builds GetOnboardingCardUiStateUseCase objects from five providers: student balance, the
 * onboarding card router, an Android Context, feature flags and the dispatcher provider. The
 * providers are stored at construction and are never queried there. get() resolves all five in
 * parameter order and hands them to newInstance, which always calls the constructor. Two get()
 * calls therefore never return the same use case object.
 */
package com.quavavex.feature.home;

import android.content.Context;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.provider.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingCardUiStateUseCase_Factory implements Factory<GetOnboardingCardUiStateUseCase> {
  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<OnboardingCardRouter> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetOnboardingCardUiStateUseCase_Factory(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<OnboardingCardRouter> routerProvider, Provider<Context> contextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOnboardingCardUiStateUseCase get() {
    return newInstance(studentBalanceManagerProvider.get(), routerProvider.get(), contextProvider.get(), featureFlagManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * create and the public constructor are interchangeable: both only store the five providers, and
   * no provider is queried at this point.
   */
  public static GetOnboardingCardUiStateUseCase_Factory create(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<OnboardingCardRouter> routerProvider, Provider<Context> contextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetOnboardingCardUiStateUseCase_Factory(studentBalanceManagerProvider, routerProvider, contextProvider, featureFlagManagerProvider, dispatcherProvider);
  }

  /**
   * newInstance takes ready objects rather than providers, so the use case can be built directly.
   * The argument order must match the use case constructor: balance manager, router, context,
   * feature flags, dispatcher.
   */
  public static GetOnboardingCardUiStateUseCase newInstance(
      StudentBalanceManager studentBalanceManager, OnboardingCardRouter router, Context context,
      FeatureFlagManager featureFlagManager, DispatcherProvider dispatcherProvider) {
    return new GetOnboardingCardUiStateUseCase(studentBalanceManager, router, context, featureFlagManager, dispatcherProvider);
  }
}
