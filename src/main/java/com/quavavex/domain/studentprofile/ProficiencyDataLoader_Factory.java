/*
 * Builds ProficiencyDataLoader objects from two providers, one for the user session manager and
 * one for the student profile field repository. The private constructor leaves create as the way
 * to obtain the factory. Each get() pulls one value from each provider and passes them to
 * newInstance, which constructs a new loader.
 */
package com.quavavex.domain.studentprofile;

import com.quavavex.data.studentprofile.StudentProfileFieldRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProficiencyDataLoader_Factory implements Factory<ProficiencyDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Supplies a StudentProfileFieldRepository, which becomes the loader's second constructor
   * argument.
   */
  private final Provider<StudentProfileFieldRepository> studentProfileRepositoryProvider;

  private ProficiencyDataLoader_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentProfileFieldRepository> studentProfileRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentProfileRepositoryProvider = studentProfileRepositoryProvider;
  }

  @Override
  public ProficiencyDataLoader get() {
    // The session manager is requested before the repository, matching the constructor's parameter
    // order.
    return newInstance(userSessionManagerProvider.get(), studentProfileRepositoryProvider.get());
  }

  public static ProficiencyDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentProfileFieldRepository> studentProfileRepositoryProvider) {
    return new ProficiencyDataLoader_Factory(userSessionManagerProvider, studentProfileRepositoryProvider);
  }

  public static ProficiencyDataLoader newInstance(UserSessionManager userSessionManager,
      StudentProfileFieldRepository studentProfileRepository) {
    return new ProficiencyDataLoader(userSessionManager, studentProfileRepository);
  }
}
