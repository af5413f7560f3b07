/*
 * Builds a LessonV2HistoryListViewModel from seven providers. create only stores the providers.
 * Each get() resolves all seven in constructor order and hands the values to newInstance, which
 * constructs a new view model. LessonV2HistoryResource is built by LessonV2HistoryResource_Factory
 * in this package.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.lessonhistory.domain.LessonReviewClickPrimaryAction;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A separate list view model object comes from each get().
 */
public final class LessonV2HistoryListViewModel_Factory implements Factory<LessonV2HistoryListViewModel> {
  private final Provider<LessonV2HistoryResource> resourceProvider;

  private final Provider<LessonV2HistoryRouter> routerProvider;

  private final Provider<LessonReviewClickPrimaryAction> lessonReviewClickActionProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetLessonV2HistoryUseCase> getLessonV2HistoryUseCaseProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Unlike the other fields, the name has no Provider suffix, yet it still holds a Provider of
   * ImageUrlProvider.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private LessonV2HistoryListViewModel_Factory(
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<LessonV2HistoryRouter> routerProvider,
      Provider<LessonReviewClickPrimaryAction> lessonReviewClickActionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLessonV2HistoryUseCase> getLessonV2HistoryUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.lessonReviewClickActionProvider = lessonReviewClickActionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getLessonV2HistoryUseCaseProvider = getLessonV2HistoryUseCaseProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public LessonV2HistoryListViewModel get() {
    // Arguments are evaluated left to right. If any provider throws, no view model is created,
    // although the earlier providers have already run.
    return newInstance(resourceProvider.get(), routerProvider.get(), lessonReviewClickActionProvider.get(), dispatcherProvider.get(), getLessonV2HistoryUseCaseProvider.get(), userSessionManagerProvider.get(), imageUrlProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to make the factory. No provider is called
   * at this point.
   */
  public static LessonV2HistoryListViewModel_Factory create(
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<LessonV2HistoryRouter> routerProvider,
      Provider<LessonReviewClickPrimaryAction> lessonReviewClickActionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLessonV2HistoryUseCase> getLessonV2HistoryUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new LessonV2HistoryListViewModel_Factory(resourceProvider, routerProvider, lessonReviewClickActionProvider, dispatcherProvider, getLessonV2HistoryUseCaseProvider, userSessionManagerProvider, imageUrlProvider);
  }

  /**
   * Builds the view model from resolved values directly. get() routes through here, so the
   * constructor call is written once.
   */
  public static LessonV2HistoryListViewModel newInstance(LessonV2HistoryResource resource,
      LessonV2HistoryRouter router, LessonReviewClickPrimaryAction lessonReviewClickAction,
      DispatcherProvider dispatcherProvider,
      GetLessonV2HistoryUseCase getLessonV2HistoryUseCase, UserSessionManager userSessionManager,
      ImageUrlProvider imageUrlProvider) {
    return new LessonV2HistoryListViewModel(resource, router, lessonReviewClickAction, dispatcherProvider, getLessonV2HistoryUseCase, userSessionManager, imageUrlProvider);
  }
}
