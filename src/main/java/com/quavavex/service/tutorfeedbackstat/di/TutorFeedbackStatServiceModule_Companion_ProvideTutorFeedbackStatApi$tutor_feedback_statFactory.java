/*
 * Supplies TutorFeedbackStatApi to Dagger: get pulls a Retrofit from the stored provider and hands
 * it to TutorFeedbackStatServiceModule's companion provide method. checkNotNullFromProvides throws
 * rather than letting a null result be injected. Because the constructor is private, create is the
 * only way to build one.
 */
package com.quavavex.service.tutorfeedbackstat.di;

import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorFeedbackStatServiceModule_Companion_ProvideTutorFeedbackStatApi$tutor_feedback_statFactory implements Factory<TutorFeedbackStatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorFeedbackStatServiceModule_Companion_ProvideTutorFeedbackStatApi$tutor_feedback_statFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorFeedbackStatApi get() {
    return provideTutorFeedbackStatApi$tutor_feedback_stat(retrofitProvider.get());
  }

  public static TutorFeedbackStatServiceModule_Companion_ProvideTutorFeedbackStatApi$tutor_feedback_statFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TutorFeedbackStatServiceModule_Companion_ProvideTutorFeedbackStatApi$tutor_feedback_statFactory(retrofitProvider);
  }

  /**
   * Static so that a caller already holding a Retrofit can run the same provide-and-check step
   * without going through a provider.
   */
  public static TutorFeedbackStatApi provideTutorFeedbackStatApi$tutor_feedback_stat(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TutorFeedbackStatServiceModule.Companion.provideTutorFeedbackStatApi$tutor_feedback_stat(retrofit));
  }
}
