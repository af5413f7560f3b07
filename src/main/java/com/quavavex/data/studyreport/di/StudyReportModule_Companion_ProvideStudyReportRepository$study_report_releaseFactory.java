/*
 * Provides StudyReportRepository through StudyReportModule.Companion rather than through the
 * repository's constructor: get() resolves a StudyReportDataSource, passes it to the module method
 * and null-checks the result. StudyReportRepository_Factory produces the same type straight from
 * the constructor, so the two are separate entry points for one type.
 */
package com.quavavex.data.studyreport.di;

import com.quavavex.data.studyreport.StudyReportDataSource;
import com.quavavex.data.studyreport.StudyReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyReportModule_Companion_ProvideStudyReportRepository$study_report_releaseFactory implements Factory<StudyReportRepository> {
  private final Provider<StudyReportDataSource> dataSourceProvider;

  public StudyReportModule_Companion_ProvideStudyReportRepository$study_report_releaseFactory(
      Provider<StudyReportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StudyReportRepository get() {
    return provideStudyReportRepository$study_report_release(dataSourceProvider.get());
  }

  public static StudyReportModule_Companion_ProvideStudyReportRepository$study_report_releaseFactory create(
      Provider<StudyReportDataSource> dataSourceProvider) {
    return new StudyReportModule_Companion_ProvideStudyReportRepository$study_report_releaseFactory(dataSourceProvider);
  }

  public static StudyReportRepository provideStudyReportRepository$study_report_release(
      StudyReportDataSource dataSource) {
    // A null return from the module method raises NullPointerException here; the dataSource
    // argument itself is not checked.
    return Preconditions.checkNotNullFromProvides(StudyReportModule.Companion.provideStudyReportRepository$study_report_release(dataSource));
  }
}
