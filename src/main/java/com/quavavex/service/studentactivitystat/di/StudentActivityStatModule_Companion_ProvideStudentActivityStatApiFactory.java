/*
 * Supplies the StudentActivityStatApi binding: get() takes a Retrofit from the held provider and
 * forwards it to the module companion's provideStudentActivityStatApi, which does the actual
 * construction. The returned API is null-checked before use.
 */
package com.quavavex.service.studentactivitystat.di;

import com.quavavex.service.studentactivitystat.StudentActivityStatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentActivityStatModule_Companion_ProvideStudentActivityStatApiFactory implements Factory<StudentActivityStatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentActivityStatModule_Companion_ProvideStudentActivityStatApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentActivityStatApi get() {
    // The provider is consulted on each call, so every get() runs the companion provider method
    // again with whatever Retrofit the provider yields.
    return provideStudentActivityStatApi(retrofitProvider.get());
  }

  public static StudentActivityStatModule_Companion_ProvideStudentActivityStatApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentActivityStatModule_Companion_ProvideStudentActivityStatApiFactory(retrofitProvider);
  }

  public static StudentActivityStatApi provideStudentActivityStatApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the companion method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StudentActivityStatModule.Companion.provideStudentActivityStatApi(retrofit));
  }
}
