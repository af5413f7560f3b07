/*
 * Supplies the StudentApi binding: each get() obtains a Retrofit from the stored provider, hands
 * it to the module companion's provideStudentApi$student, and returns that result once it passes a
 * null check.
 */
package com.quavavex.service.student.di;

import com.quavavex.service.student.StudentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentServiceModule_Companion_ProvideStudentApi$studentFactory implements Factory<StudentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentServiceModule_Companion_ProvideStudentApi$studentFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentApi get() {
    // A Retrofit is requested from the provider on every call, so whether the same instance is
    // reused depends on how that provider is bound.
    return provideStudentApi$student(retrofitProvider.get());
  }

  public static StudentServiceModule_Companion_ProvideStudentApi$studentFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentServiceModule_Companion_ProvideStudentApi$studentFactory(retrofitProvider);
  }

  public static StudentApi provideStudentApi$student(Retrofit retrofit) {
    // A null from the companion method raises a NullPointerException here instead of being handed
    // to consumers.
    return Preconditions.checkNotNullFromProvides(StudentServiceModule.Companion.provideStudentApi$student(retrofit));
  }
}
