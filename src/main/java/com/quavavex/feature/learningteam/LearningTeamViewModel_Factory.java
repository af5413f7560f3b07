/*
 * Assembles LearningTeamViewModel instances from six Providers, covering the router, the learning
 * team resource, logging, two update use cases and the combined learning team and recent tutors
 * loader. create() is the only way to obtain the factory because its constructor is private. get()
 * resolves every provider in constructor order and delegates to newInstance(), which calls the
 * view model constructor, so each call produces a new view model. Any sharing of the resource, use
 * cases or loader between view models comes from what their providers return, not from this
 * factory.
 */
package com.quavavex.feature.learningteam;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase;
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningTeamViewModel_Factory implements Factory<LearningTeamViewModel> {
  private final Provider<LearningTeamRouter> routerProvider;

  private final Provider<LearningTeamResource> learningTeamResourceProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider;

  private final Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider;

  private final Provider<GetLearningTeamAndRecentTutorsDataLoader> getLearningTeamAndRecentTutorsDataLoaderProvider;

  /**
   * Only stores the providers, in the same order as the view model constructor's parameters, so
   * get() can pass them through positionally.
   */
  private LearningTeamViewModel_Factory(Provider<LearningTeamRouter> routerProvider,
      Provider<LearningTeamResource> learningTeamResourceProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider,
      Provider<GetLearningTeamAndRecentTutorsDataLoader> getLearningTeamAndRecentTutorsDataLoaderProvider) {
    this.routerProvider = routerProvider;
    this.learningTeamResourceProvider = learningTeamResourceProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.updateFavoriteTutorUseCaseProvider = updateFavoriteTutorUseCaseProvider;
    this.updateLearningTeamTutorUseCaseProvider = updateLearningTeamTutorUseCaseProvider;
    this.getLearningTeamAndRecentTutorsDataLoaderProvider = getLearningTeamAndRecentTutorsDataLoaderProvider;
  }

  @Override
  public LearningTeamViewModel get() {
    // Resolving the loader provider here may construct a new loader, along with its own
    // dependencies, for every view model if that provider returns fresh instances. An exception
    // from any provider aborts construction before later providers are read.
    return newInstance(routerProvider.get(), learningTeamResourceProvider.get(), loggingManagerProvider.get(), updateFavoriteTutorUseCaseProvider.get(), updateLearningTeamTutorUseCaseProvider.get(), getLearningTeamAndRecentTutorsDataLoaderProvider.get());
  }

  /**
   * Returns a new factory each time without resolving any provider.
   */
  public static LearningTeamViewModel_Factory create(Provider<LearningTeamRouter> routerProvider,
      Provider<LearningTeamResource> learningTeamResourceProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<UpdateLearningTeamTutorUseCase> updateLearningTeamTutorUseCaseProvider,
      Provider<GetLearningTeamAndRecentTutorsDataLoader> getLearningTeamAndRecentTutorsDataLoaderProvider) {
    return new LearningTeamViewModel_Factory(routerProvider, learningTeamResourceProvider, loggingManagerProvider, updateFavoriteTutorUseCaseProvider, updateLearningTeamTutorUseCaseProvider, getLearningTeamAndRecentTutorsDataLoaderProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies; get() routes through here so the
   * constructor call exists in one place.
   */
  public static LearningTeamViewModel newInstance(LearningTeamRouter router,
      LearningTeamResource learningTeamResource, LoggingManager loggingManager,
      UpdateFavoriteTutorUseCase updateFavoriteTutorUseCase,
      UpdateLearningTeamTutorUseCase updateLearningTeamTutorUseCase,
      GetLearningTeamAndRecentTutorsDataLoader getLearningTeamAndRecentTutorsDataLoader) {
    return new LearningTeamViewModel(router, learningTeamResource, loggingManager, updateFavoriteTutorUseCase, updateLearningTeamTutorUseCase, getLearningTeamAndRecentTutorsDataLoader);
  }
}
