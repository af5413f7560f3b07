/*
 * Creates StudentLearningTargetDataLoader for Dagger from a user session manager and the learning
 * target repository. It has the same shape as the create-action factory: create stores the
 * providers, get reads them, and newInstance receives the values.
 */
package com.quavavex.data.studentlearningtargets;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentLearningTargetDataLoader_Factory implements Factory<StudentLearningTargetDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentLearningTargetRepository> repositoryProvider;

  private StudentLearningTargetDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentLearningTargetDataLoader get() {
    // Both providers are read every time. A loader built by a later call therefore gets whatever
    // session manager and repository the providers hand out at that later call.
    return newInstance(userSessionManagerProvider.get(), repositoryProvider.get());
  }

  public static StudentLearningTargetDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentLearningTargetRepository> repositoryProvider) {
    return new StudentLearningTargetDataLoader_Factory(userSessionManagerProvider, repositoryProvider);
  }

  public static StudentLearningTargetDataLoader newInstance(
      UserSessionManager userSessionManager, StudentLearningTargetRepository repository) {
    return new StudentLearningTargetDataLoader(userSessionManager, repository);
  }
}
