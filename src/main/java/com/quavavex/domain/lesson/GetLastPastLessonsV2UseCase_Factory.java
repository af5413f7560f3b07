package com.quavavex.domain.lesson;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackForStudentDataLoader;
import com.quavavex.environment.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies GetLastPastLessonsV2UseCase instances through Dagger's Factory interface. It takes six
 * dependencies: the lesson and tutor repositories, the student onboarding repository, two feedback
 * data loaders and an image URL provider. create stores one Provider for each. get() resolves them
 * in a fixed order and passes them to newInstance, which calls the use case's constructor. No
 * dependency is built until get() runs.
 */
public final class GetLastPastLessonsV2UseCase_Factory implements Factory<GetLastPastLessonsV2UseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  /**
   * Provider of the non-AI tutor-to-student feedback loader. Its field and parameter names shorten
   * the type name to tutorStudentFeedbackDataLoader.
   */
  private final Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider;

  /**
   * Provider of the AI feedback loader. It is a separate type from the field above, so the two
   * loaders cannot be passed in each other's place.
   */
  private final Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private GetLastPastLessonsV2UseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider,
      Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
    this.tutorStudentFeedbackDataLoaderProvider = tutorStudentFeedbackDataLoaderProvider;
    this.aiTutorStudentFeedbackForStudentDataLoaderProvider = aiTutorStudentFeedbackForStudentDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetLastPastLessonsV2UseCase get() {
    // Resolves, in order, the lesson repository, tutor repository, onboarding repository, feedback
    // loader, AI feedback loader and image URL provider. This order matches newInstance. Both
    // feedback loaders are requested on every call, and each call returns a new use case.
    return newInstance(lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), studentOnboardingRepositoryProvider.get(), tutorStudentFeedbackDataLoaderProvider.get(), aiTutorStudentFeedbackForStudentDataLoaderProvider.get(), imageUrlProvider.get());
  }

  public static GetLastPastLessonsV2UseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider,
      Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    // Passes the six providers through unchanged, in the same order the private constructor
    // declares them.
    return new GetLastPastLessonsV2UseCase_Factory(lessonV2RepositoryProvider, tutorRepositoryProvider, studentOnboardingRepositoryProvider, tutorStudentFeedbackDataLoaderProvider, aiTutorStudentFeedbackForStudentDataLoaderProvider, imageUrlProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, bypassing the providers. The parameter
   * order is the same one get() uses.
   */
  public static GetLastPastLessonsV2UseCase newInstance(LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository, StudentOnboardingRepository studentOnboardingRepository,
      TutorStudentFeedbackForStudentDataLoader tutorStudentFeedbackDataLoader,
      AiTutorStudentFeedbackForStudentDataLoader aiTutorStudentFeedbackForStudentDataLoader,
      ImageUrlProvider imageUrlProvider) {
    return new GetLastPastLessonsV2UseCase(lessonV2Repository, tutorRepository, studentOnboardingRepository, tutorStudentFeedbackDataLoader, aiTutorStudentFeedbackForStudentDataLoader, imageUrlProvider);
  }
}
