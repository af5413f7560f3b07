/*
 * onEvent routes each input. Initialized starts a load that fetches the account's kids and their
 * reservations together, then publishes one item per kid in users. A profile tap sets the
 * session's display user, then calls the router. Logout and add-kid go straight to the router.
 * users starts empty and keeps its last value when there are no kids or a fetch fails.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.featuredump.navigation.routers.UserSelectionRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.User
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * The kids of the signed-in account, each with its subscription status and next lesson.
 */
class UserSelectionViewModel @Inject constructor(
    private val router: UserSelectionRouter,
    private val userSessionManager: UserSessionManager,
) : ViewModel() {

    private val _users = MutableStateFlow<List<UserSelectionItemState>>(emptyList())
    val users: StateFlow<List<UserSelectionItemState>> = _users.asStateFlow()

    fun onEvent(event: UserSelectionEvent) {
        when (event) {
            is UserSelectionEvent.Initialized -> loadData(event.languageCode)
            is UserSelectionEvent.UserClicked -> {
                // Runs before the router call, so the session already holds the tapped user when
                // navigation starts.
                userSessionManager.changeDisplayUser(event.user)
                router.onUserClicked(event.user)
            }
            UserSelectionEvent.LogoutClicked -> router.onLogoutClicked()
            UserSelectionEvent.AddKidButtonClicked -> router.onAddKidClicked()
        }
    }

    private fun loadData(languageCode: String) {
        val kidIds = userSessionManager.authUser?.kidIds
        // With no auth user or no kid ids, nothing is fetched.
        if (kidIds.isNullOrEmpty()) return
        // Lessons that started up to half an hour ago still count as the next lesson.
        val since = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(RESERVATION_GRACE_MINUTES)
        viewModelScope.launch {
            try {
                // If either fetch throws, coroutineScope cancels the other and rethrows into the
                // catch below.
                val (kids, reservations) = coroutineScope {
                    val kids = async { Webservice.fetchUsers(kidIds).await() }
                    val reservations = async { Webservice.Reservations.fetch(languageCode, kidIds, since).await() }
                    kids.await() to reservations.await()
                }
                // Items follow the order of kidIds, and ids that kids has no entry for are
                // dropped. For example, ids a, b, c with only a and c fetched give two items, a
                // then c.
                _users.value = kidIds.mapNotNull { kids[it] }.map { kid ->
                    val next = reservations.filter { it.studentId == kid.userId }.minByOrNull { it.startTime }
                    UserSelectionItemState(kid, subscriptionStatusLabel(kid), next?.let { Date(it.startTime) })
                }
            } catch (e: Exception) {
                Timber.i(e, "couldn't fetch the kids of the account")
            }
        }
    }

    private fun subscriptionStatusLabel(user: User): Int = when (user.subscriptionStatus) {
        User.SubscriptionStatus.SUBSCRIBED -> R.string.subscribed
        User.SubscriptionStatus.SUBSCRIPTION_ENDED -> R.string.subscription_ended
        else -> R.string.not_subscribed
    }

    private companion object {
        /**
         * Half an hour: a load at 12:00 asks for reservations since 11:30.
         */
        const val RESERVATION_GRACE_MINUTES = 30L
    }
}
