/*
 * Holds the name typed on the name step in the saved state and, on next, saves it for the current
 * user on the IO dispatcher. Success refreshes the signed-in user and moves on, ending the flow on
 * the Kids platform; failure raises a one-shot error flag that the screen clears with
 * onErrorShown. isSubmitting blocks a second save while one is running.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.personalization.domain.UpdateNameUseCase
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The name step: saves the name the student goes by, then goes on to the proficiency step (the
 * Kids platform ends the flow here).
 */
@HiltViewModel
class EnterNameViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val router: PersonalizationRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val updateNameUseCase: UpdateNameUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val environment: Environment,
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val isSubmitting: Boolean = false,
        /** Saving the name failed; the screen says so once. */
        val hasError: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Kept across process death. */
    val name: StateFlow<String> = savedStateHandle.getStateFlow(KEY_NAME, "")

    fun onNameChange(name: String) {
        /**
         * Writing to the handle also updates the name flow, since that flow reads the same key.
         */
        savedStateHandle[KEY_NAME] = name
    }

    fun onNextClick() {
        val name = name.value.trim()
        // A missing signed-in user ends the call silently, as does a name that trims to empty: "
        // Ana " is saved as "Ana", and "   " is not saved.
        val userId = userSessionManager.displayUser?.userId ?: return
        if (name.isEmpty() || _uiState.value.isSubmitting) return
        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io()) { updateNameUseCase.execute(userId, name) }
            if (result is Result.Success) {
                userSessionManager.refreshAuthUser()
                _uiState.update { it.copy(isSubmitting = false) }
                if (environment.platform == Platform.Kids) router.exit() else router.goToProficiency()
            } else {
                // isSubmitting is cleared on failure too, so the student can press next again.
                _uiState.update { it.copy(isSubmitting = false, hasError = true) }
            }
        }
    }

    fun onErrorShown() {
        _uiState.update { it.copy(hasError = false) }
    }

    private companion object {
        /**
         * Key of the typed name in the saved state; onNameChange and name must share it.
         */
        const val KEY_NAME = "name"
    }
}
