/*
 * Produces GetTutorSubstituteNoShowUseCase objects for Dagger by combining a LessonV2Repository
 * provider and a GetTutorsAndProfilesUseCase provider. get() resolves both, in that order, and
 * passes them to newInstance(), which runs the use case constructor. create() is the only way to
 * obtain the factory itself.
 */
package com.quavavex.feature.tutorsubstitute;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.domain.tutor.GetTutorsAndProfilesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorSubstituteNoShowUseCase_Factory implements Factory<GetTutorSubstituteNoShowUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider;

  private GetTutorSubstituteNoShowUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.getTutorsAndProfilesUseCaseProvider = getTutorsAndProfilesUseCaseProvider;
  }

  @Override
  public GetTutorSubstituteNoShowUseCase get() {
    // A new use case is built on each call and both providers are queried each time, so any
    // caching lives in the providers.
    return newInstance(lessonV2RepositoryProvider.get(), getTutorsAndProfilesUseCaseProvider.get());
  }

  public static GetTutorSubstituteNoShowUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider) {
    return new GetTutorSubstituteNoShowUseCase_Factory(lessonV2RepositoryProvider, getTutorsAndProfilesUseCaseProvider);
  }

  /**
   * Performs no null checks; the values go straight to the use case constructor.
   */
  public static GetTutorSubstituteNoShowUseCase newInstance(
      LessonV2Repository lessonV2Repository,
      GetTutorsAndProfilesUseCase getTutorsAndProfilesUseCase) {
    return new GetTutorSubstituteNoShowUseCase(lessonV2Repository, getTutorsAndProfilesUseCase);
  }
}
