/*
 * Produces the PaidTrialStep JSON adapter for Dagger. It has no dependencies, so create() always
 * returns the one shared factory. get() calls the static provide method, which asks the module's
 * companion for the adapter and rejects null.
 */
package com.quavavex.service.studentonboarding.di;

import com.quavavex.service.studentonboarding.models.PaidTrialStep;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentOnboardingServiceModule_Companion_ProvidePrivateTrialStepJsonAdapter$student_onboardingFactory implements Factory<JsonAdapter<PaidTrialStep>> {
  @Override
  public JsonAdapter<PaidTrialStep> get() {
    // Nothing is kept here, so each get() builds a new EnumJsonAdapter through the companion
    // method.
    return providePrivateTrialStepJsonAdapter$student_onboarding();
  }

  public static StudentOnboardingServiceModule_Companion_ProvidePrivateTrialStepJsonAdapter$student_onboardingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<PaidTrialStep> providePrivateTrialStepJsonAdapter$student_onboarding() {
    return Preconditions.checkNotNullFromProvides(StudentOnboardingServiceModule.Companion.providePrivateTrialStepJsonAdapter$student_onboarding());
  }

  /**
   * The JVM initialises this holder class on the first call to create(), so the shared factory is
   * made lazily and only once.
   */
  private static final class InstanceHolder {
    static final StudentOnboardingServiceModule_Companion_ProvidePrivateTrialStepJsonAdapter$student_onboardingFactory INSTANCE = new StudentOnboardingServiceModule_Companion_ProvidePrivateTrialStepJsonAdapter$student_onboardingFactory();
  }
}
