/*
 * Supplies GetLegacyReservationUseCase with a single TutorRepository, resolved from its provider
 * on each get().
 */
package com.quavavex.domain.lesson;

import com.quavavex.common.data.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the TutorRepository from com.quavavex.common.data. The com.quavavex.data.tutor type is a
 * separate binding and the two imports are not interchangeable.
 */
public final class GetLegacyReservationUseCase_Factory implements Factory<GetLegacyReservationUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  public GetLegacyReservationUseCase_Factory(
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public GetLegacyReservationUseCase get() {
    // get() calls the provider once and then the constructor, so each request yields a new use
    // case even if the provider hands back a shared repository.
    return newInstance(tutorRepositoryProvider.get());
  }

  public static GetLegacyReservationUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new GetLegacyReservationUseCase_Factory(tutorRepositoryProvider);
  }

  /**
   * get() also uses this construction path; callers must pass the com.quavavex.common.data
   * repository type.
   */
  public static GetLegacyReservationUseCase newInstance(TutorRepository tutorRepository) {
    return new GetLegacyReservationUseCase(tutorRepository);
  }
}
