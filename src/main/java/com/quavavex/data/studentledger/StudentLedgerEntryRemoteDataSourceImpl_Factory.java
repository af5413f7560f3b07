/*
 * Builds a StudentLedgerEntryRemoteDataSourceImpl for Dagger from three providers: an
 * AuthRoleProvider, a StudentLedgerEntryApiService and an ErrorResponseHandler. The private
 * constructor means the factory can only be obtained through create, which stores the providers.
 * Each later get resolves all three providers and hands the values to newInstance, which calls the
 * data source constructor.
 */
package com.quavavex.data.studentledger;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studentledger.StudentLedgerEntryApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentLedgerEntryRemoteDataSourceImpl_Factory implements Factory<StudentLedgerEntryRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<StudentLedgerEntryApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentLedgerEntryRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentLedgerEntryApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentLedgerEntryRemoteDataSourceImpl get() {
    // Each call asks every provider again and constructs a new data source, so repeated calls
    // never return the same object. The providers are read in constructor-argument order.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudentLedgerEntryRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<StudentLedgerEntryApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentLedgerEntryRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the data source without going
   * through any providers.
   */
  public static StudentLedgerEntryRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, StudentLedgerEntryApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new StudentLedgerEntryRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
