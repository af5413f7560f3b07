/*
 * Exposes StudentTestimonialApi to Dagger by running StudentTestimonialModule's Companion provider
 * method on a Retrofit instance taken from retrofitProvider. The module is named without an
 * import, so it resolves from this studentreport.di package, while the API type comes from
 * studenttestimonial. get() and the static provide method share one path, so the null check
 * applies to both.
 */
package com.quavavex.service.studentreport.di;

import com.quavavex.service.studenttestimonial.StudentTestimonialApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentTestimonialModule_Companion_ProvideStudentTestimonialApi$student_testimonialFactory implements Factory<StudentTestimonialApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentTestimonialModule_Companion_ProvideStudentTestimonialApi$student_testimonialFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentTestimonialApi get() {
    // Retrofit is fetched anew on every call. Any reuse of the resulting API object depends on the
    // scope given to this binding elsewhere.
    return provideStudentTestimonialApi$student_testimonial(retrofitProvider.get());
  }

  public static StudentTestimonialModule_Companion_ProvideStudentTestimonialApi$student_testimonialFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudentTestimonialModule_Companion_ProvideStudentTestimonialApi$student_testimonialFactory(retrofitProvider);
  }

  public static StudentTestimonialApi provideStudentTestimonialApi$student_testimonial(
      Retrofit retrofit) {
    // A null return from the companion method fails here with a NullPointerException instead of
    // reaching the service that depends on it.
    return Preconditions.checkNotNullFromProvides(StudentTestimonialModule.Companion.provideStudentTestimonialApi$student_testimonial(retrofit));
  }
}
