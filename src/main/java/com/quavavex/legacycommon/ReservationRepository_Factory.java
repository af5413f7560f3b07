/*
 * Builds a ReservationRepository from a DispatcherProvider, an ApiRequestBuilder and an
 * AuthRoleProvider, in the same shape as the lesson repository factory. create() records the three
 * providers. get() reads them in field order and passes the values to newInstance, which calls the
 * constructor.
 */
package com.quavavex.legacycommon;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private ReservationRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public ReservationRepository get() {
    // A new repository comes out of each call. Any sharing of one instance has to be arranged by
    // whatever wraps this factory.
    return newInstance(dispatcherProvider.get(), apiRequestBuilderProvider.get(), authRoleProvider.get());
  }

  public static ReservationRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new ReservationRepository_Factory(dispatcherProvider, apiRequestBuilderProvider, authRoleProvider);
  }

  /**
   * Can be called directly with values already at hand. The arguments go to the constructor
   * unchanged and in the same order.
   */
  public static ReservationRepository newInstance(DispatcherProvider dispatcher,
      ApiRequestBuilder apiRequestBuilder, AuthRoleProvider authRoleProvider) {
    return new ReservationRepository(dispatcher, apiRequestBuilder, authRoleProvider);
  }
}
