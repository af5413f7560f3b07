/*
 * Keeps the signed-in session and two users in memory: the auth user, who owns the session, and
 * the display user, whose context the app is acting in. Each user is mirrored into a StateFlow and
 * an Rx BehaviorSubject. initialize restores the saved session and cached users, feeds the
 * subjects into Webservice (user ids, auth role, language), requests experiment flags, then
 * refreshes both users from the server. Every user update goes through saveAndEmit, which persists
 * the user and pushes it to both stream kinds, but only for the auth user or one of its kids.
 * logout completes the subjects and clears subscriptions, and the next initialize replaces the
 * completed subjects.
 */
package com.quavavex.common

import com.quavavex.common.experiment.Experiments
import com.quavavex.common.experiment.Experiments.Experiment.GROUPS
import com.quavavex.common.experiment.Experiments.Experiment.LOBBY
import com.quavavex.common.experiment.Experiments.Experiment.SUBSCRIPTION
import com.quavavex.common.model.DisplayAndAuthUser
import com.quavavex.common.model.Session
import com.quavavex.common.model.User
import com.quavavex.common.model.User.UserType
import com.quavavex.common.model.User.UserType.AUTH
import com.quavavex.common.model.User.UserType.DISPLAY
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.user.AuthRole
import com.quavavex.user.AuthRole.NoAuth
import com.quavavex.user.AuthRole.Parent
import com.quavavex.user.AuthRole.Student
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The listener is told when a session is restored, when the first server refresh of the users
 * finishes, and on logout.
 */
