/*
 * Builds ExperimentKeyProviderImpl objects for Dagger. get() asks the held LocalStorage provider
 * for an instance, and newInstance passes that instance to the constructor.
 */
package com.quavavex.data.experiment;

import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentKeyProviderImpl_Factory implements Factory<ExperimentKeyProviderImpl> {
  private final Provider<LocalStorage> localStorageProvider;

  private ExperimentKeyProviderImpl_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ExperimentKeyProviderImpl get() {
    // Each call fetches storage again and returns a new object. This factory caches nothing, so
    // whether storage is shared depends on the provider given to create.
    return newInstance(localStorageProvider.get());
  }

  public static ExperimentKeyProviderImpl_Factory create(
      Provider<LocalStorage> localStorageProvider) {
    return new ExperimentKeyProviderImpl_Factory(localStorageProvider);
  }

  public static ExperimentKeyProviderImpl newInstance(LocalStorage localStorage) {
    return new ExperimentKeyProviderImpl(localStorage);
  }
}
