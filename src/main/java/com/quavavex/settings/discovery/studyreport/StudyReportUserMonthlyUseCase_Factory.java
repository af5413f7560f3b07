/*
 * Supplies StudyReportUserMonthlyUseCase objects to Dagger from one StudyReportRepository
 * provider. The provider is stored by create and resolved in get, and newInstance builds the use
 * case from the resolved repository.
 */
package com.quavavex.settings.discovery.studyreport;

import com.quavavex.data.studyreport.StudyReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReportUserMonthlyUseCase_Factory implements Factory<StudyReportUserMonthlyUseCase> {
  private final Provider<StudyReportRepository> repositoryProvider;

  public StudyReportUserMonthlyUseCase_Factory(
      Provider<StudyReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyReportUserMonthlyUseCase get() {
    // No instance is cached here, so every get yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static StudyReportUserMonthlyUseCase_Factory create(
      Provider<StudyReportRepository> repositoryProvider) {
    return new StudyReportUserMonthlyUseCase_Factory(repositoryProvider);
  }

  public static StudyReportUserMonthlyUseCase newInstance(StudyReportRepository repository) {
    return new StudyReportUserMonthlyUseCase(repository);
  }
}
