/*
 * Drives a delete-account confirmation screen. UI events arrive through onEvent, which loads the
 * users to show, deletes the account through Webservice, or passes a cancel to the router. Loaded
 * users are published in uiState, which stays in its loading state until the Initialize event's
 * load finishes. Both async paths run in viewModelScope, so they stop when the ViewModel is
 * cleared.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ConfirmDeleteAccountViewModel
@Inject
constructor(
    private val userSessionManager: UserSessionManager,
    private val router: DeleteAccountRouter,
) : ViewModel() {
    // Starts as loading with an empty list so the screen shows progress until getUserNames
    // replaces it; only that method ever sets isLoading to false.
    private val _uiState = MutableStateFlow(UiState(isLoading = true, listOfUsers = emptyList()))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun onEvent(event: ConfirmDeleteAccountEvent) {
        when (event) {
            is ConfirmDeleteAccountEvent.Initialize -> getUserNames()
            is ConfirmDeleteAccountEvent.ConfirmClicked -> deleteUser()
            is ConfirmDeleteAccountEvent.CancelClicked -> router.onCancelClicked.invoke()
        }
    }

    private fun deleteUser() {
        viewModelScope.launch {
            try {
                Webservice.deleteUser().await()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // handled like a failed delete.
                throw e
            } catch (e: Exception) {
                // Any other failure skips navigation and leaves uiState unchanged, so no error
                // reaches the screen.
                return@launch
            }
            // Runs only when the delete call completed without throwing.
            router.onAccountDeleted.invoke()
        }
    }

    private fun getUserNames() {
        viewModelScope.launch {
            val userList = buildUserList()
            _uiState.update { state ->
                state.copy(isLoading = false, listOfUsers = userList)
            }
        }
    }

    // The displayed user first, then (for a parent) the kids, excluding the user itself,
    // de-duplicated by id and sorted by id descending.
    private suspend fun buildUserList(): List<User> {
        // With no displayed user the result is empty, but getUserNames still clears isLoading.
        val currentUser = userSessionManager.displayUserFlow.value ?: return emptyList()
        val result = mutableListOf(currentUser)
        // For a kid the list holds only that user, and fetchKids is never called.
        if (currentUser.isKid()) return result

        val kidsMap =
            try {
                // A null Single and a failed fetch both fall back to the current user alone.
                val kidsSingle = userSessionManager.fetchKids() ?: return result
                kidsSingle.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return result
            }
        // Kids are filtered on their map keys against the current user's id; e.g. current id 3 and
        // keys 3, 5, 7 give the list 3, 7, 5.
        val otherUsers =
            kidsMap
                .filterKeys { it != currentUser.userId }
                .values
                .distinctBy { it.userId }
                .sortedByDescending { it.userId }
        result.addAll(otherUsers)
        return result
    }

    data class UiState(
        val isLoading: Boolean = true,
        val listOfUsers: List<User> = emptyList(),
    )
}
