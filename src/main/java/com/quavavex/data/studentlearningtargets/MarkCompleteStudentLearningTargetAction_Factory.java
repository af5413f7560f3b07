/*
 * Supplies MarkCompleteStudentLearningTargetAction to Dagger, built from the learning target
 * repository alone.
 */
package com.quavavex.data.studentlearningtargets;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkCompleteStudentLearningTargetAction_Factory implements Factory<MarkCompleteStudentLearningTargetAction> {
  private final Provider<StudentLearningTargetRepository> repositoryProvider;

  private MarkCompleteStudentLearningTargetAction_Factory(
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkCompleteStudentLearningTargetAction get() {
    // No null check happens here: whatever the provider returns goes straight to the constructor,
    // and a new action is created on every call.
    return newInstance(repositoryProvider.get());
  }

  public static MarkCompleteStudentLearningTargetAction_Factory create(
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    return new MarkCompleteStudentLearningTargetAction_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository and need no provider.
   */
  public static MarkCompleteStudentLearningTargetAction newInstance(
      StudentLearningTargetRepository repository) {
    return new MarkCompleteStudentLearningTargetAction(repository);
  }
}
