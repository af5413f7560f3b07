/*
 * Supplies StudyReportRepository by calling its constructor with a StudyReportDataSource fetched
 * from the stored provider on each get(). The module factory for the same type in the di package
 * instead goes through a module method and rejects a null result.
 */
package com.quavavex.data.studyreport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReportRepository_Factory implements Factory<StudyReportRepository> {
  private final Provider<StudyReportDataSource> studyReportDataSourceProvider;

  public StudyReportRepository_Factory(
      Provider<StudyReportDataSource> studyReportDataSourceProvider) {
    this.studyReportDataSourceProvider = studyReportDataSourceProvider;
  }

  @Override
  public StudyReportRepository get() {
    return newInstance(studyReportDataSourceProvider.get());
  }

  /**
   * Does the same as the public constructor and adds no checks.
   */
  public static StudyReportRepository_Factory create(
      Provider<StudyReportDataSource> studyReportDataSourceProvider) {
    return new StudyReportRepository_Factory(studyReportDataSourceProvider);
  }

  public static StudyReportRepository newInstance(
      StudyReportDataSource studyReportDataSource) {
    return new StudyReportRepository(studyReportDataSource);
  }
}
