/*
 * Builds CurriculumCategoryDataLoader instances for Dagger from a UserSessionManager and a
 * CurriculumCategoryRepository. get() resolves both providers and hands the results to
 * newInstance, which calls the constructor.
 */
package com.quavavex.domain.curriculum;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurriculumCategoryDataLoader_Factory implements Factory<CurriculumCategoryDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CurriculumCategoryRepository> repositoryProvider;

  public CurriculumCategoryDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurriculumCategoryRepository> repositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurriculumCategoryDataLoader get() {
    // The session manager is resolved before the repository because arguments are evaluated left
    // to right. Both come fresh from their providers on each call.
    return newInstance(userSessionManagerProvider.get(), repositoryProvider.get());
  }

  public static CurriculumCategoryDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurriculumCategoryRepository> repositoryProvider) {
    return new CurriculumCategoryDataLoader_Factory(userSessionManagerProvider, repositoryProvider);
  }

  /**
   * Argument order matches the CurriculumCategoryDataLoader constructor, so a change to that
   * signature has to be reflected here.
   */
  public static CurriculumCategoryDataLoader newInstance(UserSessionManager userSessionManager,
      CurriculumCategoryRepository repository) {
    return new CurriculumCategoryDataLoader(userSessionManager, repository);
  }
}
