/*
 * Builds AiEvaluatorRemoteDataSourceImpl objects from providers of an error response handler, an
 * auth role provider and the AI evaluator API service. create only stores the three providers.
 * Each get resolves them in that order and passes the results to newInstance, which calls the data
 * source constructor. No instance is kept, so every get produces a separate data source.
 */
package com.quavavex.data.aievaluator;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.aievaluator.AiEvaluatorApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiEvaluatorRemoteDataSourceImpl_Factory implements Factory<AiEvaluatorRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Holds a provider of AuthRoleProvider, even though it lacks the usual Provider suffix; get
   * unwraps it by calling its get.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<AiEvaluatorApiService> apiServiceProvider;

  private AiEvaluatorRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<AiEvaluatorApiService> apiServiceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AiEvaluatorRemoteDataSourceImpl get() {
    // Requests the three dependencies in constructor order on every call; if one provider throws,
    // no data source is created.
    return newInstance(errorHandlerProvider.get(), authRoleProvider.get(), apiServiceProvider.get());
  }

  public static AiEvaluatorRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<AiEvaluatorApiService> apiServiceProvider) {
    return new AiEvaluatorRemoteDataSourceImpl_Factory(errorHandlerProvider, authRoleProvider, apiServiceProvider);
  }

  /**
   * Static, so a caller with the three dependencies already at hand can construct the data source
   * without providers.
   */
  public static AiEvaluatorRemoteDataSourceImpl newInstance(ErrorResponseHandler errorHandler,
      AuthRoleProvider authRoleProvider, AiEvaluatorApiService apiService) {
    return new AiEvaluatorRemoteDataSourceImpl(errorHandler, authRoleProvider, apiService);
  }
}
