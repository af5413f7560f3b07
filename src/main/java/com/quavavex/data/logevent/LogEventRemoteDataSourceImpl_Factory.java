/*
 * Constructs LogEventRemoteDataSourceImpl for dependency injection from an API service, an error
 * response handler and a dispatcher provider. The factory stores three providers and resolves them
 * only when get() runs, in the order service, handler, dispatcher. It then passes the values to
 * newInstance, which calls the constructor.
 */
package com.quavavex.data.logevent;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.logevent.LogEventApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEventRemoteDataSourceImpl_Factory implements Factory<LogEventRemoteDataSourceImpl> {
  private final Provider<LogEventApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * The field shares its name with the DispatcherProvider type it supplies, but it holds a
   * Provider that wraps that object, not the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private LogEventRemoteDataSourceImpl_Factory(Provider<LogEventApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogEventRemoteDataSourceImpl get() {
    // Each call builds a new data source, since newInstance always invokes the constructor and
    // nothing is cached in this factory.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get(), dispatcherProvider.get());
  }

  public static LogEventRemoteDataSourceImpl_Factory create(
      Provider<LogEventApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogEventRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider, dispatcherProvider);
  }

  public static LogEventRemoteDataSourceImpl newInstance(LogEventApiService apiService,
      ErrorResponseHandler errorHandler, DispatcherProvider dispatcherProvider) {
    return new LogEventRemoteDataSourceImpl(apiService, errorHandler, dispatcherProvider);
  }
}
