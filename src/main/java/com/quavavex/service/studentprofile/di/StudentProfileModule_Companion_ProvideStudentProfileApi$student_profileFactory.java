/*
 * Supplies the StudentProfileApi binding by handing a Retrofit instance to
 * provideStudentProfileApi$student_profile on StudentProfileModule's Companion and rejecting a
 * null result. get() resolves Retrofit from its provider on each call and delegates to the static
 * method. Callers that already hold a Retrofit can call that method directly.
 */
package com.quavavex.service.studentprofile.di;

import com.quavavex.service.studentprofile.StudentProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentProfileModule_Companion_ProvideStudentProfileApi$student_profileFactory implements Factory<StudentProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentProfileModule_Companion_ProvideStudentProfileApi$student_profileFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentProfileApi get() {
    return provideStudentProfileApi$student_profile(retrofitProvider.get());
  }

  public static StudentProfileModule_Companion_ProvideStudentProfileApi$student_profileFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentProfileModule_Companion_ProvideStudentProfileApi$student_profileFactory(retrofitProvider);
  }

  public static StudentProfileApi provideStudentProfileApi$student_profile(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null API never enters the graph.
    return Preconditions.checkNotNullFromProvides(StudentProfileModule.Companion.provideStudentProfileApi$student_profile(retrofit));
  }
}
