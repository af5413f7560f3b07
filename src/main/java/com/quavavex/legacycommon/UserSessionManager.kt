/*
 * Declares how the logged-in auth user and a separately selectable display user are held and
 * refreshed. Each is exposed as a StateFlow and, deprecated, as an RxJava Observable, alongside
 * session state and flags.
 */
package com.quavavex.legacycommon

import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.DisplayAndAuthUser
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.StateFlow

interface UserSessionManager {
    @Deprecated("Use authUserFlow")
    val authUserObservable: Observable<User>
    /**
     * Nullable because a StateFlow can hold null, while RxJava streams cannot emit null values.
     */
    val authUserFlow: StateFlow<User?>
    @Deprecated("Use authUserFlow.value")
    val authUser: User?
    @Deprecated("Use displayUserFlow.value")
    val displayUser: User?
    val displayUserFlow: StateFlow<User?>
    @Deprecated("Use displayUserFlow")
    val displayUserObservable: Observable<User>
    var session: Session?
    var isNew: Boolean
    var isOnboarding: Boolean
    /**
     * Whether subscription pages open in the newer web view. Nothing in this version turns it on.
     */
    var useNewWebview: Boolean

    fun initialize()
    fun changeDisplayUser(user: User)
    /**
     * The callback receives the loaded User and does nothing by default.
     */
    fun changeDisplayUser(userId: String, onLoaded: (User) -> Unit = {})
    fun saveUser(user: User)
    fun logout()
    fun refreshAuthUser()

    /**
     * @param onRefresh called with the refreshed AuthUser and DisplayUser.
     */
    fun refreshUsers(onRefresh: (DisplayAndAuthUser) -> Unit = {})
    suspend fun refreshDisplayUser(): Result<User>
    @Deprecated("use suspending refreshDisplayUser")
    fun refreshDisplayUserLegacy()
    /**
     * The Single itself is nullable, so callers must handle a null return as well as stream
     * errors.
     */
    fun fetchKids(): Single<Map<String, User>>?
    fun isAuthUserOrKid(userId: String): Boolean
    fun isLoggedOut(): Boolean
    fun updateDisplayName(displayName: String)
    val lobbyEnabled: Boolean
}
