/*
 * Builds AiTutorStudentFeedbackForStudentDataLoader objects for Dagger from a single repository
 * Provider, which create stores and get resolves.
 */
package com.quavavex.data.tutorstudentfeedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiTutorStudentFeedbackForStudentDataLoader_Factory implements Factory<AiTutorStudentFeedbackForStudentDataLoader> {
  private final Provider<AiTutorStudentFeedbackRepository> repositoryProvider;

  private AiTutorStudentFeedbackForStudentDataLoader_Factory(
      Provider<AiTutorStudentFeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AiTutorStudentFeedbackForStudentDataLoader get() {
    // The repository is fetched from its Provider only when get runs, not when the factory is
    // made, so each call resolves it again and builds a separate loader through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static AiTutorStudentFeedbackForStudentDataLoader_Factory create(
      Provider<AiTutorStudentFeedbackRepository> repositoryProvider) {
    return new AiTutorStudentFeedbackForStudentDataLoader_Factory(repositoryProvider);
  }

  public static AiTutorStudentFeedbackForStudentDataLoader newInstance(
      AiTutorStudentFeedbackRepository repository) {
    return new AiTutorStudentFeedbackForStudentDataLoader(repository);
  }
}
