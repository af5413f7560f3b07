/*
 * Creates CheckUserTierUseCase instances for Dagger, using the same two dependencies as the
 * tier-down use case factory: a tutor repository and a student tier loader. Each get call reads
 * both providers, repository first, and passes the results to newInstance. newInstance invokes the
 * constructor, so every call yields a new use case.
 */
package com.quavavex.subfeature.tutoringtier;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.domain.user.StudentTierDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUserTierUseCase_Factory implements Factory<CheckUserTierUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  private CheckUserTierUseCase_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
  }

  @Override
  public CheckUserTierUseCase get() {
    // A provider that throws here stops the call before the use case constructor runs.
    return newInstance(tutorRepositoryProvider.get(), studentTierDataLoaderProvider.get());
  }

  public static CheckUserTierUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider) {
    return new CheckUserTierUseCase_Factory(tutorRepositoryProvider, studentTierDataLoaderProvider);
  }

  public static CheckUserTierUseCase newInstance(TutorRepository tutorRepository,
      StudentTierDataLoader studentTierDataLoader) {
    return new CheckUserTierUseCase(tutorRepository, studentTierDataLoader);
  }
}
