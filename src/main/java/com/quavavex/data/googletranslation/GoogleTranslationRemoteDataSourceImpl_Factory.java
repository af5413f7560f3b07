/*
 * Builds GoogleTranslationRemoteDataSourceImpl objects from three injected providers. The factory
 * can only be made through create, which stores the providers. Each call to get then resolves the
 * auth role provider, the API service and the error handler, in that order, and hands them to
 * newInstance, which runs the constructor. newInstance can also be called directly when the three
 * dependencies are already built.
 */
package com.quavavex.data.googletranslation;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.googletranslation.GoogleTranslationApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleTranslationRemoteDataSourceImpl_Factory implements Factory<GoogleTranslationRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<GoogleTranslationApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private GoogleTranslationRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<GoogleTranslationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GoogleTranslationRemoteDataSourceImpl get() {
    // A new object is built on every call. Any sharing of the three dependencies comes from the
    // providers, not from this factory, which keeps no instance between calls.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static GoogleTranslationRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<GoogleTranslationApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new GoogleTranslationRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static GoogleTranslationRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      GoogleTranslationApiService apiService, ErrorResponseHandler errorHandler) {
    return new GoogleTranslationRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
