/*
 * Backs the reservations screen by mirroring the upcoming-lessons state into a StateFlow and
 * refreshing session, balance and lessons on each ticker beat while a caller collects
 * startPolling. A reservation click runs the can-reserve check. If it passes, filter state is
 * forwarded to the filter action and the app navigates; otherwise a subscribe prompt goes out
 * through the effect channel.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.searchfilter.SearchFilterStateHolder
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.searchfilter.SetSearchFilterAction
import com.quavavex.domain.user.CanReserveUseCase
import com.quavavex.featuredump.navigation.routers.ReservationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.TickerHandler
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase
import com.quavavex.subfeature.reservation.UpcomingLessonsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ReservationsViewModel
  @Inject
  constructor(
    private val router: ReservationRouter,
    private val tickerHandler: TickerHandler,
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
    private val canReserveUseCase: CanReserveUseCase,
    private val getUpcomingLessonsUiStateUseCase: GetUpcomingLessonsUiStateUseCase,
    private val searchFilterAction: SetSearchFilterAction,
    private val searchFilterStateHolder: SearchFilterStateHolder,
  ) : ViewModel() {
    // Buffered, so send only suspends once the buffer is full; receiveAsFlow hands each effect to
    // a single collector, so an effect is consumed once rather than replayed.
    private val _effect = Channel<ReservationsEffect>(Channel.BUFFERED)
    val effect: Flow<ReservationsEffect> = _effect.receiveAsFlow()

    // Eagerly starts collecting when the ViewModel is built, so the value is current before any UI
    // subscribes; UpcomingLessonsUiState(true) is what collectors see until the use case emits.
    val uiState: StateFlow<UpcomingLessonsUiState> =
      getUpcomingLessonsUiStateUseCase
        .uiState
        .stateIn(viewModelScope, SharingStarted.Eagerly, UpcomingLessonsUiState(true))

    // Resolved from the use case on first access
    val init: Job by lazy { getUpcomingLessonsUiStateUseCase.init }

    // Suspends for as long as the tick flow runs, so the caller ends polling by cancelling its own
    // coroutine; each tick's balance collector is launched in viewModelScope instead and keeps
    // running past that cancellation.
    suspend fun startPolling() {
      tickerHandler.localTickFlow.collect {
        userSessionManager.refreshDisplayUserLegacy()
        viewModelScope.launch {
          studentBalanceManager.getBalance()
            .collect { Timber.v("minutes: ${(it as? Result.Success)?.data?.allMinutes}") }
        }
        getUpcomingLessonsUiStateUseCase.refresh()
      }
    }

    fun refresh() {
      viewModelScope.launch {
        getUpcomingLessonsUiStateUseCase.refresh()
      }
    }

    fun onEvent(event: ReservationsEvent) {
      when (event) {
        is ReservationsEvent.MakeReservationClicked -> handleScheduleClicked()
        is ReservationsEvent.BuyMinutesClicked -> router.onBuyMinutesClicked()
      }
    }

    private var searchFilterJob: Job? = null

    private fun handleScheduleClicked() {
      viewModelScope.launch {
        if (canReserveUseCase()) {
          // Cancelling the earlier job keeps a single collector forwarding filter state; each one
          // otherwise runs until the ViewModel is cleared.
          searchFilterJob?.cancel()
          searchFilterJob = viewModelScope.launch {
            searchFilterStateHolder.state.collect { result ->
              searchFilterAction.execute(result)
            }
          }
          // Runs right after the collector is launched, without waiting for any filter state to
          // arrive.
          router.goToTutorDiscovery()
        } else {
          _effect.send(ReservationsEffect.SubscribeModal)
        }
      }
    }
  }
