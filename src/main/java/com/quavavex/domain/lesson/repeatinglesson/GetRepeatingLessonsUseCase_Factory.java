/*
 * Supplies GetRepeatingLessonsUseCase to Dagger from four providers: tutor repository, repeating
 * lesson sequence repository, user session manager and image URL provider. It takes no dispatcher
 * provider, unlike the other repeating-lesson factories here. create() stores the providers, and
 * get() resolves all four on each call and passes them to newInstance(), which invokes the use
 * case constructor.
 */
package com.quavavex.domain.lesson.repeatinglesson;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRepeatingLessonsUseCase_Factory implements Factory<GetRepeatingLessonsUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() runs.
   */
  private GetRepeatingLessonsUseCase_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetRepeatingLessonsUseCase get() {
    // The providers are read from left to right in constructor order, and each call returns a new
    // use case instance.
    return newInstance(tutorRepositoryProvider.get(), repeatingLessonSequenceRepositoryProvider.get(), userSessionManagerProvider.get(), imageUrlProvider.get());
  }

  public static GetRepeatingLessonsUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetRepeatingLessonsUseCase_Factory(tutorRepositoryProvider, repeatingLessonSequenceRepositoryProvider, userSessionManagerProvider, imageUrlProvider);
  }

  /**
   * The order must stay tutor repository, sequence repository, session manager, image URL
   * provider, mirroring the use case constructor. Because all four types differ, a reordering here
   * would not compile.
   */
  public static GetRepeatingLessonsUseCase newInstance(TutorRepository tutorRepository,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository,
      UserSessionManager userSessionManager, ImageUrlProvider imageUrlProvider) {
    return new GetRepeatingLessonsUseCase(tutorRepository, repeatingLessonSequenceRepository, userSessionManager, imageUrlProvider);
  }
}
