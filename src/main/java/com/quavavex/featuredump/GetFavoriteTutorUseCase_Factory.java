/*
 * Assembles GetFavoriteTutorUseCase from eight dependencies: a resource manager, tutor, tutor
 * status and tutor profile repositories, a dispatcher provider, a tutor platform provider, a
 * loader for favorite tutor ids and an image URL provider. The constructor is private, so create
 * is the only way to get a factory; it stores one provider per dependency. Each get call resolves
 * all eight and forwards them in constructor order through newInstance.
 */
package com.quavavex.featuredump;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.domain.tutor.GetFavoriteTutorIdsDataLoader;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The use case never receives these providers, only the values they return at the moment get is
 * called.
 */
public final class GetFavoriteTutorUseCase_Factory implements Factory<GetFavoriteTutorUseCase> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The field name ends in Provider because the type TutorPlatformProvider already does; the field
   * holds a Provider of that type, so calling get on it yields a TutorPlatformProvider object.
   */
  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private final Provider<TutorStatusRepository> tutorStatusRepositoryProvider;

  private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;

  /**
   * Supplies a GetFavoriteTutorIdsDataLoader; the shorter field name does not change what is
   * injected.
   */
  private final Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private GetFavoriteTutorUseCase_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
    this.tutorStatusRepositoryProvider = tutorStatusRepositoryProvider;
    this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
    this.favoriteTutorDataLoaderProvider = favoriteTutorDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetFavoriteTutorUseCase get() {
    // dispatcherProvider is resolved third here, matching its third position in this constructor,
    // whereas the other factories in this package pass the dispatcher first.
    return newInstance(resourceManagerProvider.get(), tutorRepositoryProvider.get(), dispatcherProvider.get(), tutorPlatformProvider.get(), tutorStatusRepositoryProvider.get(), tutorProfileRepositoryProvider.get(), favoriteTutorDataLoaderProvider.get(), imageUrlProvider.get());
  }

  public static GetFavoriteTutorUseCase_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider,
      Provider<TutorStatusRepository> tutorStatusRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetFavoriteTutorUseCase_Factory(resourceManagerProvider, tutorRepositoryProvider, dispatcherProvider, tutorPlatformProvider, tutorStatusRepositoryProvider, tutorProfileRepositoryProvider, favoriteTutorDataLoaderProvider, imageUrlProvider);
  }

  /**
   * Values go straight to the constructor with no checks, so a null from any provider reaches the
   * use case unchanged.
   */
  public static GetFavoriteTutorUseCase newInstance(ResourceManager resourceManager,
      TutorRepository tutorRepository, DispatcherProvider dispatcher,
      TutorPlatformProvider tutorPlatformProvider, TutorStatusRepository tutorStatusRepository,
      TutorProfileRepository tutorProfileRepository,
      GetFavoriteTutorIdsDataLoader favoriteTutorDataLoader, ImageUrlProvider imageUrlProvider) {
    return new GetFavoriteTutorUseCase(resourceManager, tutorRepository, dispatcher, tutorPlatformProvider, tutorStatusRepository, tutorProfileRepository, favoriteTutorDataLoader, imageUrlProvider);
  }
}
