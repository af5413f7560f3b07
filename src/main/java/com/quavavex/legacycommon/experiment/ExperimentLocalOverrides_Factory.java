/*
 * Creates ExperimentLocalOverrides objects for the dependency graph from a coroutine scope and an
 * ObservableLocalStorage.Factory. create() stores the two providers, and each get() resolves them
 * and calls the constructor through newInstance.
 */
package com.quavavex.legacycommon.experiment;

import com.quavavex.storage.ObservableLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExperimentLocalOverrides_Factory implements Factory<ExperimentLocalOverrides> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ObservableLocalStorage.Factory> observableLocalStorageFactoryProvider;

  private ExperimentLocalOverrides_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ObservableLocalStorage.Factory> observableLocalStorageFactoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.observableLocalStorageFactoryProvider = observableLocalStorageFactoryProvider;
  }

  @Override
  public ExperimentLocalOverrides get() {
    // Both providers are asked again on each call, and a new ExperimentLocalOverrides is
    // constructed each time. Any sharing of one instance has to come from how this factory itself
    // is held.
    return newInstance(coroutineScopeProvider.get(), observableLocalStorageFactoryProvider.get());
  }

  public static ExperimentLocalOverrides_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ObservableLocalStorage.Factory> observableLocalStorageFactoryProvider) {
    return new ExperimentLocalOverrides_Factory(coroutineScopeProvider, observableLocalStorageFactoryProvider);
  }

  /**
   * This is a plain constructor call, so no null check is needed, unlike the module-backed provide
   * methods.
   */
  public static ExperimentLocalOverrides newInstance(CoroutineScope coroutineScope,
      ObservableLocalStorage.Factory observableLocalStorageFactory) {
    return new ExperimentLocalOverrides(coroutineScope, observableLocalStorageFactory);
  }
}
