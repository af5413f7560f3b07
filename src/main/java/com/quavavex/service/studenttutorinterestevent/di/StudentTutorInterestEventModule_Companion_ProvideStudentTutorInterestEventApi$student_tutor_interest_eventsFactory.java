/*
 * Supplies StudentTutorInterestEventApi to Dagger by passing Retrofit to the
 * $student_tutor_interest_events provider method on StudentTutorInterestEventModule's Companion
 * and refusing a null result. create() keeps the Retrofit provider unresolved. get() resolves it
 * on each request and delegates to the static method, which callers with a Retrofit in hand can
 * also use.
 */
package com.quavavex.service.studenttutorinterestevent.di;

import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentTutorInterestEventModule_Companion_ProvideStudentTutorInterestEventApi$student_tutor_interest_eventsFactory implements Factory<StudentTutorInterestEventApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentTutorInterestEventModule_Companion_ProvideStudentTutorInterestEventApi$student_tutor_interest_eventsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentTutorInterestEventApi get() {
    // Retrofit is looked up again on every call, and no API object is cached in this factory.
    return provideStudentTutorInterestEventApi$student_tutor_interest_events(retrofitProvider.get());
  }

  public static StudentTutorInterestEventModule_Companion_ProvideStudentTutorInterestEventApi$student_tutor_interest_eventsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentTutorInterestEventModule_Companion_ProvideStudentTutorInterestEventApi$student_tutor_interest_eventsFactory(retrofitProvider);
  }

  public static StudentTutorInterestEventApi provideStudentTutorInterestEventApi$student_tutor_interest_events(
      Retrofit retrofit) {
    // The companion method's result must be non-null. Otherwise checkNotNullFromProvides throws a
    // NullPointerException before the API reaches StudentTutorInterestEventApiServiceImpl.
    return Preconditions.checkNotNullFromProvides(StudentTutorInterestEventModule.Companion.provideStudentTutorInterestEventApi$student_tutor_interest_events(retrofit));
  }
}
