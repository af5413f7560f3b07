/*
 * Creates GetLearningTeamAndRecentTutorsDataLoader instances from six Providers, one per
 * constructor argument, resolving them only inside get(). create() is the only way to build the
 * factory because its constructor is private. get() resolves every provider in constructor order
 * and delegates to newInstance(), which calls the loader constructor, so each call yields a new
 * loader.
 */
package com.quavavex.feature.learningteam;

import com.quavavex.data.tutor.FavoriteTutorRepository;
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader;
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader;
import com.quavavex.domain.studenttutorstat.GetStudentTutorStatDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLearningTeamAndRecentTutorsDataLoader_Factory implements Factory<GetLearningTeamAndRecentTutorsDataLoader> {
  private final Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider;

  private final Provider<GetStudentTutorStatDataLoader> getStudentTutorStatDataLoaderProvider;

  /**
   * Named more briefly than its type: it supplies the GetRecentTutorsByLessonV2HistoryDataLoader
   * that newInstance() passes as the loader's third argument.
   */
  private final Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider;

  /**
   * The name lacks the usual Provider suffix because the dependency type is itself called
   * ImageUrlProvider; the field still holds a Provider that is resolved in get().
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Only stores the six providers; nothing is resolved until get() runs.
   */
  private GetLearningTeamAndRecentTutorsDataLoader_Factory(
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<GetStudentTutorStatDataLoader> getStudentTutorStatDataLoaderProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.getLearningTeamDataLoaderProvider = getLearningTeamDataLoaderProvider;
    this.getStudentTutorStatDataLoaderProvider = getStudentTutorStatDataLoaderProvider;
    this.getRecentTutorsDataLoaderProvider = getRecentTutorsDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.favoriteTutorRepositoryProvider = favoriteTutorRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public GetLearningTeamAndRecentTutorsDataLoader get() {
    // Reads each provider exactly once per call, in parameter order. An exception from any
    // provider stops construction before later providers are read, and a null result is forwarded
    // unchecked.
    return newInstance(getLearningTeamDataLoaderProvider.get(), getStudentTutorStatDataLoaderProvider.get(), getRecentTutorsDataLoaderProvider.get(), imageUrlProvider.get(), favoriteTutorRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  /**
   * Each call returns a separate factory around the given providers; argument order must match the
   * constructor's.
   */
  public static GetLearningTeamAndRecentTutorsDataLoader_Factory create(
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<GetStudentTutorStatDataLoader> getStudentTutorStatDataLoaderProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new GetLearningTeamAndRecentTutorsDataLoader_Factory(getLearningTeamDataLoaderProvider, getStudentTutorStatDataLoaderProvider, getRecentTutorsDataLoaderProvider, imageUrlProvider, favoriteTutorRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies, and is the single place
   * where the loader constructor is invoked.
   */
  public static GetLearningTeamAndRecentTutorsDataLoader newInstance(
      GetLearningTeamDataLoader getLearningTeamDataLoader,
      GetStudentTutorStatDataLoader getStudentTutorStatDataLoader,
      GetRecentTutorsByLessonV2HistoryDataLoader getRecentTutorsDataLoader,
      ImageUrlProvider imageUrlProvider, FavoriteTutorRepository favoriteTutorRepository,
      UserSessionManager userSessionManager) {
    return new GetLearningTeamAndRecentTutorsDataLoader(getLearningTeamDataLoader, getStudentTutorStatDataLoader, getRecentTutorsDataLoader, imageUrlProvider, favoriteTutorRepository, userSessionManager);
  }
}
