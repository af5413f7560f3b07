/*
 * Builds GetUserLessonStatsDataLoader objects for dependency injection from a user session manager
 * provider and a user lesson stats repository provider. create stores both providers; each get()
 * fetches one value from each and passes them to newInstance, so every call yields a new loader.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.userlessonstats.UserLessonStatsRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetUserLessonStatsDataLoader_Factory implements Factory<GetUserLessonStatsDataLoader> {
  // The session manager comes before the repository here, matching this loader's constructor; this
  // is the reverse of CorrectiveFeedbackDomainModelDataLoader_Factory.
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserLessonStatsRepository> userLessonStatsRepositoryProvider;

  // Private; it only stores the two providers, and create is the public way to obtain the factory.
  private GetUserLessonStatsDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserLessonStatsRepository> userLessonStatsRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userLessonStatsRepositoryProvider = userLessonStatsRepositoryProvider;
  }

  @Override
  public GetUserLessonStatsDataLoader get() {
    // If the session manager provider throws, the repository provider is never called.
    return newInstance(userSessionManagerProvider.get(), userLessonStatsRepositoryProvider.get());
  }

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
