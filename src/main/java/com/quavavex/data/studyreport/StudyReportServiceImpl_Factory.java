/*
 * Wraps a StudyReportApi provider and, on every get(), builds a new StudyReportServiceImpl around
 * the api that provider returns.
 */
package com.quavavex.data.studyreport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReportServiceImpl_Factory implements Factory<StudyReportServiceImpl> {
  private final Provider<StudyReportApi> studyReportApiProvider;

  public StudyReportServiceImpl_Factory(Provider<StudyReportApi> studyReportApiProvider) {
    this.studyReportApiProvider = studyReportApiProvider;
  }

  @Override
  public StudyReportServiceImpl get() {
    return newInstance(studyReportApiProvider.get());
  }

  public static StudyReportServiceImpl_Factory create(
      Provider<StudyReportApi> studyReportApiProvider) {
    return new StudyReportServiceImpl_Factory(studyReportApiProvider);
  }

  /**
   * get() uses this, and it can be called directly when an api instance is already at hand; it
   * makes no null check, unlike the module factories that go through checkNotNullFromProvides.
   */
  public static StudyReportServiceImpl newInstance(StudyReportApi studyReportApi) {
    return new StudyReportServiceImpl(studyReportApi);
  }
}
