/*
 * Builds LearningTeamHomeCardUiStateUseCase instances for Dagger. The factory keeps three
 * providers, for the user session manager, the dispatcher provider and the learning team card
 * content loader. On each get() it resolves them and passes the results to newInstance, which
 * calls the constructor. create() is how the providers are wired in, while newInstance lets
 * callers build the use case from objects they already hold, without going through providers.
 */
package com.quavavex.feature.home.learningteam;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.learningteam.LearningTeamCardContentStateDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningTeamHomeCardUiStateUseCase_Factory implements Factory<LearningTeamHomeCardUiStateUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LearningTeamCardContentStateDataLoader> learningReamContentStateDataLoaderProvider;

  private LearningTeamHomeCardUiStateUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LearningTeamCardContentStateDataLoader> learningReamContentStateDataLoaderProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.learningReamContentStateDataLoaderProvider = learningReamContentStateDataLoaderProvider;
  }

  @Override
  public LearningTeamHomeCardUiStateUseCase get() {
    // Providers are resolved in constructor parameter order on every call, so each get() yields a
    // new use case whose dependencies are as fresh as their providers make them.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), learningReamContentStateDataLoaderProvider.get());
  }

  public static LearningTeamHomeCardUiStateUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LearningTeamCardContentStateDataLoader> learningReamContentStateDataLoaderProvider) {
    return new LearningTeamHomeCardUiStateUseCase_Factory(userSessionManagerProvider, dispatcherProvider, learningReamContentStateDataLoaderProvider);
  }

  public static LearningTeamHomeCardUiStateUseCase newInstance(
      UserSessionManager userSessionManager, DispatcherProvider dispatcher,
      LearningTeamCardContentStateDataLoader learningReamContentStateDataLoader) {
    return new LearningTeamHomeCardUiStateUseCase(userSessionManager, dispatcher, learningReamContentStateDataLoader);
  }
}
