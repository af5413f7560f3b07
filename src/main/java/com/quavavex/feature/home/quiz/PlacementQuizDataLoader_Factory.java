/*
 * Builds PlacementQuizDataLoader objects from two providers, one for UserSessionManager and one
 * for AiUserAssessmentRepository. create stores the providers in a new factory. get takes one
 * value from each provider at the moment of the call and passes both to newInstance, which calls
 * the loader's constructor directly.
 */
package com.quavavex.feature.home.quiz;

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacementQuizDataLoader_Factory implements Factory<PlacementQuizDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AiUserAssessmentRepository> aiUserAssessmentRepositoryProvider;

  public PlacementQuizDataLoader_Factory(
      Provider<UserSessionManager>  userSessionManagerProvider,
      Provider<AiUserAssessmentRepository>  aiUserAssessmentRepositoryProvider
  ) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.aiUserAssessmentRepositoryProvider = aiUserAssessmentRepositoryProvider;
  }

  @Override
  public PlacementQuizDataLoader get() {
    // Both providers are asked again on every get, so whether two loaders share a dependency
    // depends on the providers. The values go in the constructor's order, with the session manager
    // first.
    return newInstance(userSessionManagerProvider.get(), aiUserAssessmentRepositoryProvider.get());
  }

  public static PlacementQuizDataLoader_Factory create(
      Provider<UserSessionManager>  userSessionManagerProvider,
      Provider<AiUserAssessmentRepository>  aiUserAssessmentRepositoryProvider
  ) {
    return new PlacementQuizDataLoader_Factory(userSessionManagerProvider, aiUserAssessmentRepositoryProvider);
  }

  public static PlacementQuizDataLoader newInstance(UserSessionManager userSessionManager,
      AiUserAssessmentRepository aiUserAssessmentRepository) {
    return new PlacementQuizDataLoader(userSessionManager, aiUserAssessmentRepository);
  }
}
