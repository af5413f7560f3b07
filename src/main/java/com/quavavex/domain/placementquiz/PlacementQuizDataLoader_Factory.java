/*
 * Supplies PlacementQuizDataLoader instances through Dagger's Factory contract. The providers
 * given to create are kept in final fields. Each get call resolves both providers and passes the
 * results to newInstance, which calls the loader's constructor, and no instance is kept between
 * calls.
 */
package com.quavavex.domain.placementquiz;

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementQuizDataLoader_Factory implements Factory<PlacementQuizDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider;

  private PlacementQuizDataLoader_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.aiUserAssessmentRepositoryProvider = aiUserAssessmentRepositoryProvider;
  }

  @Override
  public PlacementQuizDataLoader get() {
    // Argument order matches the loader constructor, with the session manager first and the
    // assessment repository second; both are fetched again on every call.
    return newInstance(userSessionManagerProvider.get(), aiUserAssessmentRepositoryProvider.get());
  }

  public static PlacementQuizDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider) {
    return new PlacementQuizDataLoader_Factory(userSessionManagerProvider, aiUserAssessmentRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the two dependencies can build a loader without a factory
   * or providers.
   */
  public static PlacementQuizDataLoader newInstance(UserSessionManager userSessionManager,
      AiUserAssessmentRepository aiUserAssessmentRepository) {
    return new PlacementQuizDataLoader(userSessionManager, aiUserAssessmentRepository);
  }
}
