/*
 * Assembles EmailPreferenceDataSourceImpl objects from four injected dependencies: an auth role
 * provider, an error response handler, an email preference API service and an API request builder.
 * create stores the four providers, and each get call resolves them in that order and passes the
 * values to newInstance, which runs the constructor. The constructor is private, so other code
 * obtains the factory only through create.
 */
package com.quavavex.data.emailpreference;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.emailpreference.EmailPreferenceApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailPreferenceDataSourceImpl_Factory implements Factory<EmailPreferenceDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private final Provider<EmailPreferenceApiService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private EmailPreferenceDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<EmailPreferenceApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.authRoleProvider = authRoleProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public EmailPreferenceDataSourceImpl get() {
    // Each call resolves all four providers and constructs a new data source; nothing is cached,
    // so repeated calls never return the same object.
    return newInstance(authRoleProvider.get(), errorResponseHandlerProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get());
  }

  public static EmailPreferenceDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<EmailPreferenceApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new EmailPreferenceDataSourceImpl_Factory(authRoleProvider, errorResponseHandlerProvider, apiServiceProvider, apiRequestBuilderProvider);
  }

  public static EmailPreferenceDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      ErrorResponseHandler errorResponseHandler, EmailPreferenceApiService apiService,
      ApiRequestBuilder apiRequestBuilder) {
    // The parameter order matches the constructor exactly, so adding or reordering a constructor
    // parameter means changing create, get and this method together.
    return new EmailPreferenceDataSourceImpl(authRoleProvider, errorResponseHandler, apiService, apiRequestBuilder);
  }
}
