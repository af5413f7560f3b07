/*
 * Builds IeltsRemoteDataSourceImpl objects from providers of an IELTS API service, an error
 * response handler and an auth role provider. create holds the three providers, and get resolves
 * them on every call. newInstance passes the results to the constructor.
 */
package com.quavavex.data.ielts;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.ielts.IeltsApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsRemoteDataSourceImpl_Factory implements Factory<IeltsRemoteDataSourceImpl> {
  private final Provider<IeltsApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private IeltsRemoteDataSourceImpl_Factory(Provider<IeltsApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public IeltsRemoteDataSourceImpl get() {
    // Providers are resolved in argument order, API service first and auth role last. This matches
    // this constructor, whose parameter order differs from the grammar rules and Google
    // translation data sources, where the auth role comes first.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get(), authRoleProvider.get());
  }

  public static IeltsRemoteDataSourceImpl_Factory create(
      Provider<IeltsApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new IeltsRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider, authRoleProvider);
  }

  public static IeltsRemoteDataSourceImpl newInstance(IeltsApiService apiService,
      ErrorResponseHandler errorHandler, AuthRoleProvider authRoleProvider) {
    return new IeltsRemoteDataSourceImpl(apiService, errorHandler, authRoleProvider);
  }
}
