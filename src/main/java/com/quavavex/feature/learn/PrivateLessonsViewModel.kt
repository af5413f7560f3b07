/*
 * Drives the private lessons screen. load() streams learning-team card content into a StateFlow.
 * onScheduleClick checks reservation rights, then either applies the current search filter and
 * navigates, or raises a Subscribe pop-up. The remaining handlers forward to the router or clear
 * that pop-up.
 */
package com.quavavex.feature.learn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.searchfilter.SearchFilterStateHolder
import com.quavavex.domain.core.load
import com.quavavex.domain.searchfilter.SetSearchFilterAction
import com.quavavex.domain.user.CanReserveUseCase
import com.quavavex.feature.learn.navigation.PrivateLessonsRouter
import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.learningteam.LearningTeamCardContentStateDataLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PrivateLessonsViewModel @Inject constructor(
    private val learningTeamCardContentStateDataLoader: LearningTeamCardContentStateDataLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val router: PrivateLessonsRouter,
    private val canReserveUseCase: CanReserveUseCase,
    private val searchFilterAction: SetSearchFilterAction,
    private val searchFilterStateHolder: SearchFilterStateHolder,
): ViewModel() {
    private val _uiState = MutableStateFlow(PrivateLessonsUiState())
    val uiState: StateFlow<PrivateLessonsUiState>
        get() = _uiState.asStateFlow()

    fun load() {
        // A non-success result clears the card content to null. The state update runs on the
        // default dispatcher and stops when viewModelScope is cancelled.
        learningTeamCardContentStateDataLoader.load(false)
            .distinctUntilChanged()
            .onEach { result ->
                _uiState.update { state ->
                    state.copy(learningTeamCardContentState = (result as? Result.Success)?.data)
                }
            }.flowOn(dispatcherProvider.default()).launchIn(viewModelScope)
    }

    fun onScheduleClick() {
        // canReserveUseCase is called inside a coroutine, so the check may suspend before either
        // branch runs.
        viewModelScope.launch {
            if (canReserveUseCase()) {
                // The nested launch lets navigation go ahead without waiting for the filter
                // action. The action receives the filter state as it stands at the moment of the
                // click.
                viewModelScope.launch { searchFilterAction.execute(searchFilterStateHolder.state.value) }
                router.onScheduleLesson()
            } else {
                _uiState.update { state ->
                    state.copy(popUpModalPurpose = PopUpModalPurpose.Subscribe)
                }
            }
        }
    }

    fun onSubscribeClick() {
        router.onShowSubscribeWebview()
    }

    /**
     * Clearing to null lets a later denied click set Subscribe again as a new StateFlow value.
     */
    fun onUpsellModalShown() {
        _uiState.update { state ->
            state.copy(popUpModalPurpose = null)
        }
    }

    fun onCallNowClick() {
        router.onCallNow(LessonRequestType.OnDemandAssigned(isLessonV2 = true))
    }
}
