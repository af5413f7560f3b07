/*
 * Builds the lesson history list view model from three providers: resource, history use case and
 * router. The constructor and create only store the providers. Each get calls the three providers
 * in constructor order and passes the results to newInstance, which invokes the view model's
 * constructor.
 */
package com.quavavex.featuredump.lessonhistory;

import com.quavavex.featuredump.navigation.routers.LessonV2HistoryRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonV2HistoryListViewModel_Factory implements Factory<LessonV2HistoryListViewModel> {
  private final Provider<LessonV2HistoryResource> resourceProvider;

  private final Provider<GetLessonV2HistoryUseCase> getLessonV2HistoryUseCaseProvider;

  private final Provider<LessonV2HistoryRouter> routerProvider;

  public LessonV2HistoryListViewModel_Factory(
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<GetLessonV2HistoryUseCase> getLessonV2HistoryUseCaseProvider,
      Provider<LessonV2HistoryRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.getLessonV2HistoryUseCaseProvider = getLessonV2HistoryUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LessonV2HistoryListViewModel get() {
    // Every call builds a new view model, and nothing here caches it. The arguments are evaluated
    // left to right, so if one provider throws, the later ones are never called.
    return newInstance(resourceProvider.get(), getLessonV2HistoryUseCaseProvider.get(), routerProvider.get());
  }

  public static LessonV2HistoryListViewModel_Factory create(
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<GetLessonV2HistoryUseCase> getLessonV2HistoryUseCaseProvider,
      Provider<LessonV2HistoryRouter> routerProvider) {
    return new LessonV2HistoryListViewModel_Factory(resourceProvider, getLessonV2HistoryUseCaseProvider, routerProvider);
  }

  /**
   * This lets a caller that already holds resolved dependencies build the model without providers.
   * Its parameters must stay in step with the LessonV2HistoryListViewModel constructor.
   */
  public static LessonV2HistoryListViewModel newInstance(LessonV2HistoryResource resource,
      GetLessonV2HistoryUseCase glvhuc, LessonV2HistoryRouter router) {
    return new LessonV2HistoryListViewModel(resource, glvhuc, router);
  }
}
