/*
 * Creates StudentTestimonialServiceImpl objects from a single StudentTestimonialApi. create()
 * stores the provider, and get() resolves it on each call and passes it to newInstance(), which
 * calls the constructor.
 */
package com.quavavex.service.studenttestimonial;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentTestimonialServiceImpl_Factory implements Factory<StudentTestimonialServiceImpl> {
  private final Provider<StudentTestimonialApi> studentTestimonialApiProvider;

  private StudentTestimonialServiceImpl_Factory(
      Provider<StudentTestimonialApi> studentTestimonialApiProvider) {
    this.studentTestimonialApiProvider = studentTestimonialApiProvider;
  }

  @Override
  public StudentTestimonialServiceImpl get() {
    // A new service object is built on every call. Only the API passed in may be shared, and that
    // depends on how its provider is scoped.
    return newInstance(studentTestimonialApiProvider.get());
  }

  public static StudentTestimonialServiceImpl_Factory create(
      Provider<StudentTestimonialApi> studentTestimonialApiProvider) {
    return new StudentTestimonialServiceImpl_Factory(studentTestimonialApiProvider);
  }

  public static StudentTestimonialServiceImpl newInstance(StudentTestimonialApi studentTestimonialApi) {
    return new StudentTestimonialServiceImpl(studentTestimonialApi);
  }
}
