/*
 * Builds a StudentApiServiceImpl by asking the held provider for a StudentApi on every get() call
 * and passing it to the constructor, so each call returns a new service object.
 */
package com.quavavex.service.student;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentApiServiceImpl_Factory implements Factory<StudentApiServiceImpl> {
  private final Provider<StudentApi> studentApiProvider;

  private StudentApiServiceImpl_Factory(Provider<StudentApi> studentApiProvider) {
    this.studentApiProvider = studentApiProvider;
  }

  @Override
  public StudentApiServiceImpl get() {
    return newInstance(studentApiProvider.get());
  }

  public static StudentApiServiceImpl_Factory create(Provider<StudentApi> studentApiProvider) {
    return new StudentApiServiceImpl_Factory(studentApiProvider);
  }

  /**
   * Lets a caller that already holds a StudentApi build the service directly, without going
   * through a provider.
   */
  public static StudentApiServiceImpl newInstance(StudentApi studentApi) {
    return new StudentApiServiceImpl(studentApi);
  }
}
