/*
 * Supplies CurriculumRecsDataLoader objects through Dagger's Factory interface, built from a user
 * session manager and a curriculum repository. create stores the two providers. Each get call
 * resolves them in order and hands them to newInstance.
 */
package com.quavavex.feature.home.course;

import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurriculumRecsDataLoader_Factory implements Factory<CurriculumRecsDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private CurriculumRecsDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public CurriculumRecsDataLoader get() {
    // The session manager is resolved before the repository, matching the constructor's parameter
    // order. A new loader is returned on every call.
    return newInstance(userSessionManagerProvider.get(), curriculumRepositoryProvider.get());
  }

  public static CurriculumRecsDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new CurriculumRecsDataLoader_Factory(userSessionManagerProvider, curriculumRepositoryProvider);
  }

  /**
   * newInstance lets a caller build the loader directly from instances it already holds, without
   * going through any provider.
   */
  public static CurriculumRecsDataLoader newInstance(UserSessionManager userSessionManager,
      CurriculumRepository curriculumRepository) {
    return new CurriculumRecsDataLoader(userSessionManager, curriculumRepository);
  }
}
