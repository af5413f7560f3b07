/*
 * Produces StudentOnboardingApi for Dagger. It stores a Retrofit provider, and get() passes the
 * Retrofit it yields to the static provide method, which calls the module's companion method and
 * throws if that returns null.
 */
package com.quavavex.service.studentonboarding.di;

import com.quavavex.service.studentonboarding.StudentOnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentOnboardingServiceModule_Companion_ProvideStudentOnboardingApi$student_onboardingFactory implements Factory<StudentOnboardingApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentOnboardingServiceModule_Companion_ProvideStudentOnboardingApi$student_onboardingFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentOnboardingApi get() {
    // Each call reads the provider and creates a new proxy, and no instance is kept.
    return provideStudentOnboardingApi$student_onboarding(retrofitProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to build this factory.
   */
  public static StudentOnboardingServiceModule_Companion_ProvideStudentOnboardingApi$student_onboardingFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentOnboardingServiceModule_Companion_ProvideStudentOnboardingApi$student_onboardingFactory(retrofitProvider);
  }

  public static StudentOnboardingApi provideStudentOnboardingApi$student_onboarding(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StudentOnboardingServiceModule.Companion.provideStudentOnboardingApi$student_onboarding(retrofit));
  }
}
