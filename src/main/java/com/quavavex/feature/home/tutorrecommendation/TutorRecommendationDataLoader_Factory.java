/*
 * Produces TutorRecommendationDataLoader from five providers: the recommendation, tutor status and
 * tutor profile repositories, the session manager and the tutor platform provider. The factory
 * comes from create and does no work until get() is called. get() resolves all five providers and
 * forwards them to newInstance in constructor order. The loader it yields is a dependency of both
 * home-card use case factories in this package, so those factories reach these five providers
 * through it.
 */
package com.quavavex.feature.home.tutorrecommendation;

import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.data.tutorrecommendation.TutorRecommendationRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorRecommendationDataLoader_Factory implements Factory<TutorRecommendationDataLoader> {
  private final Provider<TutorRecommendationRepository> recommendationRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorStatusRepository> tutorStatusRepositoryProvider;

  private final Provider<TutorProfileRepository> profileRepositoryProvider;

  /**
   * Holds a Provider of TutorPlatformProvider, so calling get() on it yields the
   * TutorPlatformProvider instance that the loader receives.
   */
  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private TutorRecommendationDataLoader_Factory(
      Provider<TutorRecommendationRepository> recommendationRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorProfileRepository> profileRepositoryProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorStatusRepositoryProvider = tutorStatusRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public TutorRecommendationDataLoader get() {
    // Argument order is: recommendation repository, session manager, status repository, profile
    // repository, platform provider. Every slot has a distinct type, so reordering these calls
    // without reordering newInstance fails to compile rather than passing the wrong object.
    return newInstance(recommendationRepositoryProvider.get(), userSessionManagerProvider.get(), tutorStatusRepositoryProvider.get(), profileRepositoryProvider.get(), tutorPlatformProvider.get());
  }

  public static TutorRecommendationDataLoader_Factory create(
      Provider<TutorRecommendationRepository> recommendationRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorProfileRepository> profileRepositoryProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new TutorRecommendationDataLoader_Factory(recommendationRepositoryProvider, userSessionManagerProvider, tutorStatusRepositoryProvider, profileRepositoryProvider, tutorPlatformProvider);
  }

  /**
   * Constructs the loader directly from resolved dependencies, with no factory instance or
   * providers involved.
   */
  public static TutorRecommendationDataLoader newInstance(
      TutorRecommendationRepository recommendationRepository,
      UserSessionManager userSessionManager,
      TutorStatusRepository tutorStatusRepository,
      TutorProfileRepository profileRepository, TutorPlatformProvider tutorPlatformProvider) {
    return new TutorRecommendationDataLoader(recommendationRepository, userSessionManager, tutorStatusRepository, profileRepository, tutorPlatformProvider);
  }
}
