/*
 * Exposes the group lessons screen state as a StateFlow. load() streams study-buddies card content
 * into it, and the click handlers either navigate through the router or set a Subscribe pop-up
 * purpose that onUpsellModalShown clears once the pop-up has been shown.
 */
package com.quavavex.feature.learn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.feature.learn.navigation.GroupLessonsRouter
import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.hasActivePlan
import com.quavavex.legacycommon.model.isGroupsUser
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentDataLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class GroupLessonsViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studyBuddiesCardContentDataLoader: StudyBuddiesCardContentDataLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val router: GroupLessonsRouter,
) : ViewModel() {

    private val _uiState = MutableStateFlow(GroupLessonsUiState())
    val uiState: StateFlow<GroupLessonsUiState>
        get() = _uiState.asStateFlow()

    /**
     * Any result other than Result.Success sets the card content to null instead of keeping the
     * previous value. flowOn runs the loading and the state update on the default dispatcher, and
     * launchIn stops collection when viewModelScope is cancelled.
     */
    fun load() {
        studyBuddiesCardContentDataLoader
            .load(true)
            .distinctUntilChanged()
            .onEach { result ->
                _uiState.update { state ->
                    state.copy(studyBuddiesCardContentState = (result as? Result.Success)?.data)
                }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    fun onScheduleClick() {
        val displayUser = userSessionManager.displayUserFlow.value
        // The checks run in order, so a groups user goes to the schedule tab even with an active
        // plan. Only a user with neither gets the Subscribe pop-up.
        when {
            displayUser != null && displayUser.isGroupsUser() ->
                router.selectGroupsScheduleTab.invoke()

            hasActivePlan(userSessionManager.displayUserFlow) ->
                router.onScheduleLesson.invoke()

            else ->
                _uiState.update { state ->
                    state.copy(popUpModalPurpose = PopUpModalPurpose.Subscribe)
                }
        }
    }

    fun onSubscribeClick() {
        router.onShowSubscribeWebview.invoke()
    }

    /**
     * Resetting to null matters because StateFlow drops a value equal to the current one, so a
     * second Subscribe request would emit nothing new.
     */
    fun onUpsellModalShown() {
        _uiState.update { state ->
            state.copy(popUpModalPurpose = null)
        }
    }
}
