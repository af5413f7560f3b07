/*
 * Wires LearningTeamCardContentStateDataLoader for Dagger from eight providers: a router, a
 * resource helper, two data loaders for the learning team and recent tutors, an image URL source,
 * two tutor repositories and the user session manager. create() captures the providers, get()
 * resolves each one on demand and passes them positionally to newInstance(), which invokes the
 * loader's constructor. Nothing is resolved until get() runs, so a provider that throws only fails
 * at that point.
 */
package com.quavavex.subfeature.learningteam;

import com.quavavex.data.tutor.FavoriteTutorRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader;
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningTeamCardContentStateDataLoader_Factory implements Factory<LearningTeamCardContentStateDataLoader> {
  /**
   * Held as providers rather than values so that each dependency's scoping decides whether get()
   * receives a shared or a new instance.
   */
  private final Provider<LearningTeamCardContentRouter> routerProvider;

  private final Provider<LearningTeamResource> resourceProvider;

  private final Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider;

  /**
   * Resolves to GetRecentTutorsByLessonV2HistoryDataLoader even though the field name is shorter
   * than the type; the constructor parameter uses the same shorter name.
   */
  private final Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * This provider and the next supply the two tutor repositories, kept apart by type:
   * FavoriteTutorRepository here and TutorRepository below.
   */
  private final Provider<FavoriteTutorRepository> modernFavoriteTutorRepositoryProvider;

  private final Provider<TutorRepository> modernTutorRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private LearningTeamCardContentStateDataLoader_Factory(
      Provider<LearningTeamCardContentRouter> routerProvider,
      Provider<LearningTeamResource> resourceProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<FavoriteTutorRepository> modernFavoriteTutorRepositoryProvider,
      Provider<TutorRepository> modernTutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.getLearningTeamDataLoaderProvider = getLearningTeamDataLoaderProvider;
    this.getRecentTutorsDataLoaderProvider = getRecentTutorsDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.modernFavoriteTutorRepositoryProvider = modernFavoriteTutorRepositoryProvider;
    this.modernTutorRepositoryProvider = modernTutorRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LearningTeamCardContentStateDataLoader get() {
    // All eight providers are read in the constructor's parameter order on every call, producing a
    // new loader each time.
    return newInstance(routerProvider.get(), resourceProvider.get(), getLearningTeamDataLoaderProvider.get(), getRecentTutorsDataLoaderProvider.get(), imageUrlProvider.get(), modernFavoriteTutorRepositoryProvider.get(), modernTutorRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static LearningTeamCardContentStateDataLoader_Factory create(
      Provider<LearningTeamCardContentRouter> routerProvider,
      Provider<LearningTeamResource> resourceProvider,
      Provider<GetLearningTeamDataLoader> getLearningTeamDataLoaderProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<FavoriteTutorRepository> modernFavoriteTutorRepositoryProvider,
      Provider<TutorRepository> modernTutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Parameter order here, in the private constructor and in newInstance() must stay identical;
    // all eight types differ, so a mismatch surfaces as a compile error.
    return new LearningTeamCardContentStateDataLoader_Factory(routerProvider, resourceProvider, getLearningTeamDataLoaderProvider, getRecentTutorsDataLoaderProvider, imageUrlProvider, modernFavoriteTutorRepositoryProvider, modernTutorRepositoryProvider, userSessionManagerProvider);
  }

  public static LearningTeamCardContentStateDataLoader newInstance(
      LearningTeamCardContentRouter router, LearningTeamResource resource,
      GetLearningTeamDataLoader getLearningTeamDataLoader,
      GetRecentTutorsByLessonV2HistoryDataLoader getRecentTutorsDataLoader,
      ImageUrlProvider imageUrlProvider, FavoriteTutorRepository modernFavoriteTutorRepository,
      TutorRepository modernTutorRepository, UserSessionManager userSessionManager) {
    // Passes the arguments through unchanged, with no null checks of its own.
    return new LearningTeamCardContentStateDataLoader(router, resource, getLearningTeamDataLoader, getRecentTutorsDataLoader, imageUrlProvider, modernFavoriteTutorRepository, modernTutorRepository, userSessionManager);
  }
}
