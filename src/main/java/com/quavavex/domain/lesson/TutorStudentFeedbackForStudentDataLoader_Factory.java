/*
 * Supplies TutorStudentFeedbackForStudentDataLoader instances through Dagger's Factory interface
 * from a user session manager provider and a tutor-student feedback repository provider. The
 * constructor is private, so create is the entry point. get resolves both providers, and
 * newInstance builds the loader with them.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorStudentFeedbackForStudentDataLoader_Factory implements Factory<TutorStudentFeedbackForStudentDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider;

  private TutorStudentFeedbackForStudentDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorStudentFeedbackRepositoryProvider = tutorStudentFeedbackRepositoryProvider;
  }

  @Override
  public TutorStudentFeedbackForStudentDataLoader get() {
    // Providers are asked on every call, session manager first, so an exception from it means the
    // feedback repository is never requested and no loader is returned.
    return newInstance(userSessionManagerProvider.get(), tutorStudentFeedbackRepositoryProvider.get());
  }

  public static TutorStudentFeedbackForStudentDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorStudentFeedbackRepository> tutorStudentFeedbackRepositoryProvider) {
    return new TutorStudentFeedbackForStudentDataLoader_Factory(userSessionManagerProvider, tutorStudentFeedbackRepositoryProvider);
  }

  /**
   * Takes ready values, skipping the providers entirely.
   */
  public static TutorStudentFeedbackForStudentDataLoader newInstance(
      UserSessionManager userSessionManager,
      TutorStudentFeedbackRepository tutorStudentFeedbackRepository) {
    return new TutorStudentFeedbackForStudentDataLoader(userSessionManager, tutorStudentFeedbackRepository);
  }
}
