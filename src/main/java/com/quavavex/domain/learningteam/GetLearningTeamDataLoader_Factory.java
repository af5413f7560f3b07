/*
 * Supplies GetLearningTeamDataLoader instances through Dagger's Factory interface. It holds one
 * Provider for each of the loader's five dependencies and resolves them only when get() runs.
 * get() then hands the resolved values to newInstance, which calls the loader's constructor. The
 * constructor is private, so create is the only way to obtain the factory, while newInstance
 * builds a loader directly from dependencies the caller already has.
 */
package com.quavavex.domain.learningteam;

import com.quavavex.data.learningteam.LearningTeamRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLearningTeamDataLoader_Factory implements Factory<GetLearningTeamDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LearningTeamRepository> learningTeamRepositoryProvider;

  private final Provider<TutorStatusRepository> tutorStatusRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * repository, session manager or image URL provider yet.
   */
  private GetLearningTeamDataLoader_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearningTeamRepository> learningTeamRepositoryProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.learningTeamRepositoryProvider = learningTeamRepositoryProvider;
    this.tutorStatusRepositoryProvider = tutorStatusRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetLearningTeamDataLoader get() {
    // Each call asks all five providers again, in newInstance's parameter order. Whether two
    // loaders share a repository therefore depends on how those providers are scoped, not on this
    // factory. A null provider passed to create surfaces only here, as a NullPointerException.
    return newInstance(userSessionManagerProvider.get(), learningTeamRepositoryProvider.get(), tutorStatusRepositoryProvider.get(), tutorRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static GetLearningTeamDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearningTeamRepository> learningTeamRepositoryProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetLearningTeamDataLoader_Factory(userSessionManagerProvider, learningTeamRepositoryProvider, tutorStatusRepositoryProvider, tutorRepositoryProvider, imageUrlProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies the five dependencies already resolved.
   */
  public static GetLearningTeamDataLoader newInstance(UserSessionManager userSessionManager,
      LearningTeamRepository learningTeamRepository, TutorStatusRepository tutorStatusRepository,
      TutorRepository tutorRepository, ImageUrlProvider imageUrlProvider) {
    return new GetLearningTeamDataLoader(userSessionManager, learningTeamRepository, tutorStatusRepository, tutorRepository, imageUrlProvider);
  }
}
