/*
 * Supplies Dagger with a CorrectiveFeedbackApi built from Retrofit: create holds onto the Retrofit
 * provider, and get resolves a Retrofit instance and passes it to the companion's
 * provideCorrectiveFeedbackApi$corrective_feedback. Because this factory stores no result, the
 * module method runs on every get, and whether that yields a new API object depends on that
 * method.
 */
package com.quavavex.service.correctivefeedback.di;

import com.quavavex.service.correctivefeedback.CorrectiveFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CorrectiveFeedbackModule_Companion_ProvideCorrectiveFeedbackApi$corrective_feedbackFactory implements Factory<CorrectiveFeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CorrectiveFeedbackModule_Companion_ProvideCorrectiveFeedbackApi$corrective_feedbackFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CorrectiveFeedbackApi get() {
    return provideCorrectiveFeedbackApi$corrective_feedback(retrofitProvider.get());
  }

  public static CorrectiveFeedbackModule_Companion_ProvideCorrectiveFeedbackApi$corrective_feedbackFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CorrectiveFeedbackModule_Companion_ProvideCorrectiveFeedbackApi$corrective_feedbackFactory(retrofitProvider);
  }

  public static CorrectiveFeedbackApi provideCorrectiveFeedbackApi$corrective_feedback(
      Retrofit retrofit) {
    // A null from the module method triggers a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CorrectiveFeedbackModule.Companion.provideCorrectiveFeedbackApi$corrective_feedback(retrofit));
  }
}
