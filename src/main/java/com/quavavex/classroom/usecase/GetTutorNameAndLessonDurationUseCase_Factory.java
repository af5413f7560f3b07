/*
 * Supplies GetTutorNameAndLessonDurationUseCase objects from a dispatcher provider, a lesson
 * repository and a tutor repository. create stores the providers, get resolves each of the three
 * per call, and newInstance runs the constructor, so each get returns a newly made use case.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorNameAndLessonDurationUseCase_Factory implements Factory<GetTutorNameAndLessonDurationUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Private, so create is the only entry point; the providers are kept unresolved.
   */
  private GetTutorNameAndLessonDurationUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public GetTutorNameAndLessonDurationUseCase get() {
    // The dispatcher comes first here, then the lesson repository, then the tutor repository, in
    // the constructor's order.
    return newInstance(dispatcherProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get());
  }

  public static GetTutorNameAndLessonDurationUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new GetTutorNameAndLessonDurationUseCase_Factory(dispatcherProvider, lessonV2RepositoryProvider, tutorRepositoryProvider);
  }

  /**
   * Builds the use case straight from dependencies, with no provider lookup.
   */
  public static GetTutorNameAndLessonDurationUseCase newInstance(
      DispatcherProvider dispatcherProvider, LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository) {
    return new GetTutorNameAndLessonDurationUseCase(dispatcherProvider, lessonV2Repository, tutorRepository);
  }
}
