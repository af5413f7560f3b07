/*
 * Decides whether the display user may delete their account, and passes cancel, next and support
 * clicks straight to the router. The Initialize event launches the check in viewModelScope, and
 * getDeleteAccountPass picks a case from a snapshot of the display user. For a non-kid parent, the
 * kids are fetched through a Retrofit callback wrapped as a suspend call. The result goes into
 * uiState in one update that also clears isLoading, so the state stays loading until Initialize
 * has been sent.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class DeleteAccountViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val router: DeleteAccountRouter
) : ViewModel() {
    /**
     * isLoading starts true and mayDelete null, so nothing is shown until the subscription
     * check resolves.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun onEvent(event: DeleteAccountEvent) {
        when (event) {
            is DeleteAccountEvent.Initialize -> {
                // Each Initialize starts a separate check, and whichever finishes last sets
                // mayDelete.
                checkUsersSubscriptionStatus()
            }

            is DeleteAccountEvent.CancelClicked -> router.onCancelClicked.invoke()
            is DeleteAccountEvent.NextClicked -> router.onNextClicked.invoke()
            is DeleteAccountEvent.ContactSupportClicked -> router.onContactSupportClicked.invoke()
        }
    }

    private fun checkUsersSubscriptionStatus() {
        viewModelScope.launch {
            val mayDelete = getDeleteAccountPass()
            // The copy sets isLoading and mayDelete in one step, so observers never see loading
            // cleared while mayDelete is still null.
            _uiState.update {
                it.copy(isLoading = false, mayDelete = mayDelete)
            }
        }
    }

    private suspend fun getDeleteAccountPass(): Boolean {
        // The flow's value is read once, so later user changes do not rerun the check. A null user
        // matches neither earlier case and falls to the else branch, which returns true.
        val displayUser = userSessionManager.displayUserFlow.value

        return when {
            // Case 1: Current user is subscribed -> no pass
            displayUser?.subscriptionStatus == User.SubscriptionStatus.SUBSCRIBED -> false

            // Case 2: A non-kid user with kids gets a pass only if none of the kids is subscribed
            displayUser?.isKid != true && !displayUser?.kidIds.isNullOrEmpty() -> {
                // The branch condition has already ruled out a null user and null or empty kidIds
                // before these assertions run.
                fetchKidsAndCheckSubscription(displayUser!!.kidIds!!)
            }

            // Case 3: Kids and users without kids are always allowed to delete their account
            else -> true
        }
    }

    private suspend fun fetchKidsAndCheckSubscription(kids: List<String>): Boolean {
        // The coroutine suspends until one of the callbacks resumes it. The isActive checks stop a
        // continuation that was already cancelled from being resumed.
        return suspendCancellableCoroutine { cont ->
            QuavavexClient.get().getUsers(kids).enqueue(object : Callback<QuavavexClient.Result<Map<String, User>>> {
                override fun onResponse(
                    call: Call<QuavavexClient.Result<Map<String, User>>>,
                    response: Response<QuavavexClient.Result<Map<String, User>>>
                ) {
                    if (!cont.isActive) return

                    // An unsuccessful HTTP response denies the pass, the same result as a network
                    // failure.
                    if (!response.isSuccessful) {
                        cont.resume(false)
                        return
                    }

                    // A missing body or result counts as no kids, so it grants the pass. For
                    // example, an empty map gives any() = false, and the call resumes with true.
                    val userList = response.body()?.result?.values ?: emptyList<User>()
                    val hasSubscribedKid = userList.any { kid ->
                        kid.subscriptionStatus == User.SubscriptionStatus.SUBSCRIBED
                    }

                    // A subscribed kid means no pass
                    cont.resume(!hasSubscribedKid)
                }

                override fun onFailure(call: Call<QuavavexClient.Result<Map<String, User>>>, t: Throwable) {
                    Timber.i("Failed to get Delete Account Pass Information")
                    // Only the failure is logged, and then the pass is denied.
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    /**
     * mayDelete is null until the check completes, then true when the account may be deleted.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val mayDelete: Boolean? = null,
    )
}
