/*
 * Creates UpdateFeedbackReactionsAction objects for Dagger from a provider of the tutor-student
 * feedback repository. The repository is resolved inside get() and passed to newInstance, which
 * holds the only constructor call.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFeedbackReactionsAction_Factory implements Factory<UpdateFeedbackReactionsAction> {
  private final Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider;

  public UpdateFeedbackReactionsAction_Factory(
      Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider) {
    this.tutorStudentFeedbackRepositoryProvider = tutorStudentFeedbackRepositoryProvider;
  }

  @Override
  public UpdateFeedbackReactionsAction get() {
    // The repository is fetched at call time, so each action built here gets whatever the provider
    // yields at that moment.
    return newInstance(tutorStudentFeedbackRepositoryProvider.get());
  }

  public static UpdateFeedbackReactionsAction_Factory create(
      Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider) {
    return new UpdateFeedbackReactionsAction_Factory(tutorStudentFeedbackRepositoryProvider);
  }

  public static UpdateFeedbackReactionsAction newInstance(
      TutorStudentFeedbackRepository tutorStudentFeedbackRepository) {
    return new UpdateFeedbackReactionsAction(tutorStudentFeedbackRepository);
  }
}
