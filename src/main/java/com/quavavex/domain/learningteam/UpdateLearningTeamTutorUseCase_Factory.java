/*
 * Supplies UpdateLearningTeamTutorUseCase instances through Dagger's Factory interface. It keeps
 * providers for a dispatcher provider, the user session manager and the learning team repository,
 * and it resolves them only when get() is called. The static create method wraps the providers,
 * and newInstance builds the use case directly from resolved values.
 */
package com.quavavex.domain.learningteam;

import com.quavavex.data.learningteam.LearningTeamRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLearningTeamTutorUseCase_Factory implements Factory<UpdateLearningTeamTutorUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LearningTeamRepository> learningTeamRepositoryProvider;

  private UpdateLearningTeamTutorUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearningTeamRepository> learningTeamRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.learningTeamRepositoryProvider = learningTeamRepositoryProvider;
  }

  @Override
  public UpdateLearningTeamTutorUseCase get() {
    // Resolves the three providers on every call, dispatcher first, matching newInstance's
    // parameter order. Each call yields a new use case, even when the providers return shared
    // instances.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), learningTeamRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public static UpdateLearningTeamTutorUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearningTeamRepository> learningTeamRepositoryProvider) {
    return new UpdateLearningTeamTutorUseCase_Factory(dispatcherProvider, userSessionManagerProvider, learningTeamRepositoryProvider);
  }

  public static UpdateLearningTeamTutorUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, LearningTeamRepository learningTeamRepository) {
    return new UpdateLearningTeamTutorUseCase(dispatcherProvider, userSessionManager, learningTeamRepository);
  }
}
