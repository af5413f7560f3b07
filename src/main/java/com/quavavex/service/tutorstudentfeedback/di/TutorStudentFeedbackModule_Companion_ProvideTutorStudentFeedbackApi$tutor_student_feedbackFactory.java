/*
 * Supplies a TutorStudentFeedbackApi built from a Retrofit instance. On each get() call it
 * resolves Retrofit through the stored provider and delegates to the companion module method,
 * whose result must not be null. No result is cached here, so repeated get() calls run the module
 * method again.
 */
package com.quavavex.service.tutorstudentfeedback.di;

import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorStudentFeedbackModule_Companion_ProvideTutorStudentFeedbackApi$tutor_student_feedbackFactory implements Factory<TutorStudentFeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorStudentFeedbackModule_Companion_ProvideTutorStudentFeedbackApi$tutor_student_feedbackFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorStudentFeedbackApi get() {
    return provideTutorStudentFeedbackApi$tutor_student_feedback(retrofitProvider.get());
  }

  public static TutorStudentFeedbackModule_Companion_ProvideTutorStudentFeedbackApi$tutor_student_feedbackFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TutorStudentFeedbackModule_Companion_ProvideTutorStudentFeedbackApi$tutor_student_feedbackFactory(retrofitProvider);
  }

  public static TutorStudentFeedbackApi provideTutorStudentFeedbackApi$tutor_student_feedback(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(TutorStudentFeedbackModule.Companion.provideTutorStudentFeedbackApi$tutor_student_feedback(retrofit));
  }
}
