/*
 * Creates ReservationsViewModel instances from eight injected providers covering routing, a
 * ticker, the user session, the student balance, reservation eligibility, upcoming lesson UI state
 * and search filter handling. get resolves each provider once per call, in constructor order, and
 * forwards the values to newInstance, the only place the constructor is called. Every get returns
 * a new view model, while the providers' own scoping decides whether the underlying dependencies
 * are shared.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.domain.searchfilter.SetSearchFilterAction;
import com.quavavex.domain.user.CanReserveUseCase;
import com.quavavex.featuredump.navigation.routers.ReservationRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.TickerHandler;
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationsViewModel_Factory implements Factory<ReservationsViewModel> {
  private final Provider<ReservationRouter> routerProvider;

  private final Provider<TickerHandler> tickerHandlerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * CanReserveUseCase comes from the domain user package and GetUpcomingLessonsUiStateUseCase from
   * the reservation subfeature; both are injected as providers, so they are resolved only inside
   * get.
   */
  private final Provider<CanReserveUseCase> canReserveUseCaseProvider;

  private final Provider<GetUpcomingLessonsUiStateUseCase> getUpcomingLessonsUiStateUseCaseProvider;

  /**
   * The search filter arrives as two separate dependencies, SetSearchFilterAction here and
   * SearchFilterStateHolder below. Both are passed at the end of the constructor's parameter list,
   * in that order.
   */
  private final Provider<SetSearchFilterAction> searchFilterActionProvider;

  private final Provider<SearchFilterStateHolder> searchFilterStateHolderProvider;

  /**
   * The private constructor only stores the providers, with no null checks, so a null provider
   * throws a NullPointerException at the first get, not here.
   */
  private ReservationsViewModel_Factory(Provider<ReservationRouter> routerProvider,
      Provider<TickerHandler> tickerHandlerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<GetUpcomingLessonsUiStateUseCase> getUpcomingLessonsUiStateUseCaseProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider) {
    this.routerProvider = routerProvider;
    this.tickerHandlerProvider = tickerHandlerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.canReserveUseCaseProvider = canReserveUseCaseProvider;
    this.getUpcomingLessonsUiStateUseCaseProvider = getUpcomingLessonsUiStateUseCaseProvider;
    this.searchFilterActionProvider = searchFilterActionProvider;
    this.searchFilterStateHolderProvider = searchFilterStateHolderProvider;
  }

  @Override
  public ReservationsViewModel get() {
    // Providers are asked left to right, router first and the search filter state holder last; if
    // one throws, the remaining providers are skipped and no ReservationsViewModel is built.
    return newInstance(routerProvider.get(), tickerHandlerProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), canReserveUseCaseProvider.get(), getUpcomingLessonsUiStateUseCaseProvider.get(), searchFilterActionProvider.get(), searchFilterStateHolderProvider.get());
  }

  /**
   * Static entry point; each call returns a new factory around the given providers.
   */
  public static ReservationsViewModel_Factory create(Provider<ReservationRouter> routerProvider,
      Provider<TickerHandler> tickerHandlerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<CanReserveUseCase> canReserveUseCaseProvider,
      Provider<GetUpcomingLessonsUiStateUseCase> getUpcomingLessonsUiStateUseCaseProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider) {
    return new ReservationsViewModel_Factory(routerProvider, tickerHandlerProvider, userSessionManagerProvider, studentBalanceManagerProvider, canReserveUseCaseProvider, getUpcomingLessonsUiStateUseCaseProvider, searchFilterActionProvider, searchFilterStateHolderProvider);
  }

  public static ReservationsViewModel newInstance(ReservationRouter router,
      TickerHandler tickerHandler, UserSessionManager userSessionManager,
      StudentBalanceManager studentBalanceManager, CanReserveUseCase canReserveUseCase,
      GetUpcomingLessonsUiStateUseCase getUpcomingLessonsUiStateUseCase,
      SetSearchFilterAction searchFilterAction, SearchFilterStateHolder searchFilterStateHolder) {
    // The values go to the constructor by position, so this argument order must match the
    // ReservationsViewModel parameter list.
    return new ReservationsViewModel(router, tickerHandler, userSessionManager, studentBalanceManager, canReserveUseCase, getUpcomingLessonsUiStateUseCase, searchFilterAction, searchFilterStateHolder);
  }
}
