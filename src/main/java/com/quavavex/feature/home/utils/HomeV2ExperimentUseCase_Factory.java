/*
 * Builds HomeV2ExperimentUseCase objects for Dagger from four providers: a CoroutineScope, a
 * DispatcherProvider, a UserSessionManager and an Environment. Constructing the factory only
 * stores the providers, and nothing is resolved until get runs. Each get call resolves all four
 * and constructs a new use case through newInstance.
 */
package com.quavavex.feature.home.utils;

import com.quavavex.common.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeV2ExperimentUseCase_Factory implements Factory<HomeV2ExperimentUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  public HomeV2ExperimentUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HomeV2ExperimentUseCase get() {
    // All four providers are read on every call, so a provider that returns a new object each time
    // gives each use case its own scope, dispatcher, session manager or environment.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), environmentProvider.get());
  }

  public static HomeV2ExperimentUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    return new HomeV2ExperimentUseCase_Factory(coroutineScopeProvider, dispatcherProvider, userSessionManagerProvider, environmentProvider);
  }

  /**
   * This static path takes the four dependencies directly and never touches the providers. Because
   * get delegates here, both routes construct the use case with the same argument order.
   */
  public static HomeV2ExperimentUseCase newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
      Environment environment) {
    return new HomeV2ExperimentUseCase(coroutineScope, dispatcherProvider, userSessionManager, environment);
  }
}
