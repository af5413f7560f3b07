/*
 * Builds AckUserHappyMomentUseCase objects for Dagger. create stores three providers, and each
 * get() resolves them and hands the results to newInstance, which calls the constructor. Nothing
 * is resolved until get() runs, so wiring the factory does not touch the scope, dispatcher or
 * repository.
 */
package com.quavavex.feature.apprating.usecase;

import com.quavavex.data.userhappymoment.UserHappyMomentRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AckUserHappyMomentUseCase_Factory implements Factory<AckUserHappyMomentUseCase> {
  /**
   * Held as a provider rather than a value, so the lookup is deferred until each get() call.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserHappyMomentRepository> repositoryProvider;

  private AckUserHappyMomentUseCase_Factory(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHappyMomentRepository> repositoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AckUserHappyMomentUseCase get() {
    // Calls each provider once per get(), in constructor order, so every call yields a new use
    // case; whether its parts are shared between calls depends on the providers.
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AckUserHappyMomentUseCase_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHappyMomentRepository> repositoryProvider) {
    return new AckUserHappyMomentUseCase_Factory(applicationScopeProvider, dispatcherProvider, repositoryProvider);
  }

  public static AckUserHappyMomentUseCase newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcherProvider, UserHappyMomentRepository repository) {
    return new AckUserHappyMomentUseCase(applicationScope, dispatcherProvider, repository);
  }
}
