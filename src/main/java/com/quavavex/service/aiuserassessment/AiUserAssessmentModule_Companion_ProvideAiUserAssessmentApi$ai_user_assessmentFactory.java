/*
 * Supplies AiUserAssessmentApi by taking a Retrofit instance from its provider and passing it to
 * the companion provides method of AiUserAssessmentModule. get and the static provide method do
 * the same work, while create only wraps the provider.
 */
package com.quavavex.service.aiuserassessment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AiUserAssessmentModule_Companion_ProvideAiUserAssessmentApi$ai_user_assessmentFactory implements Factory<AiUserAssessmentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AiUserAssessmentModule_Companion_ProvideAiUserAssessmentApi$ai_user_assessmentFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiUserAssessmentApi get() {
    return provideAiUserAssessmentApi$ai_user_assessment(retrofitProvider.get());
  }

  public static AiUserAssessmentModule_Companion_ProvideAiUserAssessmentApi$ai_user_assessmentFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AiUserAssessmentModule_Companion_ProvideAiUserAssessmentApi$ai_user_assessmentFactory(retrofitProvider);
  }

  public static AiUserAssessmentApi provideAiUserAssessmentApi$ai_user_assessment(
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of injecting null downstream.
    return Preconditions.checkNotNullFromProvides(AiUserAssessmentModule.Companion.provideAiUserAssessmentApi$ai_user_assessment(retrofit));
  }
}
