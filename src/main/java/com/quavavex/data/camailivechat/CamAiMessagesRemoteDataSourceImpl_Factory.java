/*
 * Supplies CamAiMessagesRemoteDataSourceImpl to Dagger, combining an auth role provider, the
 * message service and an error response handler. create keeps three providers, and get resolves
 * them and hands them to newInstance, which calls the constructor and can be used without a
 * factory.
 */
package com.quavavex.data.camailivechat;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.camaimessage.CamAiMessageService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CamAiMessagesRemoteDataSourceImpl_Factory implements Factory<CamAiMessagesRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  /**
   * This slot is typed to CamAiMessageService, while the lesson factory uses CamAiLessonService
   * here. The two share the auth and error handler dependencies but take different services.
   */
  private final Provider<CamAiMessageService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private CamAiMessagesRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<CamAiMessageService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CamAiMessagesRemoteDataSourceImpl get() {
    // Each call resolves all three providers again, producing a new data source instance.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static CamAiMessagesRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<CamAiMessageService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new CamAiMessagesRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static CamAiMessagesRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      CamAiMessageService apiService, ErrorResponseHandler errorHandler) {
    return new CamAiMessagesRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
