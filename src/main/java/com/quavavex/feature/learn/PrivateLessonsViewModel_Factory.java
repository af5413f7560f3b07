/*
 * Builds PrivateLessonsViewModel objects for Dagger. create keeps six Provider handles: the
 * learning team card loader, dispatcher, router, reservation check use case, search filter action
 * and search filter state holder. get resolves all six in that order and passes them to
 * newInstance, which calls the view model constructor, so no dependency is looked up before a view
 * model is requested.
 */
package com.quavavex.feature.learn;

import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.domain.searchfilter.SetSearchFilterAction;
import com.quavavex.domain.user.CanReserveUseCase;
import com.quavavex.feature.learn.navigation.PrivateLessonsRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.learningteam.LearningTeamCardContentStateDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivateLessonsViewModel_Factory implements Factory<PrivateLessonsViewModel> {
  private final Provider<LearningTeamCardContentStateDataLoader> learningTeamCardContentStateDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PrivateLessonsRouter> routerProvider;

  private final Provider<CanReserveUseCase> canReserveUseCaseProvider;

  private final Provider<SetSearchFilterAction> searchFilterActionProvider;

  /**
   * The filter state holder comes last in every parameter list; keep it there when adding
   * dependencies, since create, the constructor, get and newInstance all share one order.
   */
  private final Provider<SearchFilterStateHolder> searchFilterStateHolderProvider;

  private PrivateLessonsViewModel_Factory(
      Provider<LearningTeamCardContentStateDataLoader> learningTeamCardContentStateDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PrivateLessonsRouter> routerProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider) {
    this.learningTeamCardContentStateDataLoaderProvider = learningTeamCardContentStateDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.canReserveUseCaseProvider = canReserveUseCaseProvider;
    this.searchFilterActionProvider = searchFilterActionProvider;
    this.searchFilterStateHolderProvider = searchFilterStateHolderProvider;
  }

  @Override
  public PrivateLessonsViewModel get() {
    // Every call returns a new view model; if any provider throws, those after it in the list are
    // not queried. For example, a failure in canReserveUseCaseProvider leaves both search filter
    // providers untouched.
    return newInstance(learningTeamCardContentStateDataLoaderProvider.get(), dispatcherProvider.get(), routerProvider.get(), canReserveUseCaseProvider.get(), searchFilterActionProvider.get(), searchFilterStateHolderProvider.get());
  }

  public static PrivateLessonsViewModel_Factory create(
      Provider<LearningTeamCardContentStateDataLoader> learningTeamCardContentStateDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PrivateLessonsRouter> routerProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider) {
    return new PrivateLessonsViewModel_Factory(learningTeamCardContentStateDataLoaderProvider, dispatcherProvider, routerProvider, canReserveUseCaseProvider, searchFilterActionProvider, searchFilterStateHolderProvider);
  }

  /**
   * Accepts resolved dependencies directly, for callers that already hold them, and adds no checks
   * before the constructor runs.
   */
  public static PrivateLessonsViewModel newInstance(
      LearningTeamCardContentStateDataLoader learningTeamCardContentStateDataLoader,
      DispatcherProvider dispatcherProvider, PrivateLessonsRouter router,
      CanReserveUseCase canReserveUseCase, SetSearchFilterAction searchFilterAction,
      SearchFilterStateHolder searchFilterStateHolder) {
    return new PrivateLessonsViewModel(learningTeamCardContentStateDataLoader, dispatcherProvider, router, canReserveUseCase, searchFilterAction, searchFilterStateHolder);
  }
}
