/*
 * Supplies StudentTutorStatApi objects. Each get takes a Retrofit from the stored provider and
 * hands it to the module companion's provideStudentTutorStatApi$student_tutor_stat method. The
 * result is checked for null before it is returned.
 */
package com.quavavex.service.studenttutorstat.di;

import com.quavavex.service.studenttutorstat.StudentTutorStatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentTutorStatApiModule_Companion_ProvideStudentTutorStatApi$student_tutor_statFactory implements Factory<StudentTutorStatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentTutorStatApiModule_Companion_ProvideStudentTutorStatApi$student_tutor_statFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentTutorStatApi get() {
    // A new Retrofit lookup happens on every get; whether that object is shared depends on the
    // provider passed to create.
    return provideStudentTutorStatApi$student_tutor_stat(retrofitProvider.get());
  }

  public static StudentTutorStatApiModule_Companion_ProvideStudentTutorStatApi$student_tutor_statFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentTutorStatApiModule_Companion_ProvideStudentTutorStatApi$student_tutor_statFactory(retrofitProvider);
  }

  public static StudentTutorStatApi provideStudentTutorStatApi$student_tutor_stat(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so no caller receives a null API; the Retrofit argument itself is passed through unchecked.
    return Preconditions.checkNotNullFromProvides(StudentTutorStatApiModule.Companion.provideStudentTutorStatApi$student_tutor_stat(retrofit));
  }
}
