/*
 * Supplies a StudentLedgerEntryRepository for Dagger by calling
 * StudentLedgerEntryModule.Companion.provideStudentLedgerEntryRepository$student_ledger instead of
 * a constructor. get resolves the remote data source from the stored provider. The static helper
 * then forwards it to that module method and checks the result before returning it.
 */
package com.quavavex.data.studentledger.di;

import com.quavavex.data.studentledger.StudentLedgerEntryRemoteDataSource;
import com.quavavex.data.studentledger.StudentLedgerEntryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryRepository$student_ledgerFactory implements Factory<StudentLedgerEntryRepository> {
  private final Provider<StudentLedgerEntryRemoteDataSource> remoteDataSourceProvider;

  private StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryRepository$student_ledgerFactory(
      Provider<StudentLedgerEntryRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudentLedgerEntryRepository get() {
    return provideStudentLedgerEntryRepository$student_ledger(remoteDataSourceProvider.get());
  }

  public static StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryRepository$student_ledgerFactory create(
      Provider<StudentLedgerEntryRemoteDataSource> remoteDataSourceProvider) {
    return new StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryRepository$student_ledgerFactory(remoteDataSourceProvider);
  }

  public static StudentLedgerEntryRepository provideStudentLedgerEntryRepository$student_ledger(
      StudentLedgerEntryRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of reaching the code that depends on it. Otherwise the
    // returned value is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(StudentLedgerEntryModule.Companion.provideStudentLedgerEntryRepository$student_ledger(remoteDataSource));
  }
}
