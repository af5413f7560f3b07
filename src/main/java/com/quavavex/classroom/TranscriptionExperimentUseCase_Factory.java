/*
 * Builds TranscriptionExperimentUseCase instances for Dagger from four javax.inject Provider
 * fields, one per constructor argument. create wraps the providers in a factory. get pulls one
 * value from each provider on every call and hands them to newInstance, which calls the
 * constructor directly. Nothing is cached here, so whether the scope, dispatcher, session manager
 * or environment are shared between instances depends on the providers passed in.
 */
package com.quavavex.classroom;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TranscriptionExperimentUseCase_Factory implements Factory<TranscriptionExperimentUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  public TranscriptionExperimentUseCase_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public TranscriptionExperimentUseCase get() {
    // Providers are read in constructor-argument order on each call, and a provider that throws
    // stops construction before newInstance runs.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), environmentProvider.get());
  }

  public static TranscriptionExperimentUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    return new TranscriptionExperimentUseCase_Factory(coroutineScopeProvider, dispatcherProvider, userSessionManagerProvider, environmentProvider);
  }

  /**
   * Being static, this lets callers that already hold concrete values build the use case without
   * any providers.
   */
  public static TranscriptionExperimentUseCase newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcher, UserSessionManager userSessionManager,
      Environment environment) {
    return new TranscriptionExperimentUseCase(coroutineScope, dispatcher, userSessionManager, environment);
  }
}
