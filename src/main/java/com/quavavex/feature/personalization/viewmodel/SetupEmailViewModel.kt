/*
 * Updates the user's email and steers the UI through reauthentication. onSaveEmail stores the
 * address in SavedStateHandle and starts an update; a reauth-required result emits ShowReauth
 * once, and the screen answers through onReauthResult, which retries the stored address or emits
 * an error. Success clears the address, refreshes the session's auth user and routes to
 * proficiency, as onSkip does directly.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.isReauthRequired
import com.quavavex.data.user.UserRepository
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class SetupEmailViewModel
@Inject
constructor(
    private val userRepository: UserRepository,
    private val userSessionManager: UserSessionManager,
    private val resourceManager: ResourceManager,
    private val router: PersonalizationRouter,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    sealed interface Event {
        data object ShowReauth : Event
        data class Error(val message: String) : Event
    }

    // Buffered so that events sent before the UI collects are queued; receiveAsFlow hands each
    // event to only one collector.
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    private var saveJob: Job? = null

    fun onSaveEmail(email: String) {
        // Ignores repeat taps while an update is still running.
        if (saveJob?.isActive == true) return
        savedStateHandle[KEY_PENDING_EMAIL] = email
        // Resetting the flag here gives each new save attempt its own single reauth prompt.
        savedStateHandle[KEY_REAUTH_ATTEMPTED] = false
        save(email)
    }

    fun onReauthResult(reauthenticated: Boolean) {
        // Returns when nothing is pending, such as after a successful save has removed the
        // address.
        val pending = savedStateHandle.get<String>(KEY_PENDING_EMAIL) ?: return
        if (reauthenticated) {
            save(pending)
        } else {
            _events.trySend(Event.Error(resourceManager.getString(R.string.account_reauth_required)))
        }
    }

    fun onSkip() = router.goToProficiency()

    private fun save(email: String) {
        saveJob =
            viewModelScope.launch {
                val result = userRepository.updateEmail(email)
                // Example: the first reauth-required result reads false, sets the flag to true and
                // shows reauth; if the retry after reauthenticating is refused again, the flag
                // reads true and the reauth_failed error is sent instead.
                val alreadyAttempted = savedStateHandle.get<Boolean>(KEY_REAUTH_ATTEMPTED) ?: false
                when {
                    result is Result.Success -> {
                        savedStateHandle.remove<String>(KEY_PENDING_EMAIL)
                        userSessionManager.refreshAuthUser()
                        router.goToProficiency()
                    }
                    // Ask for reauthentication only once per save attempt
                    result.isReauthRequired() && !alreadyAttempted -> {
                        savedStateHandle[KEY_REAUTH_ATTEMPTED] = true
                        _events.send(Event.ShowReauth)
                    }
                    result.isReauthRequired() ->
                        _events.send(
                            Event.Error(resourceManager.getString(R.string.account_reauth_failed)),
                        )
                    else ->
                        _events.send(
                            Event.Error(resourceManager.getString(R.string.email_error_message)),
                        )
                }
            }
    }

    // Keys into SavedStateHandle, so the pending address and the attempt flag survive the process
    // being recreated.
    private companion object {
        const val KEY_PENDING_EMAIL = "pendingEmail"
        const val KEY_REAUTH_ATTEMPTED = "reauthAttempted"
    }
}
