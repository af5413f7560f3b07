/*
 * Builds PaidTrialAuthRepository for Dagger from a provider of the PaidTrialAuthDataSource
 * interface, so the binding decides which data source the repository gets. Each get resolves the
 * provider once and passes the result to newInstance.
 */
package com.quavavex.data.paidtrialauth;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaidTrialAuthRepository_Factory implements Factory<PaidTrialAuthRepository> {
  private final Provider<PaidTrialAuthDataSource> remoteDataSourceProvider;

  private PaidTrialAuthRepository_Factory(
      Provider<PaidTrialAuthDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PaidTrialAuthRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PaidTrialAuthRepository_Factory create(
      Provider<PaidTrialAuthDataSource> remoteDataSourceProvider) {
    return new PaidTrialAuthRepository_Factory(remoteDataSourceProvider);
  }

  public static PaidTrialAuthRepository newInstance(PaidTrialAuthDataSource remoteDataSource) {
    return new PaidTrialAuthRepository(remoteDataSource);
  }
}
