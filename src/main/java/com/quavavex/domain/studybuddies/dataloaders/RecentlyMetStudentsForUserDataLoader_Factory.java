/*
 * Supplies RecentlyMetStudentsForUserDataLoader instances from a session-manager provider and a
 * recently-met-student repository provider. create wraps both providers, and get resolves them in
 * that order on every call. It forwards the results to newInstance, which builds a new loader each
 * time.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyMetStudentsForUserDataLoader_Factory implements Factory<RecentlyMetStudentsForUserDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<RecentlyMetStudentRepository> recentlyMetStudentRepositoryProvider;

  /**
   * Private so that create is the only way in. The providers are stored without a null check, so a
   * null one fails only later, when get calls it.
   */
  private RecentlyMetStudentsForUserDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RecentlyMetStudentRepository> recentlyMetStudentRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.recentlyMetStudentRepositoryProvider = recentlyMetStudentRepositoryProvider;
  }

  @Override
  public RecentlyMetStudentsForUserDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), recentlyMetStudentRepositoryProvider.get());
  }

  public static RecentlyMetStudentsForUserDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RecentlyMetStudentRepository> recentlyMetStudentRepositoryProvider) {
    return new RecentlyMetStudentsForUserDataLoader_Factory(userSessionManagerProvider, recentlyMetStudentRepositoryProvider);
  }

  /**
   * Usable without the factory when both dependencies are already resolved.
   */
  public static RecentlyMetStudentsForUserDataLoader newInstance(
      UserSessionManager userSessionManager,
      RecentlyMetStudentRepository recentlyMetStudentRepository) {
    return new RecentlyMetStudentsForUserDataLoader(userSessionManager, recentlyMetStudentRepository);
  }
}
