/*
 * Builds GetTutorsAndProfilesUseCase objects from providers of a TutorRepository, a
 * TutorProfileRepository, a DispatcherProvider and a TutorPlatformProvider. The factory holds only
 * those providers and no other state. create() stores them, each get() draws one value from every
 * provider and calls newInstance, and newInstance passes the values straight to the use case
 * constructor. Every get() yields a new use case; whether the dependencies themselves are shared
 * depends on the providers.
 */
package com.quavavex.domain.tutor;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorsAndProfilesUseCase_Factory implements Factory<GetTutorsAndProfilesUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;

  /**
   * The DispatcherProvider is forwarded as is; this factory picks no dispatcher itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private GetTutorsAndProfilesUseCase_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public GetTutorsAndProfilesUseCase get() {
    // Evaluated left to right: tutor repository, profile repository, dispatcher provider, platform
    // provider. An exception from any provider stops construction and reaches the caller.
    return newInstance(tutorRepositoryProvider.get(), tutorProfileRepositoryProvider.get(), dispatcherProvider.get(), tutorPlatformProvider.get());
  }

  public static GetTutorsAndProfilesUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new GetTutorsAndProfilesUseCase_Factory(tutorRepositoryProvider, tutorProfileRepositoryProvider, dispatcherProvider, tutorPlatformProvider);
  }

  public static GetTutorsAndProfilesUseCase newInstance(TutorRepository tutorRepository,
      TutorProfileRepository tutorProfileRepository, DispatcherProvider dispatcherProvider,
      TutorPlatformProvider tutorPlatformProvider) {
    return new GetTutorsAndProfilesUseCase(tutorRepository, tutorProfileRepository, dispatcherProvider, tutorPlatformProvider);
  }
}
