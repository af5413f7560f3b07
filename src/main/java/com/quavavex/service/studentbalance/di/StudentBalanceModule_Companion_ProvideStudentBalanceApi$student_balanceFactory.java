/*
 * Supplies the StudentBalanceApi binding: get() requests a Retrofit from the stored provider,
 * passes it to the module companion's provideStudentBalanceApi$student_balance, and returns the
 * result after a null check.
 */
package com.quavavex.service.studentbalance.di;

import com.quavavex.service.studentbalance.StudentBalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentBalanceModule_Companion_ProvideStudentBalanceApi$student_balanceFactory implements Factory<StudentBalanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentBalanceModule_Companion_ProvideStudentBalanceApi$student_balanceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentBalanceApi get() {
    // Each call fetches Retrofit anew from the provider and reruns the companion method, so
    // sharing of the returned API depends on how this factory is bound.
    return provideStudentBalanceApi$student_balance(retrofitProvider.get());
  }

  public static StudentBalanceModule_Companion_ProvideStudentBalanceApi$student_balanceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentBalanceModule_Companion_ProvideStudentBalanceApi$student_balanceFactory(retrofitProvider);
  }

  public static StudentBalanceApi provideStudentBalanceApi$student_balance(Retrofit retrofit) {
    // A null returned by the companion method causes checkNotNullFromProvides to throw
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(StudentBalanceModule.Companion.provideStudentBalanceApi$student_balance(retrofit));
  }
}
