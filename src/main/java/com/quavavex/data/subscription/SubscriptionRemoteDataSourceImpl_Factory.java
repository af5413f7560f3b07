/*
 * Creates SubscriptionRemoteDataSourceImpl objects from a subscription API service, an auth role
 * provider and an error handler, each reached through its own provider. create records the three
 * providers. get resolves them and passes them to newInstance, which invokes the constructor.
 */
package com.quavavex.data.subscription;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.subscription.SubscriptionApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionRemoteDataSourceImpl_Factory implements Factory<SubscriptionRemoteDataSourceImpl> {
  /**
   * In this factory the service comes before the auth role provider, and that order holds in the
   * constructor, get and newInstance alike.
   */
  private final Provider<SubscriptionApiService> serviceProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private SubscriptionRemoteDataSourceImpl_Factory(
      Provider<SubscriptionApiService> serviceProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.authRoleProvider = authRoleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SubscriptionRemoteDataSourceImpl get() {
    // Each call builds a distinct data source object.
    return newInstance(serviceProvider.get(), authRoleProvider.get(), errorHandlerProvider.get());
  }

  public static SubscriptionRemoteDataSourceImpl_Factory create(
      Provider<SubscriptionApiService> serviceProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new SubscriptionRemoteDataSourceImpl_Factory(serviceProvider, authRoleProvider, errorHandlerProvider);
  }

  public static SubscriptionRemoteDataSourceImpl newInstance(SubscriptionApiService service,
      AuthRoleProvider authRoleProvider, ErrorResponseHandler errorHandler) {
    return new SubscriptionRemoteDataSourceImpl(service, authRoleProvider, errorHandler);
  }
}
