/*
 * Builds GetLevelSortingCardUiStateUseCase instances for Dagger from providers of the student
 * profile loader, the dispatcher provider and the level sorting router. Each get() call resolves
 * the three providers and hands the results to newInstance, which runs the constructor. create()
 * is how the providers are supplied.
 */
package com.quavavex.feature.home.levelsorting;

import com.quavavex.domain.studentprofile.StudentProfileDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLevelSortingCardUiStateUseCase_Factory implements Factory<GetLevelSortingCardUiStateUseCase> {
  private final Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LevelSortingRouter> routerProvider;

  private GetLevelSortingCardUiStateUseCase_Factory(
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<LevelSortingRouter> routerProvider) {
    this.studentProfileDataLoaderProvider = studentProfileDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GetLevelSortingCardUiStateUseCase get() {
    // A new use case is made on each call; this factory caches no instance.
    return newInstance(studentProfileDataLoaderProvider.get(), dispatcherProvider.get(), routerProvider.get());
  }

  public static GetLevelSortingCardUiStateUseCase_Factory create(
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<LevelSortingRouter> routerProvider) {
    return new GetLevelSortingCardUiStateUseCase_Factory(studentProfileDataLoaderProvider, dispatcherProvider, routerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the use case can be built outside the graph,
   * in the order the constructor expects.
   */
  public static GetLevelSortingCardUiStateUseCase newInstance(
      StudentProfileDataLoader studentProfileDataLoader, DispatcherProvider dispatcher,
      LevelSortingRouter router) {
    return new GetLevelSortingCardUiStateUseCase(studentProfileDataLoader, dispatcher, router);
  }
}
