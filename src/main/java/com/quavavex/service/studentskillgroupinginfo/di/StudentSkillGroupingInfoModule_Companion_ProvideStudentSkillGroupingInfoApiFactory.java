/*
 * Creates the StudentSkillGroupingInfoApi binding by passing a Retrofit instance to
 * StudentSkillGroupingInfoModule's Companion provider and checking that the result is not null.
 * create() stores the Retrofit provider without resolving it. get() resolves it and forwards to
 * the static method, which is also usable with a Retrofit already in hand.
 */
package com.quavavex.service.studentskillgroupinginfo.di;

import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupingInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentSkillGroupingInfoModule_Companion_ProvideStudentSkillGroupingInfoApiFactory implements Factory<StudentSkillGroupingInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentSkillGroupingInfoModule_Companion_ProvideStudentSkillGroupingInfoApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentSkillGroupingInfoApi get() {
    // Each call resolves Retrofit and invokes the companion method again. No result is cached in
    // this factory.
    return provideStudentSkillGroupingInfoApi(retrofitProvider.get());
  }

  public static StudentSkillGroupingInfoModule_Companion_ProvideStudentSkillGroupingInfoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentSkillGroupingInfoModule_Companion_ProvideStudentSkillGroupingInfoApiFactory(retrofitProvider);
  }

  public static StudentSkillGroupingInfoApi provideStudentSkillGroupingInfoApi(Retrofit retrofit) {
    // Throws a NullPointerException when the module's method yields null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(StudentSkillGroupingInfoModule.Companion.provideStudentSkillGroupingInfoApi(retrofit));
  }
}
