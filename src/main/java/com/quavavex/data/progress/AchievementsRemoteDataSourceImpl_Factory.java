/*
 * Builds AchievementsRemoteDataSourceImpl objects for Dagger from a ProgressService and an
 * ErrorResponseHandler. create stores the two providers, and each get call reads both and passes
 * the values to newInstance, which runs the constructor.
 */
package com.quavavex.data.progress;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.progress.ProgressService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AchievementsRemoteDataSourceImpl_Factory implements Factory<AchievementsRemoteDataSourceImpl> {
  private final Provider<ProgressService> serviceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private, so create is the only way to obtain this factory; the providers are kept as given and
   * are read only when get runs.
   */
  private AchievementsRemoteDataSourceImpl_Factory(Provider<ProgressService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AchievementsRemoteDataSourceImpl get() {
    // The service is fetched before the error handler, and every call builds a new data source.
    return newInstance(serviceProvider.get(), errorHandlerProvider.get());
  }

  public static AchievementsRemoteDataSourceImpl_Factory create(
      Provider<ProgressService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new AchievementsRemoteDataSourceImpl_Factory(serviceProvider, errorHandlerProvider);
  }

  public static AchievementsRemoteDataSourceImpl newInstance(ProgressService service,
      ErrorResponseHandler errorHandler) {
    return new AchievementsRemoteDataSourceImpl(service, errorHandler);
  }
}
