/*
 * Gives Dagger a way to build AcceptStudentLearningTargetAction, whose single dependency is the
 * learning target repository.
 */
package com.quavavex.data.studentlearningtargets;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptStudentLearningTargetAction_Factory implements Factory<AcceptStudentLearningTargetAction> {
  private final Provider<StudentLearningTargetRepository> repositoryProvider;

  private AcceptStudentLearningTargetAction_Factory(
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptStudentLearningTargetAction get() {
    // The repository provider is queried on every get, and newInstance always calls the
    // constructor. Each call therefore returns a new action object, even if the repository itself
    // is shared.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptStudentLearningTargetAction_Factory create(
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    return new AcceptStudentLearningTargetAction_Factory(repositoryProvider);
  }

  public static AcceptStudentLearningTargetAction newInstance(
      StudentLearningTargetRepository repository) {
    return new AcceptStudentLearningTargetAction(repository);
  }
}
