/*
 * Creates CheckTutoringTierDownUseCase instances for Dagger from a tutor repository provider and a
 * student tier loader provider. get reads both providers in that order and hands the values to
 * newInstance, which runs the use case constructor. Nothing is cached, so each get builds a fresh
 * use case.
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
public final class CheckTutoringTierDownUseCase_Factory implements Factory<CheckTutoringTierDownUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  // Private, so create is the only way in. The two providers are stored as given, without null
  // checks.
  private CheckTutoringTierDownUseCase_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
  }

  @Override
  public CheckTutoringTierDownUseCase get() {
    return newInstance(tutorRepositoryProvider.get(), studentTierDataLoaderProvider.get());
  }

  public static CheckTutoringTierDownUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider) {
    return new CheckTutoringTierDownUseCase_Factory(tutorRepositoryProvider, studentTierDataLoaderProvider);
  }

  // Constructs the use case from ready instances, skipping the providers.
  public static CheckTutoringTierDownUseCase newInstance(TutorRepository tutorRepository,
      StudentTierDataLoader studentTierDataLoader) {
    return new CheckTutoringTierDownUseCase(tutorRepository, studentTierDataLoader);
  }
}
