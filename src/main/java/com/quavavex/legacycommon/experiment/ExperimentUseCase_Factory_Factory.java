/*
 * Supplies an ExperimentUseCase.Factory, the nested factory class, rather than an
 * ExperimentUseCase itself. It is built from six dependencies, including a Moshi instance and the
 * ExperimentLocalOverrides type that ExperimentLocalOverrides_Factory builds. create() wraps six
 * providers, and get() resolves them in declaration order and passes the values to newInstance,
 * which calls the constructor.
 */
package com.quavavex.legacycommon.experiment;

import com.quavavex.data.experiment.ExperimentRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExperimentUseCase_Factory_Factory implements Factory<ExperimentUseCase.Factory> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  /**
   * Each get() takes a value from this provider. Whether the use-case factory sees the same
   * overrides object as other consumers therefore depends on this provider's scoping.
   */
  private final Provider<ExperimentLocalOverrides> experimentLocalOverridesProvider;

  private final Provider<Moshi> moshiProvider;

  private ExperimentUseCase_Factory_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<ExperimentLocalOverrides> experimentLocalOverridesProvider,
      Provider<Moshi> moshiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
    this.experimentLocalOverridesProvider = experimentLocalOverridesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ExperimentUseCase.Factory get() {
    // Resolves all six providers on every call, left to right, and returns a new
    // ExperimentUseCase.Factory each time.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), experimentRepositoryProvider.get(), experimentLocalOverridesProvider.get(), moshiProvider.get());
  }

  /**
   * Each call makes a new factory holding the given providers, and none of them are resolved until
   * get() runs.
   */
  public static ExperimentUseCase_Factory_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<ExperimentLocalOverrides> experimentLocalOverridesProvider,
      Provider<Moshi> moshiProvider) {
    return new ExperimentUseCase_Factory_Factory(coroutineScopeProvider, dispatcherProvider, userSessionManagerProvider, experimentRepositoryProvider, experimentLocalOverridesProvider, moshiProvider);
  }

  /**
   * The dispatcher parameter receives the value from dispatcherProvider. Because this is a plain
   * constructor call, the result cannot be null.
   */
  public static ExperimentUseCase.Factory newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcher, UserSessionManager userSessionManager,
      ExperimentRepository experimentRepository,
      ExperimentLocalOverrides experimentLocalOverrides, Moshi moshi) {
    return new ExperimentUseCase.Factory(coroutineScope, dispatcher, userSessionManager, experimentRepository, experimentLocalOverrides, moshi);
  }
}
