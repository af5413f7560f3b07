/*
 * Builds SentimentTrackerImpl objects from six dependencies: an Android Context, a CoroutineScope,
 * environment variables, an experiment factory, a SetSprigAttrUseCase and a UserSessionManager.
 * create() stores one provider per dependency. get() resolves all six in constructor order and
 * hands them to newInstance(), which calls the constructor. The factory caches nothing, so each
 * get() call produces a new tracker.
 */
package com.quavavex.analytics.gst;

import android.content.Context;

import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SentimentTrackerImpl_Factory implements Factory<SentimentTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  /**
   * Holds a provider of the nested ExperimentUseCase.Factory type, rather than of an experiment
   * use case itself.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  /**
   * The SetSprigAttrUseCase also takes a UserSessionManager, so the tracker and its use case each
   * receive one; whether it is the same object depends on the providers.
   */
  private final Provider<SetSprigAttrUseCase> setSprigAttrUseCaseProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private SentimentTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<SetSprigAttrUseCase> setSprigAttrUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.setSprigAttrUseCaseProvider = setSprigAttrUseCaseProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SentimentTrackerImpl get() {
    // The six providers are queried left to right, context first and session manager last; an
    // exception from any of them stops the build before the constructor runs.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), environmentVarsProvider.get(), experimentFactoryProvider.get(), setSprigAttrUseCaseProvider.get(), userSessionManagerProvider.get());
  }

  public static SentimentTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<SetSprigAttrUseCase> setSprigAttrUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SentimentTrackerImpl_Factory(contextProvider, coroutineScopeProvider, environmentVarsProvider, experimentFactoryProvider, setSprigAttrUseCaseProvider, userSessionManagerProvider);
  }

  /**
   * Bypasses providers for callers that already hold all six values.
   */
  public static SentimentTrackerImpl newInstance(Context context, CoroutineScope coroutineScope,
      EnvironmentVars environmentVars, ExperimentUseCase.Factory experimentFactory,
      SetSprigAttrUseCase setSprigAttrUseCase, UserSessionManager userSessionManager) {
    return new SentimentTrackerImpl(context, coroutineScope, environmentVars, experimentFactory, setSprigAttrUseCase, userSessionManager);
  }
}
