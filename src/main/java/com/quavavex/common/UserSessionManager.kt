package com.quavavex.common

import android.content.Context
import com.quavavex.common.di.UserSessionManagerEntryPoint
import com.quavavex.common.model.DisplayAndAuthUser
import com.quavavex.common.model.Session
import com.quavavex.common.model.User
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Manages the currently logged in user and handles authentication events.
 */
@Suppress("DEPRECATION")
interface UserSessionManager {

    /**
     * The currently logged in auth user.
     */
    @Deprecated("Use authUserFlow")
    val authUserObservable: Observable<User>

    /**
     * The currently logged in auth user.
     */
    val authUserFlow: StateFlow<User?>

    /**
     * The currently logged in auth user.
     */
    @Deprecated("Use authUserFlow.value")
    val authUser: User?

    /**
     * The currently active user, might be a kid user.
     */
    @Deprecated("Use displayUserFlow")
    val displayUserObservable: Observable<User>

    /**
     * The currently active user, might be a kid user.
     */
    val displayUserFlow: StateFlow<User?>

    /**
     * The currently active user, might be a kid user.
     */
    @Deprecated("Use displayUserFlow.value")
    val displayUser: User?

    val groupsEnabled: Flow<Boolean>

    fun initialize()

    /**
     * Returns true if the current user is logged out (no auth user).
     */
    val isLoggedOut: Boolean

    fun updateDisplayName(displayName: String)
    fun updateEmail(email: String)

    fun saveUser(user: User)

    fun refreshAuthUser()

    fun refreshDisplayUser()

    /**
     * The callback defaults to a no-op, so callers that only want the refresh can omit it.
     */
    fun refreshUsers(onRefresh: (users: DisplayAndAuthUser) -> Unit = {})

    fun logout()

    var session: Session

    fun changeDisplayUser(user: User)

    /**
     * onLoaded defaults to a no-op. The overload taking a User needs no loading step and has no
     * callback.
     */
    fun changeDisplayUser(userId: String, onLoaded: (User) -> Unit = {})

    fun isAuthUserOrKid(userId: String?): Boolean

    fun fetchKids(): Single<Map<String, User>>

    var isOnboarding: Boolean
    var isNew: Boolean
    var useNewWebview: Boolean
    var lobbyEnabled: Boolean

    companion object {
        @JvmStatic
        fun get(context: Context): UserSessionManager =
            EntryPointAccessors
                .fromApplication(context, UserSessionManagerEntryPoint::class.java)
                .get()
    }
}
