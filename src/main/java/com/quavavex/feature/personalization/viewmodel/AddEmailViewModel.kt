/*
 * Drives a screen where the user types an email address, submits it through the user repository
 * and then moves on to the next page. Typed text goes into the email flow. Next saves it to saved
 * state, clears the reauth flag and calls submit. The result then navigates onward, sends a
 * one-shot ShowReauth event or sets an error in the UI state. After the screen reports a
 * successful reauthentication through onReauthResult, the update is retried, and the saved-state
 * flag limits each Next click to one reauth prompt.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.core.isReauthRequired
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddEmailViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val router: PersonalizationRouter,
    dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
    private val environment: Environment,
    private val userRepository: UserRepository
) : ViewModel() {
    enum class EmailError { IN_USE, GENERIC, REAUTH_REQUIRED, REAUTH_FAILED }
    data class UiState(
        val isLoading: Boolean = false,
        val isSubmitting: Boolean = false,
        val error: EmailError? = null,
        val onSkipClicked: () -> Unit = {}
    )

    sealed interface Event { data object ShowReauth : Event }

    /**
     * Seeded from saved state so text restored after recreation reappears; it is empty when
     * nothing was saved.
     */
    private val _email = MutableStateFlow(savedStateHandle.get<String>("email").orEmpty())
    val email: StateFlow<String> get() = _email
    /**
     * Starts in loading until the init observer sees a user; the skip callback navigates onward
     * without submitting anything.
     */
    private val _uiState = MutableStateFlow(UiState(isLoading = true, onSkipClicked = { goToNextPage() }))
    val uiState: StateFlow<UiState> get() = _uiState

    /**
     * Buffered so a ShowReauth sent while no collector is active is held until the screen
     * collects; receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        // Observe the logged in user and clear isLoading once one is available
        userSessionManager.displayUserFlow
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                _uiState.update { it.copy(isLoading = false) }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    fun onEmailChanged(newValue: String) {
        _email.value = newValue
        // Any edit clears the shown error; the check skips the state update when there is none.
        if (_uiState.value.error != null) _uiState.update { it.copy(error = null) }
    }

    fun onNextClicked() {
        // Ignores repeated taps while a request is in flight.
        if (_uiState.value.isSubmitting) return
        saveEmail(address = email.value)
        // Reset on every user-initiated submit, so each Next click allows one reauth prompt.
        savedStateHandle[KEY_REAUTH_ATTEMPTED] = false
        submit(email.value)
    }

    fun onReauthResult(reauthenticated: Boolean) {
        // The retry prefers the address that onNextClicked wrote to saved state and falls back to
        // the current field value.
        if (reauthenticated) {
            // Retry the update after a successful reauthentication
            submit(savedStateHandle.get<String>("email") ?: email.value)
        } else {
            // A declined or failed reauthentication ends submitting and leaves the email
            // unchanged.
            _uiState.update { it.copy(isSubmitting = false, error = EmailError.REAUTH_REQUIRED) }
        }
    }

    private fun submit(address: String) {
        updateSubmittingState(true)
        viewModelScope.launch {
            val result = userRepository.updateEmail(address)
            // Read after the request: false when it came from onNextClicked, true when it is the
            // retry after a reauth prompt.
            val alreadyTried = savedStateHandle.get<Boolean>(KEY_REAUTH_ATTEMPTED) ?: false
            when {
                result is Result.Success -> {
                    updateSubmittingState(false)
                    userSessionManager.refreshAuthUser()
                    goToNextPage()
                }
                // The first reauth demand shows the prompt; isSubmitting stays true until
                // onReauthResult settles it.
                result.isReauthRequired() && !alreadyTried -> {
                    savedStateHandle[KEY_REAUTH_ATTEMPTED] = true
                    _events.send(Event.ShowReauth)
                }
                // A second reauth demand, on the retry, stops with REAUTH_FAILED instead of
                // prompting again.
                result.isReauthRequired() -> {
                    _uiState.update { it.copy(isSubmitting = false, error = EmailError.REAUTH_FAILED) }
                }
                else -> {
                    _uiState.update {
                        // For example, an ApiError with code 409 maps to IN_USE and one with 500
                        // maps to GENERIC; other failure types also give GENERIC.
                        it.copy(
                            isSubmitting = false,
                            error = when (result) {
                                is Result.ApiError -> when (result.code) {
                                    in 400..499 -> EmailError.IN_USE
                                    else        -> EmailError.GENERIC
                                }
                                else -> EmailError.GENERIC
                            }
                        )
                    }
                }
            }
        }
    }

    private fun updateSubmittingState(value: Boolean) = _uiState.update { it.copy(isSubmitting = value) }

    private fun goToNextPage() {
        // The Kids platform leaves the flow instead of opening the name page.
        val isKids = environment.platform == Platform.Kids
        if (isKids) {
            router.exit()
        } else {
            router.goToEnterNamePage()
        }
    }

    private fun saveEmail(address: String) {
        savedStateHandle["email"] = address
    }

    private companion object {
        /**
         * Kept in saved state so the one-prompt limit survives process recreation.
         */
        const val KEY_REAUTH_ATTEMPTED = "reauthAttempted"
    }
}
