/*
 * Builds GetFreeTrialTutorsUseCase objects from three providers: TutorRepository,
 * TutorProfileRepository and TutorPlatformProvider. create() is the only entry point because the
 * constructor is private. get() pulls a value from each provider on every call, and newInstance
 * hands the three to the use case constructor, so no instance is reused between calls.
 */
package com.quavavex.domain.tutor;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFreeTrialTutorsUseCase_Factory implements Factory<GetFreeTrialTutorsUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;

  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private GetFreeTrialTutorsUseCase_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public GetFreeTrialTutorsUseCase get() {
    // Values are fetched in parameter order, tutor repository, then profile repository, then
    // platform provider, matching the constructor's argument order.
    return newInstance(tutorRepositoryProvider.get(), tutorProfileRepositoryProvider.get(), tutorPlatformProvider.get());
  }

  public static GetFreeTrialTutorsUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new GetFreeTrialTutorsUseCase_Factory(tutorRepositoryProvider, tutorProfileRepositoryProvider, tutorPlatformProvider);
  }

  /**
   * Callers holding all three dependencies can build the use case here without providers; get()
   * also routes through this method.
   */
  public static GetFreeTrialTutorsUseCase newInstance(TutorRepository tutorRepository,
      TutorProfileRepository tutorProfileRepository,
      TutorPlatformProvider tutorPlatformProvider) {
    return new GetFreeTrialTutorsUseCase(tutorRepository, tutorProfileRepository, tutorPlatformProvider);
  }
}
