/*
 * Creates GetLessonV2HistoryUseCase objects for dependency injection from seven providers: a
 * dispatcher provider, the user session manager, lesson, tutor and lesson participant
 * repositories, and two feedback loaders, one of them an AI variant. Providers are stored by
 * create and not queried until get(), which takes one value from each in order and passes them to
 * newInstance. Each get() builds a fresh use case; sharing of the underlying dependencies is
 * decided entirely by what each provider returns. The dispatcher comes first here, unlike the
 * other factories in this package, because this order mirrors the use case constructor.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackForStudentDataLoader;
import com.quavavex.domain.lesson.TutorStudentFeedbackForStudentDataLoader;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLessonV2HistoryUseCase_Factory implements Factory<GetLessonV2HistoryUseCase> {
  // Holds a Provider of DispatcherProvider; newInstance names the matching parameter dispatcher,
  // but it receives the same DispatcherProvider value.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  // The field name is shorter than its type, TutorStudentFeedbackForStudentDataLoader; it feeds
  // the non-AI loader parameter, while the AI loader has its own provider in the next field.
  private final Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider;

  // A distinct type from the loader above, so the two feedback loaders cannot be swapped by
  // mistake without a compile error.
  private final Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider;

  // Private; it stores references only, so no repository or loader exists until get() runs.
  private GetLessonV2HistoryUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider,
      Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.tutorStudentFeedbackDataLoaderProvider = tutorStudentFeedbackDataLoaderProvider;
    this.aiTutorStudentFeedbackForStudentDataLoaderProvider = aiTutorStudentFeedbackForStudentDataLoaderProvider;
  }

  @Override
  public GetLessonV2HistoryUseCase get() {
    // Seven provider calls per get(), in the use case constructor's parameter order. If one
    // throws, the providers after it are not called, because Java evaluates arguments left to
    // right.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), lessonParticipantRepositoryProvider.get(), tutorStudentFeedbackDataLoaderProvider.get(), aiTutorStudentFeedbackForStudentDataLoaderProvider.get());
  }

  // The public entry point for building this factory; it accepts the providers in the same order
  // that get() reads them.
  public static GetLessonV2HistoryUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider,
      Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider) {
    return new GetLessonV2HistoryUseCase_Factory(dispatcherProvider, userSessionManagerProvider, lessonV2RepositoryProvider, tutorRepositoryProvider, lessonParticipantRepositoryProvider, tutorStudentFeedbackDataLoaderProvider, aiTutorStudentFeedbackForStudentDataLoaderProvider);
  }

  // Takes resolved instances rather than providers, so the use case can be built without a factory
  // object; the argument order must match the use case constructor.
  public static GetLessonV2HistoryUseCase newInstance(DispatcherProvider dispatcher,
      UserSessionManager userSessionManager, LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository, LessonParticipantRepository lessonParticipantRepository,
      TutorStudentFeedbackForStudentDataLoader tutorStudentFeedbackDataLoader,
      AiTutorStudentFeedbackForStudentDataLoader aiTutorStudentFeedbackForStudentDataLoader) {
    return new GetLessonV2HistoryUseCase(dispatcher, userSessionManager, lessonV2Repository, tutorRepository, lessonParticipantRepository, tutorStudentFeedbackDataLoader, aiTutorStudentFeedbackForStudentDataLoader);
  }
}
