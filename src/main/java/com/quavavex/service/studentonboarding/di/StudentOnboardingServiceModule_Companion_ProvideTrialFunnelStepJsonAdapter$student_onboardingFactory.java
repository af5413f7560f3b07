/*
 * Supplies the Moshi adapter for TrialFunnelStep to the dependency graph by calling the provider
 * method on the module's companion. Both get() and the static method end in that one companion
 * call. create() returns a single shared factory instance kept in a nested holder class.
 */
package com.quavavex.service.studentonboarding.di;

import com.quavavex.service.studentonboarding.models.TrialFunnelStep;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentOnboardingServiceModule_Companion_ProvideTrialFunnelStepJsonAdapter$student_onboardingFactory implements Factory<JsonAdapter<TrialFunnelStep>> {
  @Override
  public JsonAdapter<TrialFunnelStep> get() {
    return provideTrialFunnelStepJsonAdapter$student_onboarding();
  }

  public static StudentOnboardingServiceModule_Companion_ProvideTrialFunnelStepJsonAdapter$student_onboardingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<TrialFunnelStep> provideTrialFunnelStepJsonAdapter$student_onboarding() {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // caller never gets a null adapter from this factory.
    return Preconditions.checkNotNullFromProvides(StudentOnboardingServiceModule.Companion.provideTrialFunnelStepJsonAdapter$student_onboarding());
  }

  private static final class InstanceHolder {
    static final StudentOnboardingServiceModule_Companion_ProvideTrialFunnelStepJsonAdapter$student_onboardingFactory INSTANCE = new StudentOnboardingServiceModule_Companion_ProvideTrialFunnelStepJsonAdapter$student_onboardingFactory();
  }
}
