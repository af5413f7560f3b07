/*
 * Supplies StudentTierDataLoader objects by combining a UserSessionManager provider with a
 * StudentRepository provider. get resolves both on each call and passes them to newInstance, which
 * constructs the loader, so this class never hands the same loader to two get calls. create is the
 * only entry point for building the factory itself.
 */
package com.quavavex.domain.user;

import com.quavavex.data.student.StudentRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentTierDataLoader_Factory implements Factory<StudentTierDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentRepository> studentRepositoryProvider;

  private StudentTierDataLoader_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
  }

  @Override
  public StudentTierDataLoader get() {
    // The session manager is resolved before the repository, matching the constructor order.
    return newInstance(userSessionManagerProvider.get(), studentRepositoryProvider.get());
  }

  public static StudentTierDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    return new StudentTierDataLoader_Factory(userSessionManagerProvider, studentRepositoryProvider);
  }

  public static StudentTierDataLoader newInstance(UserSessionManager userSessionManager,
      StudentRepository studentRepository) {
    return new StudentTierDataLoader(userSessionManager, studentRepository);
  }
}
