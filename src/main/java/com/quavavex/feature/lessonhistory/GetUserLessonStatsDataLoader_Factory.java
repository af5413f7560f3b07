/*
 * Supplies GetUserLessonStatsDataLoader instances. On each get() it resolves a UserSessionManager
 * and a UserLessonStatsRepository from stored providers and passes them, session manager first, to
 * the loader constructor through newInstance.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.userlessonstats.UserLessonStatsRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLessonStatsDataLoader_Factory implements Factory<GetUserLessonStatsDataLoader> {
  /**
   * The session manager comes before the repository in every parameter list here, the reverse of
   * the ordering in ProgressStateDataLoader_Factory.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserLessonStatsRepository> userLessonStatsRepositoryProvider;

  public GetUserLessonStatsDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserLessonStatsRepository> userLessonStatsRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userLessonStatsRepositoryProvider = userLessonStatsRepositoryProvider;
  }

  @Override
  public GetUserLessonStatsDataLoader get() {
    // Each call creates a new loader. Nothing is retained between calls.
    return newInstance(userSessionManagerProvider.get(), userLessonStatsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers. No dependency is resolved until get().
   */
  public static GetUserLessonStatsDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserLessonStatsRepository> userLessonStatsRepositoryProvider) {
    return new GetUserLessonStatsDataLoader_Factory(userSessionManagerProvider, userLessonStatsRepositoryProvider);
  }

  public static GetUserLessonStatsDataLoader newInstance(UserSessionManager userSessionManager,
      UserLessonStatsRepository userLessonStatsRepository) {
    return new GetUserLessonStatsDataLoader(userSessionManager, userLessonStatsRepository);
  }
}
