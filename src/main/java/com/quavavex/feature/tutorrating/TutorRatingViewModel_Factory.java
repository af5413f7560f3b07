/*
 * Supplies TutorRatingViewModel instances to Dagger from eight dependency providers held in
 * fields. The constructor is private, so create() is the only way to get a factory. get() then
 * reads each provider once, in constructor order, and hands the values to newInstance(), which
 * calls the view model constructor. newInstance() can also be called directly with ready-made
 * values, bypassing the providers.
 */
package com.quavavex.feature.tutorrating;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutorreview.TutorReviewRepository;
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase;
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorRatingViewModel_Factory implements Factory<TutorRatingViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TutorReviewRepository> tutorReviewRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRatingResources> tutorRatingResourcesProvider;

  private final Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider;

  private final Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TutorRatingRouter> routerProvider;

  /**
   * Private so that instances come only from create(). It only stores the providers and calls none
   * of them, so no dependency is built until get().
   */
  private TutorRatingViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRatingResources> tutorRatingResourcesProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<TutorRatingRouter> routerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.tutorReviewRepositoryProvider = tutorReviewRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRatingResourcesProvider = tutorRatingResourcesProvider;
    this.getFavoriteTutorsUseCaseProvider = getFavoriteTutorsUseCaseProvider;
    this.updateFavoriteTutorUseCaseProvider = updateFavoriteTutorUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TutorRatingViewModel get() {
    // Every call yields a new TutorRatingViewModel and calls get() on all eight providers. Whether
    // the resulting dependencies are shared between view models depends on how each provider is
    // scoped, not on this factory. The argument order here must match the parameter order of
    // newInstance().
    return newInstance(resourceManagerProvider.get(), tutorReviewRepositoryProvider.get(), lessonV2RepositoryProvider.get(), tutorRatingResourcesProvider.get(), getFavoriteTutorsUseCaseProvider.get(), updateFavoriteTutorUseCaseProvider.get(), savedStateHandleProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point for wiring the factory. Passing the providers in a different order does not
   * compile, because each parameter has a distinct Provider type.
   */
  public static TutorRatingViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRatingResources> tutorRatingResourcesProvider,
      Provider<GetFavoriteTutorsUseCase> getFavoriteTutorsUseCaseProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorRatingRouter> routerProvider) {
    return new TutorRatingViewModel_Factory(resourceManagerProvider, tutorReviewRepositoryProvider, lessonV2RepositoryProvider, tutorRatingResourcesProvider, getFavoriteTutorsUseCaseProvider, updateFavoriteTutorUseCaseProvider, savedStateHandleProvider, routerProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies with no caching or checks, so a
   * null argument reaches the TutorRatingViewModel constructor unchanged.
   */
  public static TutorRatingViewModel newInstance(ResourceManager resourceManager,
      TutorReviewRepository tutorReviewRepository, LessonV2Repository lessonV2Repository,
      TutorRatingResources tutorRatingResources,
      GetFavoriteTutorsUseCase getFavoriteTutorsUseCase,
      UpdateFavoriteTutorUseCase updateFavoriteTutorUseCase, SavedStateHandle savedStateHandle,
      TutorRatingRouter router) {
    return new TutorRatingViewModel(resourceManager, tutorReviewRepository, lessonV2Repository, tutorRatingResources, getFavoriteTutorsUseCase, updateFavoriteTutorUseCase, savedStateHandle, router);
  }
}
