/*
 * Builds HandleScheduleUseCase instances for Dagger from four providers: a reservation check use
 * case, a tutor repository, a student tier loader and an experiment factory. create stores them.
 * get draws one value from each in that order, and newInstance passes them to the use case
 * constructor. The factory retains no use case, so each get returns a newly constructed one.
 */
package com.quavavex.subfeature.tutoringtier;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.domain.user.CanReserveUseCase;
import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandleScheduleUseCase_Factory implements Factory<HandleScheduleUseCase> {
  private final Provider<CanReserveUseCase> canReserveUseCaseProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  // Yields an ExperimentUseCase.Factory, not an ExperimentUseCase itself; that factory object is
  // handed to the use case constructor unchanged.
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private HandleScheduleUseCase_Factory(Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider) {
    this.canReserveUseCaseProvider = canReserveUseCaseProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
  }

  @Override
  public HandleScheduleUseCase get() {
    // Arguments are evaluated left to right, so the reservation check provider is queried first
    // and the experiment factory provider last.
    return newInstance(canReserveUseCaseProvider.get(), tutorRepositoryProvider.get(), studentTierDataLoaderProvider.get(), experimentFactoryProvider.get());
  }

  public static HandleScheduleUseCase_Factory create(
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider) {
    return new HandleScheduleUseCase_Factory(canReserveUseCaseProvider, tutorRepositoryProvider, studentTierDataLoaderProvider, experimentFactoryProvider);
  }

  // Parameter order here must stay aligned with both get and the HandleScheduleUseCase
  // constructor.
  public static HandleScheduleUseCase newInstance(CanReserveUseCase canReserveUseCase,
      TutorRepository tutorRepository, StudentTierDataLoader studentTierDataLoader,
      ExperimentUseCase.Factory experimentUseCaseFactory) {
    return new HandleScheduleUseCase(canReserveUseCase, tutorRepository, studentTierDataLoader, experimentUseCaseFactory);
  }
}
