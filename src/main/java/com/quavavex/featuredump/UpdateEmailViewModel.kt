/*
 * Runs an email change for the screen and reports each outcome as a one-shot event. A save calls
 * the user repository and turns the result into a success, reauthentication or error event. The
 * pending email and whether reauthentication was already offered are kept in the saved state, so
 * the same address can be retried after a reauth round trip. onReauthResult only acts after
 * onSaveEmail has stored an email.
 */
package com.quavavex.featuredump

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.isReauthRequired
import com.quavavex.data.user.UserRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class UpdateEmailViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val userSessionManager: UserSessionManager,
        private val resourceManager: ResourceManager,
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * ShowReauth asks the UI to reauthenticate the user and then report back through
     * onReauthResult.
     */
    sealed interface Event {
        data object Saved : Event
        data class Error(val message: String) : Event
        data object ShowReauth : Event
    }

    /**
     * The buffer holds events sent while nothing is collecting, and receiveAsFlow hands each event
     * to a single collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    private var saveJob: Job? = null

    /**
     * UI entry point. Ignore duplicate save taps while a request is already active.
     */
    fun onSaveEmail(email: String) {
        if (saveJob?.isActive == true) return

        savedStateHandle[KEY_PENDING_EMAIL] = email
        // Reset on every new tap, so each fresh save may offer reauthentication once.
        savedStateHandle[KEY_REAUTH_ATTEMPTED] = false
        save(email)
    }

    fun onReauthResult(reauthenticated: Boolean) {
        // If no email is pending, either because nothing was saved yet or the last save succeeded,
        // the result is ignored.
        val pendingEmail = savedStateHandle.get<String>(KEY_PENDING_EMAIL) ?: return

        if (reauthenticated) {
            // The flag stays true, so if this retry again needs reauth, an error is shown rather
            // than another prompt.
            save(pendingEmail)
        } else {
            _events.trySend(Event.Error(resourceManager.getString(R.string.account_reauth_required)))
        }
    }

    private fun save(email: String) {
        saveJob =
                viewModelScope.launch {
                    val result = userRepository.updateEmail(email)
                    // The flag is read after the request returns, and its value chooses between
                    // prompting and reporting failure below.
                    val reauthAttempted = savedStateHandle.get<Boolean>(KEY_REAUTH_ATTEMPTED) ?: false

                    when {
                        result is Result.Success -> {
                            // Only success clears the pending email, so after an error it remains
                            // for a later onReauthResult.
                            savedStateHandle.remove<String>(KEY_PENDING_EMAIL)
                            userSessionManager.refreshAuthUser()
                            _events.send(Event.Saved)
                        }
                        result.isReauthRequired() && !reauthAttempted -> {
                            savedStateHandle[KEY_REAUTH_ATTEMPTED] = true
                            _events.send(Event.ShowReauth)
                        }
                        result.isReauthRequired() -> {
                            _events.send(
                                    Event.Error(resourceManager.getString(R.string.account_reauth_failed))
                            )
                        }
                        else -> {
                            _events.send(
                                    Event.Error(resourceManager.getString(R.string.email_error_message))
                            )
                        }
                    }
                }
    }

    private companion object {
        const val KEY_PENDING_EMAIL = "pendingEmail"
        const val KEY_REAUTH_ATTEMPTED = "reauthAttempted"
    }
}
