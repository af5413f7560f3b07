/*
 * Wires CamAiLessonRemoteDataSourceImpl for Dagger from an auth role provider, the lesson service
 * and an error response handler. create stores the three providers, and get resolves them and
 * calls newInstance, which runs the constructor with the same argument order.
 */
package com.quavavex.data.camailivechat;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.camailesson.CamAiLessonService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CamAiLessonRemoteDataSourceImpl_Factory implements Factory<CamAiLessonRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<CamAiLessonService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private, so factories come only from create, and nothing is resolved here.
   */
  private CamAiLessonRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<CamAiLessonService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CamAiLessonRemoteDataSourceImpl get() {
    // Dependencies are fetched lazily at this point, with one get per provider, in the order the
    // constructor expects: auth role, service, then error handler.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static CamAiLessonRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider, Provider<CamAiLessonService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new CamAiLessonRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static CamAiLessonRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      CamAiLessonService apiService, ErrorResponseHandler errorHandler) {
    return new CamAiLessonRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
