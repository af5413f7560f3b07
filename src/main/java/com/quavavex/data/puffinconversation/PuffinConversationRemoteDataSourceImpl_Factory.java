/*
 * Creates PuffinConversationRemoteDataSourceImpl objects for Dagger from an AuthRoleProvider, a
 * PuffinConversationService, an ApiRequestBuilder and an ErrorResponseHandler. create records one
 * provider per dependency. On each get call the four providers are read in that order, and the
 * values go to newInstance, which calls the constructor with matching arguments.
 */
package com.quavavex.data.puffinconversation;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.puffinconversation.PuffinConversationService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinConversationRemoteDataSourceImpl_Factory implements Factory<PuffinConversationRemoteDataSourceImpl> {
  /**
   * The field name has no Provider suffix, yet it holds a Provider whose get returns the
   * AuthRoleProvider object.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<PuffinConversationService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private, so factories come only from create; the providers are not read until get runs.
   */
  private PuffinConversationRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<PuffinConversationService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PuffinConversationRemoteDataSourceImpl get() {
    // The four providers are read left to right each time, and every call returns a new data
    // source.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static PuffinConversationRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<PuffinConversationService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new PuffinConversationRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Takes ready dependencies instead of providers, and its parameter order must stay in step with
   * the constructor's.
   */
  public static PuffinConversationRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, PuffinConversationService apiService,
      ApiRequestBuilder apiRequestBuilder, ErrorResponseHandler errorHandler) {
    return new PuffinConversationRemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, errorHandler);
  }
}
