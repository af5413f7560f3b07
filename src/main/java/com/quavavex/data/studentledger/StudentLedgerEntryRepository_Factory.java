/*
 * Builds a StudentLedgerEntryRepository for Dagger by passing the single
 * StudentLedgerEntryRemoteDataSource from its stored provider to the repository constructor.
 */
package com.quavavex.data.studentledger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentLedgerEntryRepository_Factory implements Factory<StudentLedgerEntryRepository> {
  private final Provider<StudentLedgerEntryRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private StudentLedgerEntryRepository_Factory(
      Provider<StudentLedgerEntryRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudentLedgerEntryRepository get() {
    // A new repository is made on every call. Whether its remote data source is shared with other
    // repositories depends on the provider given to create.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static StudentLedgerEntryRepository_Factory create(
      Provider<StudentLedgerEntryRemoteDataSource> remoteDataSourceProvider) {
    return new StudentLedgerEntryRepository_Factory(remoteDataSourceProvider);
  }

  public static StudentLedgerEntryRepository newInstance(
      StudentLedgerEntryRemoteDataSource remoteDataSource) {
    return new StudentLedgerEntryRepository(remoteDataSource);
  }
}
