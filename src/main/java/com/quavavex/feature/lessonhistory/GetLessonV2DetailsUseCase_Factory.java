/*
 * Provides GetLessonV2DetailsUseCase instances built from five collaborators: the lesson, video
 * session and tutor repositories, a MediaSourceProvider, and GetFavoriteTutorsUseCase. Each
 * collaborator arrives wrapped in a javax.inject Provider and is unwrapped only inside get(), so
 * building this factory does no work. get() resolves the five in field order and passes them to
 * newInstance, which makes the single constructor call.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.videosession.VideoSessionRepository;
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase;
import com.quavavex.videoplayback.MediaSourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonV2DetailsUseCase_Factory implements Factory<GetLessonV2DetailsUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * The name is mediaSourceProvider, but the field is a Provider of MediaSourceProvider, so get()
   * on it yields the MediaSourceProvider object itself.
   */
  private final Provider<MediaSourceProvider> mediaSourceProvider;

  /**
   * This dependency is another use case rather than a repository, and it is resolved through its
   * own provider like the rest.
   */
  private final Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider;

  public GetLessonV2DetailsUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<MediaSourceProvider> mediaSourceProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.mediaSourceProvider = mediaSourceProvider;
    this.getFavoriteTutorsUseCaseProvider = getFavoriteTutorsUseCaseProvider;
  }

  @Override
  public GetLessonV2DetailsUseCase get() {
    // Each call produces a separate use case. The favourite-tutors use case and the media source
    // are whatever their providers return at that moment.
    return newInstance(lessonV2RepositoryProvider.get(), videoSessionRepositoryProvider.get(), tutorRepositoryProvider.get(), mediaSourceProvider.get(), getFavoriteTutorsUseCaseProvider.get());
  }

  public static GetLessonV2DetailsUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<MediaSourceProvider> mediaSourceProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider) {
    return new GetLessonV2DetailsUseCase_Factory(lessonV2RepositoryProvider, videoSessionRepositoryProvider, tutorRepositoryProvider, mediaSourceProvider, getFavoriteTutorsUseCaseProvider);
  }

  public static GetLessonV2DetailsUseCase newInstance(LessonV2Repository lessonV2Repository,
      VideoSessionRepository videoSessionRepository, TutorRepository tutorRepository,
      MediaSourceProvider mediaSourceProvider,
      GetFavoriteTutorsUseCase getFavoriteTutorsUseCase) {
    return new GetLessonV2DetailsUseCase(lessonV2Repository, videoSessionRepository, tutorRepository, mediaSourceProvider, getFavoriteTutorsUseCase);
  }
}
