/*
 * Builds GrammarRulesRemoteDataSourceImpl objects from providers of an auth role provider, an
 * error response handler and a grammar rules API service. create stores the three providers, and
 * get resolves them on each call. newInstance feeds the results to the constructor.
 */
package com.quavavex.data.grammarrules;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.grammarrules.GrammarRulesApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrammarRulesRemoteDataSourceImpl_Factory implements Factory<GrammarRulesRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<GrammarRulesApiService> apiServiceProvider;

  private GrammarRulesRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<GrammarRulesApiService> apiServiceProvider) {
    this.authRoleProvider = authRoleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GrammarRulesRemoteDataSourceImpl get() {
    // The order here is auth role, error handler, API service. The Google translation factory
    // takes the API service before the error handler instead, so each factory has to follow its
    // own class's constructor signature rather than a shared pattern.
    return newInstance(authRoleProvider.get(), errorHandlerProvider.get(), apiServiceProvider.get());
  }

  public static GrammarRulesRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<GrammarRulesApiService> apiServiceProvider) {
    return new GrammarRulesRemoteDataSourceImpl_Factory(authRoleProvider, errorHandlerProvider, apiServiceProvider);
  }

  public static GrammarRulesRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      ErrorResponseHandler errorHandler, GrammarRulesApiService apiService) {
    return new GrammarRulesRemoteDataSourceImpl(authRoleProvider, errorHandler, apiService);
  }
}
