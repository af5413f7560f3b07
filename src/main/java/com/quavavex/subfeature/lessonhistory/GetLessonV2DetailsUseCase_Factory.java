/*
 * Produces GetLessonV2DetailsUseCase objects for dependency injection from seven providers:
 * repositories for lessons, video sessions and tutors, a media source provider, a favorite-tutors
 * use case, an image URL provider and the server environment. create stores the providers without
 * calling any of them. Every lookup waits until get(), which pulls one value from each provider in
 * constructor order and passes all seven to newInstance. The factory keeps nothing between calls,
 * so each get() returns a newly constructed use case.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.videosession.VideoSessionRepository;
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.videoplayback.MediaSourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLessonV2DetailsUseCase_Factory implements Factory<GetLessonV2DetailsUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  // Holds a Provider of MediaSourceProvider, not a media source; the same applies to
  // imageUrlProvider, which holds a Provider of ImageUrlProvider.
  private final Provider<MediaSourceProvider> mediaSourceProvider;

  private final Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  // Private; it only copies references, so a failing dependency shows up at get(), not when the
  // factory is built.
  private GetLessonV2DetailsUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<MediaSourceProvider> mediaSourceProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.mediaSourceProvider = mediaSourceProvider;
    this.getFavoriteTutorsUseCaseProvider = getFavoriteTutorsUseCaseProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public GetLessonV2DetailsUseCase get() {
    // Arguments are evaluated left to right. If, say, the third provider (tutorRepositoryProvider)
    // throws, the first two values have already been fetched, the last four providers are never
    // called, and no use case is returned.
    return newInstance(lessonV2RepositoryProvider.get(), videoSessionRepositoryProvider.get(), tutorRepositoryProvider.get(), mediaSourceProvider.get(), getFavoriteTutorsUseCaseProvider.get(), imageUrlProvider.get(), serverEnvironmentProvider.get());
  }

  // The only public way to build this factory. All seven parameter types differ, so passing
  // providers in the wrong order fails to compile.
  public static GetLessonV2DetailsUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<MediaSourceProvider> mediaSourceProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new GetLessonV2DetailsUseCase_Factory(lessonV2RepositoryProvider, videoSessionRepositoryProvider, tutorRepositoryProvider, mediaSourceProvider, getFavoriteTutorsUseCaseProvider, imageUrlProvider, serverEnvironmentProvider);
  }

  // Builds the use case straight from ready instances, with no providers involved; its parameter
  // order must match the use case constructor.
  public static GetLessonV2DetailsUseCase newInstance(LessonV2Repository lessonV2Repository,
      VideoSessionRepository videoSessionRepository, TutorRepository tutorRepository,
      MediaSourceProvider mediaSourceProvider, GetFavoriteTutorsUseCase getFavoriteTutorsUseCase,
      ImageUrlProvider imageUrlProvider, ServerEnvironment serverEnvironment) {
    return new GetLessonV2DetailsUseCase(lessonV2Repository, videoSessionRepository, tutorRepository, mediaSourceProvider, getFavoriteTutorsUseCase, imageUrlProvider, serverEnvironment);
  }
}
