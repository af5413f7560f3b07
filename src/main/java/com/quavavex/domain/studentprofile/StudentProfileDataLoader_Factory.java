/*
 * Builds StudentProfileDataLoader objects from a StudentProfileRepository provider and a
 * UserSessionManager provider. create wraps the two providers in a factory. Each get() resolves
 * both, repository first, and hands them to newInstance, which calls the loader constructor, so
 * every call returns a new loader.
 */
package com.quavavex.domain.studentprofile;

import com.quavavex.data.studentprofile.StudentProfileRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentProfileDataLoader_Factory implements Factory<StudentProfileDataLoader> {
  private final Provider<StudentProfileRepository> studentProfileRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private StudentProfileDataLoader_Factory(
      Provider<StudentProfileRepository> studentProfileRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.studentProfileRepositoryProvider = studentProfileRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public StudentProfileDataLoader get() {
    // Neither provider is asked for a value until get() runs, so building the factory does not
    // create the repository or the session manager.
    return newInstance(studentProfileRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static StudentProfileDataLoader_Factory create(
      Provider<StudentProfileRepository> studentProfileRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new StudentProfileDataLoader_Factory(studentProfileRepositoryProvider, userSessionManagerProvider);
  }

  public static StudentProfileDataLoader newInstance(
      StudentProfileRepository studentProfileRepository, UserSessionManager userSessionManager) {
    return new StudentProfileDataLoader(studentProfileRepository, userSessionManager);
  }
}
