/*
 * Produces StudentLedgerEntryApi for Dagger. get() takes a Retrofit from the stored provider and
 * hands it to the static provide method, which calls the module's companion method and rejects a
 * null result.
 */
package com.quavavex.service.studentledger.di;

import com.quavavex.service.studentledger.StudentLedgerEntryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryApi$student_ledgerFactory implements Factory<StudentLedgerEntryApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryApi$student_ledgerFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentLedgerEntryApi get() {
    // Nothing is kept here, so every get() creates a new proxy from the Retrofit that the provider
    // returns.
    return provideStudentLedgerEntryApi$student_ledger(retrofitProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to obtain a factory.
   */
  public static StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryApi$student_ledgerFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentLedgerEntryModule_Companion_ProvideStudentLedgerEntryApi$student_ledgerFactory(retrofitProvider);
  }

  public static StudentLedgerEntryApi provideStudentLedgerEntryApi$student_ledger(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StudentLedgerEntryModule.Companion.provideStudentLedgerEntryApi$student_ledger(retrofit));
  }
}
