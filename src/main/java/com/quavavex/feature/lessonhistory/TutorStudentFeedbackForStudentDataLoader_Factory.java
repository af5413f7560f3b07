/*
 * Supplies TutorStudentFeedbackForStudentDataLoader objects to Dagger by pairing a session manager
 * with a feedback repository. Each get() call resolves both providers, session manager first, and
 * hands them to newInstance, which calls the constructor in that same argument order. create is
 * the static way to build the factory from the two providers.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorStudentFeedbackForStudentDataLoader_Factory implements Factory<TutorStudentFeedbackForStudentDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider;

  public TutorStudentFeedbackForStudentDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorStudentFeedbackRepositoryProvider = tutorStudentFeedbackRepositoryProvider;
  }

  @Override
  public TutorStudentFeedbackForStudentDataLoader get() {
    // Both providers are asked again on every call, so whether a loader gets shared or fresh
    // dependencies depends on how those providers are bound.
    return newInstance(userSessionManagerProvider.get(), tutorStudentFeedbackRepositoryProvider.get());
  }

  public static TutorStudentFeedbackForStudentDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider) {
    return new TutorStudentFeedbackForStudentDataLoader_Factory(userSessionManagerProvider, tutorStudentFeedbackRepositoryProvider);
  }

  /**
   * Can be called with dependencies that are already resolved, bypassing the providers entirely.
   */
  public static TutorStudentFeedbackForStudentDataLoader newInstance(
      UserSessionManager userSessionManager,
      TutorStudentFeedbackRepository tutorStudentFeedbackRepository) {
    return new TutorStudentFeedbackForStudentDataLoader(userSessionManager, tutorStudentFeedbackRepository);
  }
}
