/*
 * Supplies TutorFeedbackOptionsApi to Dagger by taking a Retrofit from its provider and passing it
 * to the module companion's provide method. If that method returns null, checkNotNullFromProvides
 * throws instead of letting the null be injected. Instances come only through create, because the
 * constructor is private.
 */
package com.quavavex.service.tutorfeedbackoptions.di;

import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorFeedbackOptionsServiceModule_Companion_ProvideTutorFeedbackOptionsApi$tutor_feedback_optionsFactory implements Factory<TutorFeedbackOptionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorFeedbackOptionsServiceModule_Companion_ProvideTutorFeedbackOptionsApi$tutor_feedback_optionsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for Retrofit on every call, so any reuse of the result comes from the
   * provider or from the binding's scope, not from this class.
   */
  @Override
  public TutorFeedbackOptionsApi get() {
    return provideTutorFeedbackOptionsApi$tutor_feedback_options(retrofitProvider.get());
  }

  public static TutorFeedbackOptionsServiceModule_Companion_ProvideTutorFeedbackOptionsApi$tutor_feedback_optionsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TutorFeedbackOptionsServiceModule_Companion_ProvideTutorFeedbackOptionsApi$tutor_feedback_optionsFactory(retrofitProvider);
  }

  public static TutorFeedbackOptionsApi provideTutorFeedbackOptionsApi$tutor_feedback_options(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TutorFeedbackOptionsServiceModule.Companion.provideTutorFeedbackOptionsApi$tutor_feedback_options(retrofit));
  }
}
