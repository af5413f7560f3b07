/*
 * Holds the learn tab's UI state. The first load starts collecting the sections loader on the
 * default dispatcher, within the view model's scope. Each emission clears loading and stores the
 * sections, along with whether the display user has an active IELTS plan.
 */
package com.quavavex.feature.learn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.feature.learn.domain.LearnUiState
import com.quavavex.feature.learn.domain.LearnUiStateSectionsDataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The learn tab: its sections, drawn the IELTS way for a student with an active IELTS plan.
 */
@HiltViewModel
internal class LearnViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val learnUiStateSectionsDataLoader: LearnUiStateSectionsDataLoader,
) : ViewModel() {

    /**
     * Starts in the loading state, so the screen shows loading until the first sections arrive.
     */
    private val _uiState = MutableStateFlow(LearnUiState(isLoading = true))
    val uiState: StateFlow<LearnUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    /**
     * The first call starts listening to the sections; each later call (the tab shown again)
     * refreshes them.
     */
    fun load() {
        // loadJob is set once and never cleared, so every later call only refreshes the loader,
        // even after the first collection has ended.
        if (loadJob != null) {
            learnUiStateSectionsDataLoader.refresh()
            return
        }
        loadJob = learnUiStateSectionsDataLoader.load(Unit, false)
            .onEach { sections ->
                _uiState.update {
                    // isIelts is read from the user's current value at each sections emission, so
                    // a plan change on its own does not update it; a null user gives false.
                    it.copy(
                        isLoading = false,
                        isIelts = userSessionManager.displayUserFlow.value?.hasActiveIeltsPlan() == true,
                        sections = sections,
                    )
                }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }
}
