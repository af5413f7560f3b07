/*
 * Assembles FavoriteTutorsViewModel instances from a TutorsRouter, a dispatcher provider and two
 * tutor use cases, one that updates a favorite and one that reads favorites. create stores four
 * Provider handles. get resolves all four, in declaration order, and hands them to newInstance,
 * which calls the constructor. No view model is retained, so each get produces a new one.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;
import com.quavavex.featuredump.GetFavoriteTutorUseCase;
import com.quavavex.featuredump.navigation.routers.TutorsRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteTutorsViewModel_Factory implements Factory<FavoriteTutorsViewModel> {
  private final Provider<TutorsRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider;

  private final Provider<GetFavoriteTutorUseCase> getFavoriteTutorUseCaseProvider;

  /**
   * Private, so the factory is obtainable only through create. The handles are stored as received.
   */
  private FavoriteTutorsViewModel_Factory(Provider<TutorsRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<GetFavoriteTutorUseCase> getFavoriteTutorUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateFavoriteTutorUseCaseProvider = updateFavoriteTutorUseCaseProvider;
    this.getFavoriteTutorUseCaseProvider = getFavoriteTutorUseCaseProvider;
  }

  @Override
  public FavoriteTutorsViewModel get() {
    // Providers are queried router first, then the dispatcher, the update use case and finally the
    // read use case. A throw at any point leaves the remaining providers uncalled.
    return newInstance(routerProvider.get(), dispatcherProvider.get(), updateFavoriteTutorUseCaseProvider.get(), getFavoriteTutorUseCaseProvider.get());
  }

  public static FavoriteTutorsViewModel_Factory create(Provider<TutorsRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<GetFavoriteTutorUseCase> getFavoriteTutorUseCaseProvider) {
    return new FavoriteTutorsViewModel_Factory(routerProvider, dispatcherProvider, updateFavoriteTutorUseCaseProvider, getFavoriteTutorUseCaseProvider);
  }

  /**
   * The two use case parameters have distinct types, so passing them in swapped order fails to
   * compile.
   */
  public static FavoriteTutorsViewModel newInstance(TutorsRouter router,
      DispatcherProvider dispatcherProvider,
      UpdateFavoriteTutorUseCase updateFavoriteTutorUseCase,
      GetFavoriteTutorUseCase getFavoriteTutorUseCase) {
    return new FavoriteTutorsViewModel(router, dispatcherProvider, updateFavoriteTutorUseCase, getFavoriteTutorUseCase);
  }
}
