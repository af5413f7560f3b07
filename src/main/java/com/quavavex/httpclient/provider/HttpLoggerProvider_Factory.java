/*
 * Supplies HttpLoggerProvider objects to Dagger from a LocalStorage Provider and an Environment
 * Provider. create keeps both Providers, and get fetches one value from each on every call and
 * passes them to newInstance, which constructs a new HttpLoggerProvider.
 */
package com.quavavex.httpclient.provider;

import com.quavavex.environment.Environment;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpLoggerProvider_Factory implements Factory<HttpLoggerProvider> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Environment> environmentProvider;

  private HttpLoggerProvider_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<Environment> environmentProvider) {
    this.localStorageProvider = localStorageProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpLoggerProvider get() {
    // Storage is resolved before the environment because Java evaluates arguments left to right;
    // no instance is reused between calls.
    return newInstance(localStorageProvider.get(), environmentProvider.get());
  }

  public static HttpLoggerProvider_Factory create(Provider<LocalStorage> localStorageProvider,
      Provider<Environment> environmentProvider) {
    return new HttpLoggerProvider_Factory(localStorageProvider, environmentProvider);
  }

  public static HttpLoggerProvider newInstance(LocalStorage localStorage,
      Environment environment) {
    return new HttpLoggerProvider(localStorage, environment);
  }
}