class UserSessionManagerImpl @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val environment: Environment,
    private val listener: AuthenticationListener,
): UserSessionManager {

    override var isNew: Boolean = false
    override var isOnboarding: Boolean = false
    /**
     * Lobby can only be enabled for display users who have subscribed at some point.
     */
    override var lobbyEnabled: Boolean = false
        set(value) {
            // The display user is read at the moment of assignment, so changing the display user
            // later does not recompute this flag.
            field = value &&
                    _displayUserFlow.value?.subscriptionStatus != User.SubscriptionStatus.NEVER_SUBSCRIBED
        }
    /**
     * These are vars because a subject completed by logout can never emit again, so initialize
     * swaps in a fresh one.
     */
    private var authUserBehaviorSubject: BehaviorSubject<User> = BehaviorSubject.create()
    /**
     * Holds the Webservice wiring and in-flight fetches; logout clears it, which also drops
     * pending refresh callbacks.
     */
    private val compositeDisposable = CompositeDisposable()
    private var displayUserBehaviorSubject: BehaviorSubject<User> = BehaviorSubject.create()
    /**
     * replay = 1 lets a collector that starts late still receive the last assignment result.
     */
    internal val _groupsEnabled = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 0)
    override val groupsEnabled: Flow<Boolean> = _groupsEnabled

    // Session ref and whether it's logged in or not. Non-null if logged in.
    override var session: Session? = null
        set(value) {
            if (value != null) {
                // A null session does not clear the token here; logout clears it through the
                // completion handler in connectToWebservice.
                Webservice.setSessionToken(value.token)
            }
            field = value
        }
    override val isLoggedOut: Boolean
        get() = session == null

    // Flag our new webviews
    override var useNewWebview: Boolean = false

    // User ref. Non-null when user is logged in.
    // Display user may be a kid
    // Auth user is the non-kid user. This user is always the user that the session belongs to
    override val displayUser: User?
        get() = _displayUserFlow.value
    override val authUser: User?
        get() = _authUserFlow.value

    // Flow variants

    private val _displayUserFlow = MutableStateFlow<User?>(null)
    override val displayUserFlow = _displayUserFlow.asStateFlow()

    private val _authUserFlow = MutableStateFlow<User?>(null)
    override val authUserFlow = _authUserFlow.asStateFlow()

    // Rx variants

    override val authUserObservable: Observable<User>
        get() = authUserBehaviorSubject

    /**
     * Returns whichever subject is current, so a caller that kept an Observable from before a
     * logout still holds the completed one.
     */
    override val displayUserObservable: Observable<User>
        get() = displayUserBehaviorSubject

    override fun initialize() {
        // Only completed subjects are replaced, so calling initialize twice without a logout keeps
        // the same subjects.
        if (authUserBehaviorSubject.hasComplete())  {
            authUserBehaviorSubject = BehaviorSubject.create()
        }

        if (displayUserBehaviorSubject.hasComplete())  {
            displayUserBehaviorSubject = BehaviorSubject.create()
        }

        // Restore the user session
        session = Session.get() ?: return

        // session was just assigned, and the line above returns early when nothing was stored, so
        // it is non-null here.
        listener.onSession(session!!)

        // Subscribes to the subjects that may have just been recreated, so this must come after
        // the replacement checks above.
        connectToWebservice()

        // A restored session with no cached auth user emits no users and skips the experiment and
        // refresh steps.
        val authUser = User.get(User.UserType.AUTH) ?: return
        val cachedDisplayUser = User.get(User.UserType.DISPLAY)
        var displayUser: User? = cachedDisplayUser
        // on the classic platform the display user is always the auth user
        if (environment.platform is Platform.Classic) {
            // The cached display user is overwritten, so on Classic the two stored users always
            // match after this point.
            displayUser = authUser
            // persist the current auth user as the display user
            authUser.saveAs(User.UserType.DISPLAY)
        }

        authUserBehaviorSubject.onNext(authUser)
        _authUserFlow.value = authUser
        // Outside Classic the display user may be missing from the cache; the display streams then
        // keep their previous state.
        displayUser?.let {
            displayUserBehaviorSubject.onNext(it)
            _displayUserFlow.value = it
        }

        updateExperimentAssignment()

        // The listener is called only once the server fetch succeeds, never with the cached
        // values.
        refreshUsers { listener.onInitialUsers(it.authUser, it.displayUser) }

    }

    private fun connectToWebservice() {
        compositeDisposable.add(displayUserBehaviorSubject.subscribe { displayUser ->
            Webservice.setDisplayUserId(displayUser.userId)
        })
        compositeDisposable.add(authUserBehaviorSubject.subscribe { authUser ->
            Webservice.setAuthUserId(authUser.userId)
        })
        // combineLatest emits only after both subjects have a value, so no auth role is set until
        // a display user exists. Example: display user is a kid gives Parent; a non-kid display
        // user on Kids with a parent auth user gives Parent; anything else gives Student.
        compositeDisposable.add(Observable.combineLatest(authUserBehaviorSubject,
            displayUserBehaviorSubject, BiFunction<User, User, AuthRole> { authUser, displayUser ->
            // if we are talking for a kid, it is within context of a parent
            if (displayUser.isKid)
                Parent
            // on the kids platform a parent auth user acts in a parent context
            else if (environment.platform == Platform.Kids && authUser.isParent)
                Parent
            // we must be talking as a student
            else
                Student
        }).subscribe({ authRole ->
            Webservice.setAuthRole(authRole)
        }, { e ->
            Timber.i(e, "unable to determine auth role")
        }, {
            // Runs once both subjects have completed, which logout does, resetting the role, token
            // and display user id together.
            Webservice.setAuthRole(NoAuth)
            Webservice.setSessionToken(null)
            Webservice.setDisplayUserId(null)
        }))
        // Push the display user's language to the client whenever it changes
        compositeDisposable.add(displayUserBehaviorSubject
            .map { it.language }
            .distinctUntilChanged()
            .subscribe { language ->
                QuavavexClient.setInterfaceLanguage(language)
        })
    }

    private fun updateExperimentAssignment() {
        // The three lookups run independently, and each callback only sets its own field; a
        // failure leaves the earlier value.
        Experiments.getExperiment(LOBBY, callback = object : Experiments.Callback {
            override fun done(res: Boolean) {
                // Goes through the lobbyEnabled setter, so a true result can still be stored as
                // false.
                lobbyEnabled = res
            }

            override fun fail() {
                Timber.i("unable to determine classroom lobby assignment")
            }
        })

        Experiments.getExperiment(GROUPS, callback = object : Experiments.Callback {
            override fun done(res: Boolean) {
                // emit is a suspend function, so it is launched on the application scope instead
                // of being called from the callback.
                applicationScope.launch {
                    _groupsEnabled.emit(res)
                }
            }

            override fun fail() {
                Timber.i("unable to determine groups assignment")
            }
        })

        // The subscription webview experiment only applies to the China distribution
        if (environment.distribution == Distribution.China) {
            Experiments.getExperiment(SUBSCRIPTION, callback = object : Experiments.Callback {
                override fun done(res: Boolean) {
                    useNewWebview = res
                }

                override fun fail() {
                    Timber.i("unable to determine classroom lobby assignment")
                }
            })
        }
    }

    /**
     * Patches the name on the auth user, then saves the returned user as auth, and also as display
     * when both slots hold the same person.
     */
    override fun updateDisplayName(displayName: String) {
        val authUser = authUser ?: return

        val body = QuavavexClient.PatchOps.Builder()
            .set("displayName", displayName)
            .build()

        QuavavexClient.get().patchUser(authUser.userId, body)
            .enqueue(QuavavexClient.callback()
                .success { response ->
                    saveAndEmit(response.user, AUTH)
                    // Reads the display user at response time, while authUser was captured when
                    // the request was made.
                    val displayUser = displayUser ?: return@success
                    if (authUser.userId == displayUser.userId) {
                        saveAndEmit(response.user, DISPLAY)
                    }
                }
                .failure { code, body -> false }
                .build()
            )
    }

    override fun updateEmail(email: String) {
        val user = authUser
        user ?: return

        val previousEmail = user.email
        // The cached user is changed in place before the server answers, so readers already see
        // the new email; both failure paths restore the previous one.
        user.email = email

        QuavavexClient.get().updateEmail(user).enqueue(object : Callback<QuavavexClient.Empty> {
            override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                if (response.isSuccessful) {
                    // No type is passed, so saveAndEmit updates whichever of the auth and display
                    // slots hold this user.
                    saveAndEmit(user)
                } else {
                    user.email = previousEmail
                    Timber.i("unable to update email: %d", response.code())
                }
            }
            override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {
                user.email = previousEmail
                Timber.i(t, "unable to update email")
            }
        })
    }

    /**
     * Users outside the auth user and its kids are logged and dropped. With a null type the call
     * recurses once per matching slot; for example, when auth and display share an id, the user is
     * saved and emitted as both.
     */
    private fun saveAndEmit(user: User, userType: UserType? = null) {
        val userId = user.userId
        if (!isAuthUserOrKid(userId)) {
            Timber.i("Attempted to save and emit a user that is not the auth user nor a kid of auth user")
            return
        }

        // if the user type is null, we'll save and emit for whichever of the AUTH and DISPLAY users match
        if (userType == null) {
            // if this is an update for the auth user, update it
            if (authUser?.userId != null && authUser?.userId == user.userId)
                saveAndEmit(user, AUTH)

            // if this is an update for the display user, update it
            if (displayUser?.userId != null && displayUser?.userId == user.userId)
                saveAndEmit(user, DISPLAY)
            return
        }

        // save the user as the provided user type
        user.saveAs(userType)

        // update our flows and subjects with new user
        when (userType) {
            AUTH -> {
                authUserBehaviorSubject.onNext(user)
                _authUserFlow.value = user
            }
            DISPLAY -> {
                displayUserBehaviorSubject.onNext(user)
                _displayUserFlow.value = user
            }
            else -> {}
        }
    }

    /**
     * Chooses one of three fetches from the current pair: a single self fetch shared by both when
     * they match, a zip of display user and self when they differ, or self only when there is no
     * display user.
     */
    override fun refreshUsers(onRefresh: (DisplayAndAuthUser) -> Unit) {
        // no authUser, we can't get any users
        val authUser = authUser ?: return

        val displayUser = displayUser
        val fetchDisplayAndAuthUsers = if (authUser.userId == displayUser?.userId) {
            Webservice.fetchSelf().map { me -> DisplayAndAuthUser(me, me) }
        } else if (displayUser != null) {
            // zip fails as a whole if either request fails, so neither user is updated in that
            // case.
            Single.zip(
                Webservice.fetchUser(displayUser.userId),
                Webservice.fetchSelf()
            ) { displayUsers, authUsers ->
                DisplayAndAuthUser(displayUsers, authUsers)
            }
        } else {
            Webservice.fetchSelf().map { DisplayAndAuthUser(null, it) }
        }
        compositeDisposable.add(fetchDisplayAndAuthUsers
            .subscribe({ users ->
                saveAndEmit(users.authUser, AUTH)
                users.displayUser?.let {
                    saveAndEmit(it, DISPLAY)
                }
                onRefresh(users)
            }, { e ->
                Timber.i(e, "unable to refresh users")
            }))
    }

    /**
     * Unlike saveAndEmit, which drops unknown users silently, this throws; it also rejects a kid
     * who is not the current display user.
     */
    override fun saveUser(user: User) {
        if (user.userId != authUser?.userId && user.userId != displayUser?.userId) {
            throw IllegalArgumentException("User is neither the auth user nor display user")
        }

        saveAndEmit(user)
    }

    override fun refreshAuthUser() {
        compositeDisposable.add(Webservice.fetchSelf()
            .subscribe({ user ->
                saveAndEmit(user, AUTH)
            }, { e ->
                Timber.i(e, "unable to refresh auth user")
            }))
    }

    /**
     * Does nothing when there is no display user.
     */
    override fun refreshDisplayUser() {
        val displayUser = displayUser?.userId ?: return

        compositeDisposable.add(Webservice.fetchUser(displayUser)
            .subscribe({ user ->
                saveAndEmit(user, DISPLAY)
            }, { e ->
                Timber.i(e, "unable to refresh display user")
            }))
    }

    /**
     * Ids that are neither the auth user nor one of its kids are ignored without logging.
     */
    override fun changeDisplayUser(user: User) {
        val userId = user.userId
        if (!isAuthUserOrKid(userId)) {
            return
        }

        saveAndEmit(user, DISPLAY)
    }

    override fun changeDisplayUser(userId: String, onLoaded: (User) -> Unit) {
        if (!isAuthUserOrKid(userId)) {
            return
        }

        // Passes through the same kid check twice, here and again inside changeDisplayUser, before
        // onLoaded gets the user.
        compositeDisposable.add(Webservice.fetchUsers(listOf(userId)).subscribe({ userById ->
            val user = userById.getValue(userId)
            changeDisplayUser(user)
            onLoaded(user)
        }, { e ->
            Timber.i(e, "unable to change display user")
        }))
    }

    /**
     * Returns null when there is no auth user, the auth user is not a parent, or it has no kid
     * ids; otherwise requests the kids with ids sorted descending.
     */
    override fun fetchKids(): Single<Map<String, User>>? {
        val authUser = authUser ?: return null
        return if (!authUser.isParent || authUser.kidIds.isNullOrEmpty()) {
            null
        } else {
            Webservice.fetchUsers(authUser.kidIds.sortedDescending())
        }
    }

    /**
     * Order matters: the subjects complete before the disposables are cleared, so the completion
     * handler that resets Webservice still runs.
     */
    override fun logout() {
        // Remove the saved session
        Session.logout()

        // Clear memory variables
        session = null

        authUserBehaviorSubject.onComplete()
        _authUserFlow.value = null

        displayUserBehaviorSubject.onComplete()
        _displayUserFlow.value = null

        // clear keeps the container usable, so connectToWebservice can add new subscriptions on
        // the next initialize.
        compositeDisposable.clear()

        listener.onLogout()
    }

    /**
     * False whenever no auth user is loaded, which makes every save and display-user change a
     * no-op while logged out.
     */
    override fun isAuthUserOrKid(userId: String): Boolean {
        val authUser = authUser
        return if (authUser == null) {
            false
        } else {
            // A null kidIds list counts as having no kids.
            userId == authUser.userId || authUser.kidIds?.let { authUser.kidIds.contains(userId) } ?: false
        }
    }

}
