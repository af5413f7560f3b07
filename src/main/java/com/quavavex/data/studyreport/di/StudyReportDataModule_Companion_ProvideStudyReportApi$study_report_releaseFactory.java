/*
 * Exposes the StudyReportApi binding by passing a Retrofit instance from its provider to the
 * provide method on StudyReportDataModule.Companion. The Retrofit provider is resolved on every
 * get(), and the result goes through Dagger's null check before it is returned.
 */
package com.quavavex.data.studyreport.di;

import com.quavavex.data.studyreport.StudyReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudyReportDataModule_Companion_ProvideStudyReportApi$study_report_releaseFactory implements Factory<StudyReportApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StudyReportDataModule_Companion_ProvideStudyReportApi$study_report_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudyReportApi get() {
    return provideStudyReportApi$study_report_release(retrofitProvider.get());
  }

  public static StudyReportDataModule_Companion_ProvideStudyReportApi$study_report_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudyReportDataModule_Companion_ProvideStudyReportApi$study_report_releaseFactory(retrofitProvider);
  }

  public static StudyReportApi provideStudyReportApi$study_report_release(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null api never reaches a caller of get().
    return Preconditions.checkNotNullFromProvides(StudyReportDataModule.Companion.provideStudyReportApi$study_report_release(retrofit));
  }
}
