/*
 * Builds UserPaymentInfoRemoteDataSourceImpl objects for Dagger from three providers: the API
 * service, the auth role source and the error response handler. create stores the providers once.
 * Each get() call pulls one value from every provider and hands them to newInstance, which calls
 * the constructor.
 */
package com.quavavex.data.userpaymentinfo;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.userpaymentinfo.UserPaymentInfoApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPaymentInfoRemoteDataSourceImpl_Factory implements Factory<UserPaymentInfoRemoteDataSourceImpl> {
  private final Provider<UserPaymentInfoApiService> serviceProvider;

  /**
   * Despite its name, this field is a Provider of AuthRoleProvider, not an AuthRoleProvider; its
   * value is only fetched inside get().
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private UserPaymentInfoRemoteDataSourceImpl_Factory(
      Provider<UserPaymentInfoApiService> serviceProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.authRoleProvider = authRoleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserPaymentInfoRemoteDataSourceImpl get() {
    // Providers are read in constructor argument order: service, auth role, then error handler.
    // Nothing is cached, so each call constructs a separate data source.
    return newInstance(serviceProvider.get(), authRoleProvider.get(), errorHandlerProvider.get());
  }

  public static UserPaymentInfoRemoteDataSourceImpl_Factory create(
      Provider<UserPaymentInfoApiService> serviceProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new UserPaymentInfoRemoteDataSourceImpl_Factory(serviceProvider, authRoleProvider, errorHandlerProvider);
  }

  /**
   * Lets callers that already hold the three values build the data source without going through
   * providers.
   */
  public static UserPaymentInfoRemoteDataSourceImpl newInstance(
      UserPaymentInfoApiService service, AuthRoleProvider authRoleProvider,
      ErrorResponseHandler errorHandler) {
    return new UserPaymentInfoRemoteDataSourceImpl(service, authRoleProvider, errorHandler);
  }
}
