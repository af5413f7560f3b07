/*
 * Tracks the login session and two users, the auth user and the display user, and mirrors each
 * user into both an RxJava BehaviorSubject and a StateFlow so Rx and coroutine callers see the
 * same value. initialize restores the persisted session and users, links the subjects to
 * Webservice through connectToWebservice, and then refreshes both users from the network. Every
 * user write goes through saveAndEmit, which rejects ids that are neither the auth user nor one of
 * its kids, persists the user with saveAs, and then pushes it to the matching subject and flow.
 * logout completes the subjects, so initialize must swap in fresh subjects before they can be used
 * again.
 */
package com.quavavex.legacycommon

import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.model.DisplayAndAuthUser
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import com.quavavex.user.AuthRole
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * Keeps the session and two users: the "auth user", who is logged in, and the "display user",
 * who is shown in the app. The display user is either the auth user or one of the auth user's kids.
 */
class UserSessionManagerImpl @Inject constructor(
    private val environment: Environment,
    private val listener: AuthenticationListener,
    private val analyticsPlatform: AnalyticsPlatform,
) : UserSessionManager {

    override var isNew = false
    override var isOnboarding = false
    override var useNewWebview = false

    /**
     * Only a non-null session pushes its token to Webservice. On logout, the token is cleared by
     * the completion callback registered in connectToWebservice, not by this setter.
     */
    override var session: Session? = null
        set(value) {
            if (value != null) {
                Webservice.setSessionToken(value.token)
            }
            field = value
        }

    /**
     * StateFlow twin of displayUserBehaviorSubject. initialize, saveAndEmit and logout update both
     * together, and the displayUser getter reads from this flow rather than the subject.
     */
    private val _displayUserFlow = MutableStateFlow<User?>(null)
    override val displayUserFlow = _displayUserFlow.asStateFlow()

    private val _authUserFlow = MutableStateFlow<User?>(null)
    override val authUserFlow = _authUserFlow.asStateFlow()

    /**
     * [BehaviorSubject] behavior is to emit the last emitted value immediately on subscription.
     * If the underlying user model of the authenticated user is ever updated, the subject should be called to emit the new value to subscribers.
     */
    private var authUserBehaviorSubject: BehaviorSubject<User> = BehaviorSubject.create()

    /**
     * [displayUserBehaviorSubject] behaves exactly as the [authUserBehaviorSubject] and is used to decouple the authUser from the currently selected user in the ui.
     */
    private var displayUserBehaviorSubject: BehaviorSubject<User> = BehaviorSubject.create()

    /**
     * Holds every Rx subscription this class makes. logout calls clear rather than dispose, so the
     * container can accept new subscriptions after a later initialize.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * @return true if there is no current session, otherwise false
     */
    override fun isLoggedOut(): Boolean =
        session == null

    /**
     * @return the display user, if set
     */
    override val displayUser: User?
        get() = displayUserFlow.value

    override val authUser: User?
        get() = _authUserFlow.value

    override val authUserObservable: Observable<User>
        get() = authUserBehaviorSubject

    override val displayUserObservable: Observable<User>
        get() = displayUserBehaviorSubject

    /**
     * With no display user, the safe call yields null, and null != NEVER_SUBSCRIBED, so the lobby
     * counts as enabled.
     */
    override val lobbyEnabled: Boolean
        get() = displayUser?.subscriptionStatus != User.SubscriptionStatus.NEVER_SUBSCRIBED

    /**
     * Restores the saved session and users, then refreshes the users
     */
    override fun initialize() {

        // A completed BehaviorSubject can't emit again,
        // so it is replaced with a fresh one

        if (authUserBehaviorSubject.hasComplete()) {
            authUserBehaviorSubject = BehaviorSubject.create()
        }

        if (displayUserBehaviorSubject.hasComplete()) {
            displayUserBehaviorSubject = BehaviorSubject.create()
        }

        val session = Session.get()
        // With no saved session, logout still runs: it completes the fresh subjects, clears the
        // flows and notifies the listener, and initialize stops there.
        if (session == null) {
            logout()
            return
        }

        this.session = session
        listener.onSession(session)
        // Subscriptions are wired before the stored users are emitted below, so Webservice
        // receives the user ids and auth role as soon as they are pushed.
        connectToWebservice()

        // Without a stored auth user, setup stops after wiring: no user is emitted and no refresh
        // runs.
        val authUser = User.get(User.UserType.AUTH) ?: return

        var displayUser = User.get(User.UserType.DISPLAY)

        // On the Classic platform the display user is always the auth user, and it is re-saved in
        // the DISPLAY slot to keep storage consistent.
        if (environment.platform is Platform.Classic) {
            authUser.saveAs(User.UserType.DISPLAY)
            displayUser = authUser
        }

        authUserBehaviorSubject.onNext(authUser)
        _authUserFlow.value = authUser

        // If no display user was stored, the display subject stays empty, so combineLatest in
        // connectToWebservice emits no auth role yet.
        if (displayUser != null) {
            displayUserBehaviorSubject.onNext(displayUser)
            _displayUserFlow.value = displayUser
        }

        // Immediately update my own information
        refreshUsers { listener.onInitialUsers(it.authUser, it.displayUser) }
    }

    /**
     * Forwards user ids and a derived auth role to Webservice for as long as the subjects stay
     * live.
     */
    private fun connectToWebservice() {
        compositeDisposable.add(displayUserBehaviorSubject.subscribe { Webservice.setDisplayUserId(it.userId) })
        compositeDisposable.add(authUserBehaviorSubject.subscribe { Webservice.setAuthUserId(it.userId) })
        compositeDisposable.add(
            Observable.combineLatest(authUserBehaviorSubject, displayUserBehaviorSubject) { authUser, displayUser ->
                if (displayUser.isKid) return@combineLatest AuthRole.Parent
                // A kid on display always yields Parent. Otherwise the role is Parent only on the
                // Kids platform when the auth user is a parent. For example, an adult display user
                // on Classic gives Student.
                if (environment.platform == Platform.Kids && authUser.isParent) AuthRole.Parent else AuthRole.Student
            }.subscribe(
                {
                    Webservice.setAuthRole(it)
                },
                {
                    Timber.i(it, "unable to determine auth role")
                },
                {
                    // Runs only when the combined stream completes, which happens once logout
                    // completes both subjects. The auth user id is not reset here.
                    Webservice.setAuthRole(AuthRole.NoAuth)
                    Webservice.setSessionToken(null)
                    Webservice.setDisplayUserId(null)
                }
            )
        )
    }

    override fun updateDisplayName(displayName: String) {
        val user = authUser ?: return

        val ops = QuavavexClient.PatchOps.Builder()
            .set("displayName", displayName)
            .build()

        QuavavexClient.get()
            .patchUser(user.userId, ops)
            .enqueue(QuavavexClient.callback<QuavavexClient.UserPatchResponse>().success {
                // The patched user replaces the stored auth user. It is also saved as the display
                // user when the user is showing their own profile.
                saveAndEmit(it.user, User.UserType.AUTH)

                if (displayUser != null && user.userId == displayUser?.userId) {
                    saveAndEmit(it.user, User.UserType.DISPLAY)
                }
            }.failure { _, _ -> false }.build())
    }

    /**
     * Persist user data and emit observable updates if necessary
     *
     * @param user     to save
     * @param userType type of user to emit. Emits for both if null
     */
    private fun saveAndEmit(user: User, userType: User.UserType? = null) {
        val id = user.userId

        // The guard applies to every save path, including network results, so a stale response for
        // a user outside this family is dropped.
        if (!isAuthUserOrKid(id)) {
            Timber.i("Attempted to save and emit a user that is not the auth user nor a kid of auth user")
            return
        }

        if (userType != null) {
            user.saveAs(userType)
            when (userType) {
                User.UserType.AUTH -> authUserBehaviorSubject.onNext(user).also {
                    _authUserFlow.value = user
                }

                User.UserType.DISPLAY -> displayUserBehaviorSubject.onNext(user).also {
                    _displayUserFlow.value = user
                }
            }
        } else {
            // Only override the user if they are stored as auth or display user
            authUser?.let { authUser ->
                if (authUser.userId?.equals(user.userId) == true) {
                    saveAndEmit(user, User.UserType.AUTH)
                }
            }
            displayUser?.let { displayUser ->
                if (displayUser.userId?.equals(user.userId) == true) {
                    saveAndEmit(user, User.UserType.DISPLAY)
                }
            }
        }
    }

    override fun refreshUsers(onRefresh: (DisplayAndAuthUser) -> Unit) {

        val authUser = authUser ?: return

        // This compares ids rather than objects. If there is no display user, the else branch runs
        // and the last case fetches only the auth user.
        val fetchingUsers = if (authUser.userId == displayUser?.userId) {
            // When the auth user is also the display user, only the self user is fetched
            Webservice.fetchSelf().map {
                DisplayAndAuthUser(it, it)
            }
        } else {
            val displayUser = displayUser
            if (displayUser != null) {
                // Both requests run together, and zip fails the whole refresh if either one fails,
                // so neither user is saved in that case.
                Single.zip(
                    Webservice.fetchUser(displayUser.userId),
                    Webservice.fetchSelf(),
                ) { display, auth ->
                    DisplayAndAuthUser(display, auth)
                }
            } else {
                Webservice.fetchSelf().map {
                    DisplayAndAuthUser(null, it)
                }
            }
        }

        compositeDisposable.add(fetchingUsers.subscribe({
            saveAndEmit(it.authUser, User.UserType.AUTH)
            it.displayUser?.let { user ->
                saveAndEmit(user, User.UserType.DISPLAY)
            }
            // onRefresh runs even if saveAndEmit rejected the display user. Callers receive the
            // fetched pair regardless.
            onRefresh.invoke(it)
        }, { e ->
            Timber.i(e, "unable to refresh users")
        }))
    }

    /**
     * Modifies the persisted data of an externally saved user object.
     */
    override fun saveUser(user: User) {
        // Saving any other user throws IllegalArgumentException instead of being silently ignored.
        require(user.userId == authUser?.userId || user.userId == displayUser?.userId) {
            "User is neither the auth user nor display user"
        }
        saveAndEmit(user)
    }

    override fun refreshAuthUser() {
        compositeDisposable.add(Webservice.fetchSelf().subscribe({
            saveAndEmit(it, User.UserType.AUTH)
        }, { e ->
            Timber.i(e, "unable to refresh auth user")
        }))
    }

    override fun refreshDisplayUserLegacy() {
        // This does nothing when there is no display user, because the safe-call chain yields
        // null.
        displayUser?.userId?.let {
            compositeDisposable.add(Webservice.fetchUser(it).subscribe({
                saveAndEmit(it, User.UserType.DISPLAY)
            }, { e ->
                Timber.i(e, "unable to refresh display user")
            }))
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun refreshDisplayUser(): Result<User> {
        // Suspends until a display user exists. If the display user changes before a result
        // arrives, transformLatest cancels the older fetch and starts one for the new user.
        // first() then ends collection, so later display changes are not observed.
        return displayUserFlow
            .filterNotNull()
            .transformLatest { currentDisplay ->
                emitAll(
                    toResultFlow(Webservice.fetchUser(currentDisplay.userId).toObservable())
                )
            }
            .onEach { result ->
                if (result is Result.Success) saveAndEmit(result.data, User.UserType.DISPLAY)
            }
            .first()
    }

    override fun changeDisplayUser(user: User) {
        if (!isAuthUserOrKid(user.userId)) return
        saveAndEmit(user, User.UserType.DISPLAY)
    }

    override fun changeDisplayUser(userId: String, onLoaded: (User) -> Unit) {
        // The id is checked before fetching, and changeDisplayUser(user) checks the fetched user
        // again. A response missing the requested id is ignored without calling onLoaded.
        if (!isAuthUserOrKid(userId)) return

        compositeDisposable.add(
            Webservice.fetchUsers(listOf(userId)).subscribe({ users ->
                users[userId]?.also {
                    changeDisplayUser(it)
                    onLoaded.invoke(it)
                }
            }, { e ->
                Timber.i(e, "unable to change display user")
            })
        )
    }

    override fun fetchKids(): Single<Map<String, User>>? {
        // Returns null rather than a Single when there is no auth user, the auth user is not a
        // parent, or the auth user has no kids. Kid ids are sorted in descending string order
        // before the request.
        return authUser?.takeIf {
            it.isParent && !it.kidIds.isNullOrEmpty()
        }?.let {
            Webservice.fetchUsers(it.kidIds.sortedDescending())
        }
    }

    /**
     * Log out the user and dispose of subscriptions
     */
    override fun logout() {
        // Pending analytics are flushed while the session still exists.
        analyticsPlatform.flush()
        Session.logout()

        session = null

        // Completing the subjects triggers the completion callback from connectToWebservice, which
        // resets the Webservice role, token and display id. After this, the subjects cannot emit
        // again until initialize replaces them.
        authUserBehaviorSubject.onComplete()
        _authUserFlow.value = null

        displayUserBehaviorSubject.onComplete()
        _displayUserFlow.value = null

        // Clearing comes after completion so the completion callback runs before the subscriptions
        // are disposed.
        compositeDisposable.clear()

        listener.onLogout()
    }

    override fun isAuthUserOrKid(userId: String): Boolean {
        // For example, with auth id "a" and kids ["b"], "b" returns true and "c" returns false.
        // With no auth user, every id returns false.
        return authUser?.let { auth ->
            userId == auth.userId || auth.kidIds.takeIf { !it.isNullOrEmpty() }?.contains(userId) == true
        } ?: false
    }
}
