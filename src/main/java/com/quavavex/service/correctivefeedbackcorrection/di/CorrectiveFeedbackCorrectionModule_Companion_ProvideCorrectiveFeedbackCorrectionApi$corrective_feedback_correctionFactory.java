/*
 * Supplies CorrectiveFeedbackCorrectionApi objects by taking a Retrofit from its provider and
 * passing it to the module companion's provide method. Each get() asks the provider again and
 * builds a fresh result, so any sharing of one instance has to come from how the component scopes
 * this binding. Code that already holds a Retrofit can call the static provide method directly.
 */
package com.quavavex.service.correctivefeedbackcorrection.di;

import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CorrectiveFeedbackCorrectionModule_Companion_ProvideCorrectiveFeedbackCorrectionApi$corrective_feedback_correctionFactory implements Factory<CorrectiveFeedbackCorrectionApi> {
  /**
   * Read only inside get(), never in the constructor, so the Retrofit is resolved when an API
   * object is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  private CorrectiveFeedbackCorrectionModule_Companion_ProvideCorrectiveFeedbackCorrectionApi$corrective_feedback_correctionFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CorrectiveFeedbackCorrectionApi get() {
    return provideCorrectiveFeedbackCorrectionApi$corrective_feedback_correction(retrofitProvider.get());
  }

  public static CorrectiveFeedbackCorrectionModule_Companion_ProvideCorrectiveFeedbackCorrectionApi$corrective_feedback_correctionFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CorrectiveFeedbackCorrectionModule_Companion_ProvideCorrectiveFeedbackCorrectionApi$corrective_feedback_correctionFactory(retrofitProvider);
  }

  public static CorrectiveFeedbackCorrectionApi provideCorrectiveFeedbackCorrectionApi$corrective_feedback_correction(
      Retrofit retrofit) {
    // If the companion method returns null, checkNotNullFromProvides throws an exception rather
    // than passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(CorrectiveFeedbackCorrectionModule.Companion.provideCorrectiveFeedbackCorrectionApi$corrective_feedback_correction(retrofit));
  }
}
