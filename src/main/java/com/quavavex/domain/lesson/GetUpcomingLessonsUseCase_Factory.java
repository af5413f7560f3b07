/*
 * Creates GetUpcomingLessonsUseCase objects for Dagger from seven providers covering lesson
 * participants, lessons, tutors, the user session, student onboarding, users and image URLs.
 * create only stores the providers. The work happens in get, which resolves all seven and forwards
 * the results to newInstance, which in turn calls the use case constructor. Because the providers
 * are read on each get call, this factory holds no instance of its own and every request goes back
 * to the providers.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUpcomingLessonsUseCase_Factory implements Factory<GetUpcomingLessonsUseCase> {
  /**
   * The seven provider fields are fixed at construction and never reassigned, and their
   * declaration order mirrors the use case's constructor parameters.
   */
  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Private, so instances come only from create; it stores the providers without calling them, so
   * no provider is touched here.
   */
  private GetUpcomingLessonsUseCase_Factory(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetUpcomingLessonsUseCase get() {
    // The providers are called left to right in the same order as the use case's constructor
    // parameters, and if one throws, the ones after it are never asked and no use case is built.
    return newInstance(lessonParticipantRepositoryProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), userSessionManagerProvider.get(), studentOnboardingRepositoryProvider.get(), userRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static GetUpcomingLessonsUseCase_Factory create(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetUpcomingLessonsUseCase_Factory(lessonParticipantRepositoryProvider, lessonV2RepositoryProvider, tutorRepositoryProvider, userSessionManagerProvider, studentOnboardingRepositoryProvider, userRepositoryProvider, imageUrlProvider);
  }

  /**
   * Builds the use case from plain values without any providers involved.
   */
  public static GetUpcomingLessonsUseCase newInstance(
      LessonParticipantRepository lessonParticipantRepository,
      LessonV2Repository lessonV2Repository, TutorRepository tutorRepository,
      UserSessionManager userSessionManager,
      StudentOnboardingRepository studentOnboardingRepository, UserRepository userRepository,
      ImageUrlProvider imageUrlProvider) {
    return new GetUpcomingLessonsUseCase(lessonParticipantRepository, lessonV2Repository, tutorRepository, userSessionManager, studentOnboardingRepository, userRepository, imageUrlProvider);
  }
}
