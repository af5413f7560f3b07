/*
 * Supplies NuxOnboardingResponseApi by delegating to NuxOnboardingResponseServiceModule.Companion.
 * get() takes a Retrofit from its provider and passes it to the static provide method, which calls
 * the module and rejects a null result.
 */
package com.quavavex.service.nuxonboardingresponse.di;

import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NuxOnboardingResponseServiceModule_Companion_ProvideLessonPlanApi$nux_onboarding_responseFactory implements Factory<NuxOnboardingResponseApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NuxOnboardingResponseServiceModule_Companion_ProvideLessonPlanApi$nux_onboarding_responseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NuxOnboardingResponseApi get() {
    // Retrofit is fetched on every call and nothing is cached here, so each get() invokes the
    // module method again.
    return provideLessonPlanApi$nux_onboarding_response(retrofitProvider.get());
  }

  public static NuxOnboardingResponseServiceModule_Companion_ProvideLessonPlanApi$nux_onboarding_responseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NuxOnboardingResponseServiceModule_Companion_ProvideLessonPlanApi$nux_onboarding_responseFactory(retrofitProvider);
  }

  public static NuxOnboardingResponseApi provideLessonPlanApi$nux_onboarding_response(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(NuxOnboardingResponseServiceModule.Companion.provideLessonPlanApi$nux_onboarding_response(retrofit));
  }
}
