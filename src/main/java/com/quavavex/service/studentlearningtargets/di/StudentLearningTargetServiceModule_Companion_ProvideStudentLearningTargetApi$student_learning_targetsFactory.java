/*
 * Produces StudentLearningTargetApi for Dagger by passing a Retrofit from the stored provider to
 * the module's companion method. Instances of this factory come only from create(). The static
 * provide method lets callers obtain the API without a factory object.
 */
package com.quavavex.service.studentlearningtargets.di;

import com.quavavex.service.studentlearningtargets.StudentLearningTargetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentLearningTargetServiceModule_Companion_ProvideStudentLearningTargetApi$student_learning_targetsFactory implements Factory<StudentLearningTargetApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentLearningTargetServiceModule_Companion_ProvideStudentLearningTargetApi$student_learning_targetsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentLearningTargetApi get() {
    // The Retrofit is fetched on every call and nothing is kept, so each get() returns a fresh
    // proxy. Keeping a single instance is left to whatever holds this factory.
    return provideStudentLearningTargetApi$student_learning_targets(retrofitProvider.get());
  }

  public static StudentLearningTargetServiceModule_Companion_ProvideStudentLearningTargetApi$student_learning_targetsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentLearningTargetServiceModule_Companion_ProvideStudentLearningTargetApi$student_learning_targetsFactory(retrofitProvider);
  }

  public static StudentLearningTargetApi provideStudentLearningTargetApi$student_learning_targets(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(StudentLearningTargetServiceModule.Companion.provideStudentLearningTargetApi$student_learning_targets(retrofit));
  }
}
