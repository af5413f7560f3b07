/*
 * Provides StudentSkillPracticeSettingApi instances by running StudentSkillPracticeSettingModule's
 * Companion method on a Retrofit value from retrofitProvider. The factory holds only the provider,
 * set once through create(). get() resolves Retrofit on demand and goes through the static provide
 * method, so both entry points share the same non-null check on the returned API.
 */
package com.quavavex.service.studentskillpracticesetting.di;

import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSettingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentSkillPracticeSettingModule_Companion_ProvideStudentSkillPracticeSettingApiFactory implements Factory<StudentSkillPracticeSettingApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentSkillPracticeSettingModule_Companion_ProvideStudentSkillPracticeSettingApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentSkillPracticeSettingApi get() {
    // The factory keeps no instance of its own, so repeated calls produce whatever the companion
    // method returns each time.
    return provideStudentSkillPracticeSettingApi(retrofitProvider.get());
  }

  public static StudentSkillPracticeSettingModule_Companion_ProvideStudentSkillPracticeSettingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentSkillPracticeSettingModule_Companion_ProvideStudentSkillPracticeSettingApiFactory(retrofitProvider);
  }

  public static StudentSkillPracticeSettingApi provideStudentSkillPracticeSettingApi(
      Retrofit retrofit) {
    // If the module's method returns null, checkNotNullFromProvides throws a NullPointerException
    // at this point rather than passing null into the graph.
    return Preconditions.checkNotNullFromProvides(StudentSkillPracticeSettingModule.Companion.provideStudentSkillPracticeSettingApi(retrofit));
  }
}
