/*
 * Builds ReservationRepository from a DispatcherProvider, an ApiRequestBuilder and an
 * AuthRoleProvider. It holds only the three providers; get() resolves them on each call, and
 * newInstance passes the values positionally to the constructor, so each call yields a separate
 * repository.
 */
package com.quavavex.common;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  public ReservationRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public ReservationRepository get() {
    // Resolution runs left to right: dispatcher, request builder, then role provider. If one
    // provider throws, the later ones are not asked and no repository is made.
    return newInstance(dispatcherProvider.get(), apiRequestBuilderProvider.get(), authRoleProvider.get());
  }

  public static ReservationRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new ReservationRepository_Factory(dispatcherProvider, apiRequestBuilderProvider, authRoleProvider);
  }

  /**
   * Static, so callers that already hold the three values can build a repository without any
   * providers.
   */
  public static ReservationRepository newInstance(DispatcherProvider dispatcher,
      ApiRequestBuilder apiRequestBuilder, AuthRoleProvider authRoleProvider) {
    return new ReservationRepository(dispatcher, apiRequestBuilder, authRoleProvider);
  }
}
