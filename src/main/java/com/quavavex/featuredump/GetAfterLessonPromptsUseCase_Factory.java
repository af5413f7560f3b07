/*
 * Assembles GetAfterLessonPromptsUseCase from nine dependencies: a dispatcher provider,
 * repositories for tutors, favorite tutors, lessons and lesson participants, a session manager, a
 * recently-met-student data loader, an experiment factory and an image URL provider. The
 * constructor is private, so create is the only entry point; it keeps the nine providers in final
 * fields. Each get call resolves every provider once and passes the results in a fixed order
 * through newInstance to the use case constructor. Nothing is cached between calls, so each get
 * returns a new use case.
 */
package com.quavavex.featuredump;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.FavoriteTutorRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAfterLessonPromptsUseCase_Factory implements Factory<GetAfterLessonPromptsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider;

  /**
   * Holds a provider of ExperimentUseCase.Factory rather than of an ExperimentUseCase, so the use
   * case receives the factory object itself, not an ExperimentUseCase.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix added, yet it still holds a
   * Provider<ImageUrlProvider> and is resolved in get like the rest.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private GetAfterLessonPromptsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.favoriteTutorRepositoryProvider = favoriteTutorRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.recentlyMetStudentDomainModelDataLoaderProvider = recentlyMetStudentDomainModelDataLoaderProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetAfterLessonPromptsUseCase get() {
    // Resolution follows the constructor's parameter order; if any provider throws, no use case is
    // built and the exception reaches the caller of get.
    return newInstance(dispatcherProvider.get(), tutorRepositoryProvider.get(), favoriteTutorRepositoryProvider.get(), lessonV2RepositoryProvider.get(), lessonParticipantRepositoryProvider.get(), userSessionManagerProvider.get(), recentlyMetStudentDomainModelDataLoaderProvider.get(), experimentFactoryProvider.get(), imageUrlProvider.get());
  }

  /**
   * Keeps the providers unresolved, so building the factory touches no repository; dependencies
   * are fetched only when get runs.
   */
  public static GetAfterLessonPromptsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FavoriteTutorRepository> favoriteTutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetAfterLessonPromptsUseCase_Factory(dispatcherProvider, tutorRepositoryProvider, favoriteTutorRepositoryProvider, lessonV2RepositoryProvider, lessonParticipantRepositoryProvider, userSessionManagerProvider, recentlyMetStudentDomainModelDataLoaderProvider, experimentFactoryProvider, imageUrlProvider);
  }

  /**
   * The seventh argument, named recentlyMetStudentDataLoader here, is the value get obtains from
   * recentlyMetStudentDomainModelDataLoaderProvider; positions, not names, decide which
   * constructor parameter each value fills.
   */
  public static GetAfterLessonPromptsUseCase newInstance(DispatcherProvider dispatcher,
      TutorRepository tutorRepository, FavoriteTutorRepository favoriteTutorRepository,
      LessonV2Repository lessonV2Repository,
      LessonParticipantRepository lessonParticipantRepository,
      UserSessionManager userSessionManager,
      RecentlyMetStudentDomainModelDataLoader recentlyMetStudentDataLoader,
      ExperimentUseCase.Factory experimentFactory, ImageUrlProvider imageUrlProvider) {
    return new GetAfterLessonPromptsUseCase(dispatcher, tutorRepository, favoriteTutorRepository, lessonV2Repository, lessonParticipantRepository, userSessionManager, recentlyMetStudentDataLoader, experimentFactory, imageUrlProvider);
  }
}
