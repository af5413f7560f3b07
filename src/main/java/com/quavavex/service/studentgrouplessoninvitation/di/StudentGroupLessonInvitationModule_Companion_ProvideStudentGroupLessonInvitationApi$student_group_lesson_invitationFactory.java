/*
 * Supplies the StudentGroupLessonInvitationApi binding: get() takes a Retrofit from the stored
 * provider and hands it to the module companion's matching provider method. The result is
 * null-checked before it is returned, so consumers never receive null from this factory.
 */
package com.quavavex.service.studentgrouplessoninvitation.di;

import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationApi$student_group_lesson_invitationFactory implements Factory<StudentGroupLessonInvitationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationApi$student_group_lesson_invitationFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentGroupLessonInvitationApi get() {
    // Retrofit is fetched from the provider on each call, so the companion method runs again every
    // time this factory's get() is invoked.
    return provideStudentGroupLessonInvitationApi$student_group_lesson_invitation(retrofitProvider.get());
  }

  public static StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationApi$student_group_lesson_invitationFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationApi$student_group_lesson_invitationFactory(retrofitProvider);
  }

  public static StudentGroupLessonInvitationApi provideStudentGroupLessonInvitationApi$student_group_lesson_invitation(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the companion method returns null,
    // surfacing a broken binding at resolution time instead of at the first API call.
    return Preconditions.checkNotNullFromProvides(StudentGroupLessonInvitationModule.Companion.provideStudentGroupLessonInvitationApi$student_group_lesson_invitation(retrofit));
  }
}
