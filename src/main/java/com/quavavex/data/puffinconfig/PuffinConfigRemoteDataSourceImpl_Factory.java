/*
 * Creates PuffinConfigRemoteDataSourceImpl objects for Dagger from an AuthRoleProvider, a
 * PuffinConfigService, an ApiRequestBuilder and an ErrorResponseHandler. create keeps one provider
 * per dependency. Each get call asks every provider for a value in that order and passes the four
 * values to newInstance, which calls the constructor with the same argument order.
 */
package com.quavavex.data.puffinconfig;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.puffinconfig.PuffinConfigService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinConfigRemoteDataSourceImpl_Factory implements Factory<PuffinConfigRemoteDataSourceImpl> {
  /**
   * Despite lacking the Provider suffix of its siblings, this field holds a Provider that yields
   * an AuthRoleProvider object.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<PuffinConfigService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private; the only entry point is create, which stores the providers without checking them.
   */
  private PuffinConfigRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<PuffinConfigService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PuffinConfigRemoteDataSourceImpl get() {
    // All four providers are queried left to right on every call, and a newly constructed data
    // source is returned each time.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static PuffinConfigRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<PuffinConfigService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new PuffinConfigRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Parameter order mirrors the constructor, so a reorder of the constructor's parameters must be
   * reflected here.
   */
  public static PuffinConfigRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      PuffinConfigService apiService, ApiRequestBuilder apiRequestBuilder,
      ErrorResponseHandler errorHandler) {
    return new PuffinConfigRemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, errorHandler);
  }
}
