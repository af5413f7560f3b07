/*
 * Supplies GetIeltsTutorUseCase instances for Dagger from a single TutorRepository provider, which
 * is read again on every get().
 */
package com.quavavex.settings.discovery.ielts.domain;

import com.quavavex.data.tutor.TutorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIeltsTutorUseCase_Factory implements Factory<GetIeltsTutorUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private GetIeltsTutorUseCase_Factory(Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public GetIeltsTutorUseCase get() {
    // Returns a new use case on each call, and the repository is shared only if its provider keeps
    // returning the same object.
    return newInstance(tutorRepositoryProvider.get());
  }

  public static GetIeltsTutorUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new GetIeltsTutorUseCase_Factory(tutorRepositoryProvider);
  }

  public static GetIeltsTutorUseCase newInstance(TutorRepository tutorRepository) {
    return new GetIeltsTutorUseCase(tutorRepository);
  }
}
