/*
 * Builds LoggingViewModel objects for Dagger from two providers, one for a DispatcherProvider and
 * one for a LoggingManager. create stores both providers, and each get() resolves them again and
 * hands the results to newInstance, which only calls the constructor. Nothing is cached here, so
 * every get() returns a new view model.
 */
package com.quavavex.analytics.logging;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingViewModel_Factory implements Factory<LoggingViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private LoggingViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public LoggingViewModel get() {
    // The dispatcher provider is asked first. If its get() throws, the logging manager is never
    // requested and no view model is built.
    return newInstance(dispatcherProvider.get(), loggingManagerProvider.get());
  }

  public static LoggingViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new LoggingViewModel_Factory(dispatcherProvider, loggingManagerProvider);
  }

  public static LoggingViewModel newInstance(DispatcherProvider dispatcherProvider,
      LoggingManager loggingManager) {
    return new LoggingViewModel(dispatcherProvider, loggingManager);
  }
}
