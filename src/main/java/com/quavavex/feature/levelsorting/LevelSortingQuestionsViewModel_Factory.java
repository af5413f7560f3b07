/*
 * Builds LevelSortingQuestionsViewModel from three providers: the level sorting router, the
 * questions use case and the dispatcher provider. create stores the providers, get resolves all
 * three and hands them to newInstance, which calls the constructor directly.
 */
package com.quavavex.feature.levelsorting;

import com.quavavex.feature.home.levelsorting.LevelSortingRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LevelSortingQuestionsViewModel_Factory implements Factory<LevelSortingQuestionsViewModel> {
  private final Provider<LevelSortingRouter> routerProvider;

  private final Provider<GetLevelSortingQuestionsUseCase> getLevelSortingQuestionsUseCaseProvider;

  /**
   * Wraps a DispatcherProvider in a Provider; calling get on this field yields the
   * DispatcherProvider object, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private LevelSortingQuestionsViewModel_Factory(Provider<LevelSortingRouter> routerProvider,
      Provider<GetLevelSortingQuestionsUseCase> getLevelSortingQuestionsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.routerProvider = routerProvider;
    this.getLevelSortingQuestionsUseCaseProvider = getLevelSortingQuestionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LevelSortingQuestionsViewModel get() {
    // Providers are resolved in constructor parameter order on each call, and every call
    // constructs a new view model.
    return newInstance(routerProvider.get(), getLevelSortingQuestionsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static LevelSortingQuestionsViewModel_Factory create(
      Provider<LevelSortingRouter> routerProvider,
      Provider<GetLevelSortingQuestionsUseCase> getLevelSortingQuestionsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LevelSortingQuestionsViewModel_Factory(routerProvider, getLevelSortingQuestionsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Usable without providers, for example to pass a test router and use case directly.
   */
  public static LevelSortingQuestionsViewModel newInstance(LevelSortingRouter router,
      GetLevelSortingQuestionsUseCase getLevelSortingQuestionsUseCase,
      DispatcherProvider dispatcherProvider) {
    return new LevelSortingQuestionsViewModel(router, getLevelSortingQuestionsUseCase, dispatcherProvider);
  }
}
