/*
 * Supplies GetLessonV2DetailsUseCase instances through Dagger's Factory interface. The
 * constructor, or the equivalent static create, stores six providers. get reads one value from
 * each and passes them to newInstance, which calls the use case's constructor. Every get therefore
 * builds a new use case. Whether the dependencies inside it are shared depends on how each
 * provider is bound.
 */
package com.quavavex.featuredump.lessonhistory;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.videosession.VideoSessionRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.videoplayback.MediaSourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonV2DetailsUseCase_Factory implements Factory<GetLessonV2DetailsUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Despite its name this field is a Provider of DispatcherProvider; get unwraps it once, and the
   * use case receives the DispatcherProvider itself as its dispatcher parameter.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MediaSourceProvider> mediaSourceProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  public GetLessonV2DetailsUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MediaSourceProvider> mediaSourceProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mediaSourceProvider = mediaSourceProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public GetLessonV2DetailsUseCase get() {
    // Each provider is read once per call, in the order shown; the argument order must match
    // newInstance, and since all six types differ, a swap fails to compile.
    return newInstance(lessonV2RepositoryProvider.get(), videoSessionRepositoryProvider.get(), tutorRepositoryProvider.get(), dispatcherProvider.get(), mediaSourceProvider.get(), authRoleProvider.get());
  }

  public static GetLessonV2DetailsUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MediaSourceProvider> mediaSourceProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    // Same result as the constructor, offered as a static method returning the concrete factory
    // type.
    return new GetLessonV2DetailsUseCase_Factory(lessonV2RepositoryProvider, videoSessionRepositoryProvider, tutorRepositoryProvider, dispatcherProvider, mediaSourceProvider, authRoleProvider);
  }

  /**
   * Builds the use case from values already in hand, bypassing the Provider layer; its parameter
   * order must track the use case's constructor.
   */
  public static GetLessonV2DetailsUseCase newInstance(LessonV2Repository lessonV2Repository,
      VideoSessionRepository videoSessionRepository, TutorRepository tutorRepository,
      DispatcherProvider dispatcher, MediaSourceProvider mediaSourceProvider,
      AuthRoleProvider authRoleProvider) {
    return new GetLessonV2DetailsUseCase(lessonV2Repository, videoSessionRepository, tutorRepository, dispatcher, mediaSourceProvider, authRoleProvider);
  }
}
