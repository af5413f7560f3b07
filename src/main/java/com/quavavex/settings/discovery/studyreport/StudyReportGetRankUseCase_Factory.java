/*
 * Supplies StudyReportGetRankUseCase objects to Dagger from a single StudyReportRepository
 * provider. create stores the provider, get resolves it, and newInstance calls the constructor
 * with the result.
 */
package com.quavavex.settings.discovery.studyreport;

import com.quavavex.data.studyreport.StudyReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReportGetRankUseCase_Factory implements Factory<StudyReportGetRankUseCase> {
  private final Provider<StudyReportRepository> repositoryProvider;

  public StudyReportGetRankUseCase_Factory(Provider<StudyReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyReportGetRankUseCase get() {
    // The repository is fetched anew on each call, and each call returns a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static StudyReportGetRankUseCase_Factory create(
      Provider<StudyReportRepository> repositoryProvider) {
    return new StudyReportGetRankUseCase_Factory(repositoryProvider);
  }

  public static StudyReportGetRankUseCase newInstance(StudyReportRepository repository) {
    return new StudyReportGetRankUseCase(repository);
  }
}
