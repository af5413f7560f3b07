/*
 * Produces GetVideoProviderUseCase objects from four dependencies: a video session repository, a
 * lesson participant repository, a lesson repository and a dispatcher provider. The factory itself
 * is made only by create, because its constructor is private. get resolves all four providers each
 * time it runs and passes the values to newInstance, which calls the use case constructor, so no
 * use case is reused across calls.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.videosession.VideoSessionRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVideoProviderUseCase_Factory implements Factory<GetVideoProviderUseCase> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<LessonParticipantRepository> participantRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Keeps the four providers as given; building the factory triggers no lookups.
   */
  private GetVideoProviderUseCase_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.participantRepositoryProvider = participantRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVideoProviderUseCase get() {
    // The video session repository is resolved first and the dispatcher last, and this order must
    // match newInstance's parameters.
    return newInstance(videoSessionRepositoryProvider.get(), participantRepositoryProvider.get(), lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetVideoProviderUseCase_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetVideoProviderUseCase_Factory(videoSessionRepositoryProvider, participantRepositoryProvider, lessonV2RepositoryProvider, dispatcherProvider);
  }

  /**
   * For callers who already have all four dependencies and want a use case without going through
   * providers.
   */
  public static GetVideoProviderUseCase newInstance(
      VideoSessionRepository videoSessionRepository,
      LessonParticipantRepository participantRepository,
      LessonV2Repository lessonV2Repository, DispatcherProvider dispatcherProvider) {
    return new GetVideoProviderUseCase(videoSessionRepository, participantRepository, lessonV2Repository, dispatcherProvider);
  }
}
