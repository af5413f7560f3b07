/*
 * Builds CreateStudentLearningTargetAction for Dagger from a user session manager and the learning
 * target repository. create stores both providers, and get reads each one and passes the pair to
 * newInstance. newInstance can also be called directly with plain values.
 */
package com.quavavex.data.studentlearningtargets;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateStudentLearningTargetAction_Factory implements Factory<CreateStudentLearningTargetAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentLearningTargetRepository> repositoryProvider;

  private CreateStudentLearningTargetAction_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateStudentLearningTargetAction get() {
    // The session manager is read before the repository, matching the constructor's parameter
    // order. Swapping them would not compile, since the two parameter types differ.
    return newInstance(userSessionManagerProvider.get(), repositoryProvider.get());
  }

  public static CreateStudentLearningTargetAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    return new CreateStudentLearningTargetAction_Factory(userSessionManagerProvider, repositoryProvider);
  }

  public static CreateStudentLearningTargetAction newInstance(
      UserSessionManager userSessionManager, StudentLearningTargetRepository repository) {
    return new CreateStudentLearningTargetAction(userSessionManager, repository);
  }
}
