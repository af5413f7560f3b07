/*
 * Events the main activity handles: two plain signals, a pending user id paired with a callback
 * for its loaded User, and a view-action path.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.User

sealed class MainActivityEvent {
    object Initialized : MainActivityEvent()
    object LoggedOut : MainActivityEvent()

    data class PendingUserReceived(
        val pendingUserId: String,
        val onPendingUserLoaded: (User) -> Unit
    ) : MainActivityEvent()

    data class ViewActionReceived(val path: String) : MainActivityEvent()
}
