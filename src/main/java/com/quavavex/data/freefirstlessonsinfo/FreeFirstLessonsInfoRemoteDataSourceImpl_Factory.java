/*
 * Builds FreeFirstLessonsInfoRemoteDataSourceImpl for Dagger from an AuthRoleProvider, a
 * FreeFirstLessonsInfoService and an ErrorResponseHandler. The three providers are fixed when
 * create builds the factory. Each get() resolves them in field order, and newInstance hands the
 * values to the constructor.
 */
package com.quavavex.data.freefirstlessonsinfo;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfoService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FreeFirstLessonsInfoRemoteDataSourceImpl_Factory implements Factory<FreeFirstLessonsInfoRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<FreeFirstLessonsInfoService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * The constructor is private, so create is the only entry point, and the final fields are set
   * once here.
   */
  private FreeFirstLessonsInfoRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<FreeFirstLessonsInfoService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FreeFirstLessonsInfoRemoteDataSourceImpl get() {
    // No caching happens here: each call asks all three providers again and returns a new data
    // source, so two calls give two distinct objects.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static FreeFirstLessonsInfoRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<FreeFirstLessonsInfoService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new FreeFirstLessonsInfoRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called without providers. The argument
   * order follows the constructor: role provider, service, then error handler.
   */
  public static FreeFirstLessonsInfoRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, FreeFirstLessonsInfoService apiService,
      ErrorResponseHandler errorHandler) {
    return new FreeFirstLessonsInfoRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
