/*
 * Builds StudentTutorInterestEventApiServiceImpl objects around one StudentTutorInterestEventApi.
 * The factory holds that API's provider, taken through create(). get() resolves the provider each
 * time and constructs the service through newInstance().
 */
package com.quavavex.service.studenttutorinterestevent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentTutorInterestEventApiServiceImpl_Factory implements Factory<StudentTutorInterestEventApiServiceImpl> {
  private final Provider<StudentTutorInterestEventApi> apiProvider;

  private StudentTutorInterestEventApiServiceImpl_Factory(
      Provider<StudentTutorInterestEventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StudentTutorInterestEventApiServiceImpl get() {
    // No instance is kept here, so every call yields a separate service wrapping whatever API the
    // provider returns.
    return newInstance(apiProvider.get());
  }

  public static StudentTutorInterestEventApiServiceImpl_Factory create(
      Provider<StudentTutorInterestEventApi> apiProvider) {
    return new StudentTutorInterestEventApiServiceImpl_Factory(apiProvider);
  }

  public static StudentTutorInterestEventApiServiceImpl newInstance(StudentTutorInterestEventApi api) {
    return new StudentTutorInterestEventApiServiceImpl(api);
  }
}
