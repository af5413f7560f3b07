/*
 * Supplies GetFutureLessonsUseCase instances through Dagger's Factory interface. It has six
 * dependencies: repositories for lessons, tutors, student onboarding and users, plus the user
 * session manager and an image URL provider. create only stores one Provider per dependency. get()
 * resolves all six in a fixed order and passes them to newInstance, which invokes the use case's
 * constructor. Nothing is created when the factory is built, so the cost of the repositories is
 * paid only on the first get().
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFutureLessonsUseCase_Factory implements Factory<GetFutureLessonsUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private GetFutureLessonsUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetFutureLessonsUseCase get() {
    // Resolves, in order, the lesson repository, tutor repository, session manager, onboarding
    // repository, user repository and image URL provider. This order must stay aligned with
    // newInstance. Each call builds a new use case, and repeated calls share dependencies only if
    // their providers are scoped to do so.
    return newInstance(lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), userSessionManagerProvider.get(), studentOnboardingRepositoryProvider.get(), userRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static GetFutureLessonsUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    // Keeps the same six-provider order as the constructor; the providers are passed through
    // unchanged.
    return new GetFutureLessonsUseCase_Factory(lessonV2RepositoryProvider, tutorRepositoryProvider, userSessionManagerProvider, studentOnboardingRepositoryProvider, userRepositoryProvider, imageUrlProvider);
  }

  /**
   * Takes the six dependencies already resolved, letting callers build the use case without any
   * provider.
   */
  public static GetFutureLessonsUseCase newInstance(LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository, UserSessionManager userSessionManager,
      StudentOnboardingRepository studentOnboardingRepository, UserRepository userRepository,
      ImageUrlProvider imageUrlProvider) {
    return new GetFutureLessonsUseCase(lessonV2Repository, tutorRepository, userSessionManager, studentOnboardingRepository, userRepository, imageUrlProvider);
  }
}
