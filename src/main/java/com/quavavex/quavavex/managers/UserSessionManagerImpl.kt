/*
 * Holds the signed-in session and two users: the authenticated user and the displayed user, which
 * must be the auth user or one of its kids. Each user is pushed to subscribers through a
 * BehaviorSubject. initLoad restores the cached session and users, wires the subscribers in
 * connectToWebservice, then fetches fresh copies. Most updates go through saveAndEmit, which
 * persists and emits only the auth user or its kids. logout completes both subjects and clears the
 * subscriptions, so initLoad must run again before users can be emitted.
 */
package com.quavavex.quavavex.managers

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.model.Experiments
import com.quavavex.quavavex.model.Session
import com.quavavex.quavavex.model.User
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.sentry.Sentry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSessionManagerImpl : UserSessionManager {
    companion object {
        const val TAG = "UserSessionManagerImpl"
    }

    override var isNew = false
    override var isOnboarding = false

    /**
     * Only a non-null session passes its token to Webservice before being stored; assigning null
     * just clears the field, which is what isLoggedOut reads.
     */
    override var session: Session? = null
        set(value) {
            if (value != null) {
                Webservice.setSessionToken(value.token)
            }
            field = value
        }

    /**
     * A var because initLoad swaps in a fresh subject once logout has completed this one; authUser
     * reads its latest value and is null until the first onNext.
     */
    private var authUserBehaviorSubject: BehaviorSubject<User> = BehaviorSubject.create()
    override val authUserObservable: Observable<User>
        get() = authUserBehaviorSubject

    override val authUser: User?
        get() = authUserBehaviorSubject.value

    private var displayUserBehaviorSubject: BehaviorSubject<User> = BehaviorSubject.create()
    override val displayUserObservable: Observable<User>
        get() = displayUserBehaviorSubject

    override val displayUser: User?
        get() = displayUserBehaviorSubject.value

    override val isLoggedOut: Boolean
        get() = session == null

    /**
     * A true assignment is kept only when the displayed user's subscription status is not
     * NEVER_SUBSCRIBED. With no display user, null differs from NEVER_SUBSCRIBED, so true is
     * stored.
     */
    override var lobbyEnabled = false
        set(value) {
            field = if (value) {
                displayUser?.subscriptionStatus != User.SubscriptionStatus.NEVER_SUBSCRIBED
            } else {
                false
            }
        }

    /**
     * Result of the initLoad fetch; displayUser is null when no display user was cached.
     */
    data class DisplayAndAuthUser(
        val displayUser: User?,
        val authUser: User
    )

    private val zipUsersCombiner = BiFunction<User, User, DisplayAndAuthUser> { displayUser, authUser ->
        DisplayAndAuthUser(displayUser, authUser)
    }

    private val authOnlyMapper = Function<User, DisplayAndAuthUser> { t1 ->
        DisplayAndAuthUser(null, t1)
    }

    private val sameUserMapper = Function<User, DisplayAndAuthUser> { user ->
        DisplayAndAuthUser(user, user)
    }

    /**
     * Argument order matches combineLatest in connectToWebservice, so t1 is the auth user and t2
     * the display user.
     */
    private val authAndDisplayCombiner = BiFunction<User, User, BiResult<User, User>> { authUser, displayUser ->
        BiResult(authUser, displayUser)
    }

    private val displayUserConsumer = Consumer<User> { user ->
        QuavavexClient.setInterfaceLanguage(user.language)
    }

    private val authUserConsumer = Consumer<User> { user ->
        QuavavexClient.postAdId(user.userId)
    }

    /**
     * Only the auth user's isParent flag decides the role; the display user half of the pair is
     * ignored.
     */
    private val roleConsumer = Consumer<BiResult<User, User>> { result ->
        val (_, type) = User.getActiveRole()
        // if current role is student then we keep role as is (student)
        if (type != User.ParentStudentUserType.STUDENT) {
            if (result.t1.isParent) {
                User.setActiveRole(User.ParentStudentUserType.PARENT)
            } else {
                User.setActiveRole(User.ParentStudentUserType.TUTOR)
            }
        }
    }

    private val roleCompleteAction = Action {
    }

    private val updateDisplayNameFailure = QuavavexClient.OnFailure {
    }

    /**
     * Subscribing to a BehaviorSubject replays its latest value, and initLoad calls this before
     * emitting the cached users, so these consumers see them. combineLatest emits only after both
     * subjects have emitted at least once. All subscriptions go into compositeDisposable so logout
     * can drop them.
     */
    private fun connectToWebservice() {
        compositeDisposable.add(displayUserBehaviorSubject.subscribe(displayUserConsumer))

        compositeDisposable.add(authUserBehaviorSubject.subscribe(authUserConsumer))

        compositeDisposable.add(Observable.combineLatest<User, User, BiResult<User, User>>(authUserBehaviorSubject, displayUserBehaviorSubject, authAndDisplayCombiner).subscribe(
            roleConsumer,
            Consumer { error -> Log.e("Quavavex", "unable to determine auth role", error) },
            roleCompleteAction
        ))

        compositeDisposable.add(
            displayUserBehaviorSubject
                .map(User::getLanguage)
                .distinctUntilChanged()
                .subscribe { s -> QuavavexClient.setInterfaceLanguage(s) }
        )
    }

    /**
     * The result goes through the lobbyEnabled setter, so it is filtered by whichever display user
     * is current when the callback arrives.
     */
    private fun updateClassroomLobbyExperimentAssignment() {
        Experiments.getExperiment(Experiments.Experiment.LOBBY, object : Experiments.Callback {
            override fun done(res: Boolean) {
                lobbyEnabled = res
            }

            override fun fail() {
                Log.e("Quavavex", "unable to determine classroom lobby assignment")
            }
        })
    }

    /**
     * clear() at logout disposes the current subscriptions but leaves the container usable, so a
     * later initLoad can add new ones.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Does nothing without an auth user. The patched user replaces the auth user, and also the
     * display user when both share an id; failures are passed to an empty handler.
     */
    override fun updateDisplayName(displayName: String) {
        val curAuthUser = authUser ?: return
        val ops = QuavavexClient.PatchOps.Builder()
            .set("displayName", displayName)
            .build()
        QuavavexClient.get()
            .patchUser(curAuthUser.userId, ops)
            .enqueue(
                QuavavexClient.callback<QuavavexClient.UserPatchResponse>()
                    .success { userPatchResponse ->
                        saveAndEmit(userPatchResponse.user, User.UserType.AUTH)

                        val curDisplayUser = displayUser
                        if (curDisplayUser != null && curAuthUser.userId == curDisplayUser.userId) {
                            saveAndEmit(userPatchResponse.user, User.UserType.DISPLAY)
                        }
                    }
                    .failure(updateDisplayNameFailure)
                    .build()
            )
    }

    override fun updateEmail(email: String) {
        val curAuthUser = authUser

        // The cached auth user's email is changed before the request; it is saved and re-emitted
        // only on a successful response, and restored otherwise.
        curAuthUser?.let { user ->
            val oldEmail = user.email
            user.email = email
            QuavavexClient.get().updateEmail(user).enqueue(object : Callback<QuavavexClient.Empty> {
                override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                    if (response.isSuccessful) {
                        // A null type routes the user to whichever slots currently hold its id.
                        saveAndEmit(user, null)
                    } else {
                        user.email = oldEmail
                    }
                }

                override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {
                    user.email = oldEmail
                }
            })
        }
    }

    /**
     * Drops, with a log entry, any user that is neither the auth user nor one of its kids. A null
     * type re-enters once per matching slot: with auth and display both "a", user "a" is saved and
     * emitted twice; with no match, nothing happens.
     */
    private fun saveAndEmit(
        user: User,
        userType: User.UserType?
    ) {
        val userId = user.userId
        if (!isAuthUserOrKid(userId)) {
            Log.e(TAG, "Attempted to save and emit a user that is not the auth user nor a kid of auth user")
            return
        }

        if (userType == null) {
            authUser?.let {
                if (it.userId == user.userId) {
                    saveAndEmit(user, User.UserType.AUTH)
                }
            }
            displayUser?.let {
                if (it.userId == user.userId) {
                    saveAndEmit(user, User.UserType.DISPLAY)
                }
            }
            return
        }
        user.saveAs(userType)
        when (userType) {
            User.UserType.AUTH -> authUserBehaviorSubject.onNext(user)
            User.UserType.DISPLAY -> displayUserBehaviorSubject.onNext(user)
        }
    }

    /**
     * A completed subject cannot emit again, so each is replaced; earlier subscribers to the old
     * observables get nothing from the new ones and must read authUserObservable again.
     */
    override fun initLoad() {
        if (authUserBehaviorSubject.hasComplete()) {
            authUserBehaviorSubject = BehaviorSubject.create()
        }
        if (displayUserBehaviorSubject.hasComplete()) {
            displayUserBehaviorSubject = BehaviorSubject.create()
        }

        // Without a cached session, or without a cached auth user, nothing is emitted or fetched.
        val sessionCache = Session.get()
        if (sessionCache != null) {
            this.session = sessionCache
            connectToWebservice()

            var authUserCache = User.get(User.UserType.AUTH)
            if (authUserCache != null) {
                authUserBehaviorSubject.onNext(authUserCache)

                var displayUserCache = User.get(User.UserType.DISPLAY)

                // On the Classic platform the display user is always forced to the auth user and
                // persisted as such.
                if (Constants.PLATFORM is Platform.Classic) {
                    authUserCache.saveAs(User.UserType.DISPLAY)
                    displayUserCache = authUserCache
                }

                if (displayUserCache != null) {
                    displayUserBehaviorSubject.onNext(displayUserCache)
                }

                // Same id needs one fetchSelf; a different cached display user is fetched
                // alongside self; no display user yields an auth-only result. A null
                // displayUserCache never equals the auth id, so it falls to the later branches.
                val fetchUsers: Single<DisplayAndAuthUser>
                if (authUserCache.userId == displayUserCache?.userId) {
                    fetchUsers = Webservice.fetchSelf()
                        .map(sameUserMapper)
                } else if (displayUserCache != null) {
                    // The display fetch comes first to match zipUsersCombiner's parameter order;
                    // if either request fails, the error handler only logs.
                    fetchUsers = Single.zip(
                        Webservice.fetchUser(displayUserCache.userId),
                        Webservice.fetchSelf(),
                        zipUsersCombiner
                    )
                } else {
                    fetchUsers = Webservice.fetchSelf()
                        .map(authOnlyMapper)
                }

                compositeDisposable.add(
                    fetchUsers
                        .subscribe({ (displayUser, authUser) ->
                            authUser.registerWithSentry()

                            if (Constants.PLATFORM is Platform.Classic) {
                                authUser.addStudentAccount()
                            }

                            authUser.registerWithIterable()
                            authUser.registerWithSingular()
                            QuavavexClient.postAdId(authUser.userId)

                            updateClassroomLobbyExperimentAssignment()

                            // The auth user is emitted first so the kid check inside saveAndEmit
                            // uses its fresh kidIds when the display user is saved.
                            saveAndEmit(authUser, User.UserType.AUTH)
                            displayUser?.let { saveAndEmit(displayUser, User.UserType.DISPLAY) }
                        }, { error -> Log.e(TAG, "unable to fetch users", error) })
                )
            }
        }
    }

    /**
     * Does nothing unless both users are present. When they are the same user, a single AUTH fetch
     * is routed to both slots.
     */
    override fun refreshUsers() {
        val curAuthUser = authUser
        val curDisplayUser = displayUser

        if (curAuthUser != null && curDisplayUser != null) {
            if (curAuthUser.userId == curDisplayUser.userId) {
                User.fetch(User.UserType.AUTH, object : User.Callback {
                    override fun onUserRefresh(user: User) {
                        saveAndEmit(user, null)
                    }
                })
            } else {
                refreshAuthUser(null)
                refreshDisplayUser(null)
            }
        }
    }

    /**
     * A supplied user is accepted only if its id matches the current auth user. With null, the
     * fetched user is pushed straight to the subject, skipping saveAndEmit's checks and saveAs.
     */
    override fun refreshAuthUser(toAuth: User?) {
        if (toAuth != null) {
            if ((toAuth.userId != authUser?.userId)) {
                return
            }
            saveAndEmit(toAuth, null)
        } else {
            User.fetch(User.UserType.AUTH, object : User.Callback {
                override fun onUserRefresh(user: User) {
                    authUserBehaviorSubject.onNext(user)
                }
            })
        }
    }

    /**
     * Same rules as refreshAuthUser, checked against the current display user.
     */
    override fun refreshDisplayUser(toDisplay: User?) {
        if (toDisplay != null) {
            if (toDisplay.userId != displayUser?.userId) {
                return
            }
            saveAndEmit(toDisplay, null)
        } else {
            User.fetch(User.UserType.DISPLAY, object : User.Callback {
                override fun onUserRefresh(user: User) {
                    displayUserBehaviorSubject.onNext(user)
                }
            })
        }
    }

    /**
     * Rejects users outside the auth user and its kids.
     */
    override fun changeDisplayUser(user: User) {
        val userId = user.userId
        if (!isAuthUserOrKid(userId)) {
            return
        }
        saveAndEmit(user, User.UserType.DISPLAY)
    }

    /**
     * Ids other than the auth user or its kids are ignored and onLoaded is never called. onLoaded
     * is also not called if the fetch fails or the response lacks userId.
     */
    override fun changeDisplayUser(userId: String, onLoaded: (User) -> Unit) {
        if (!isAuthUserOrKid(userId)) {
            return
        }

        // Added to compositeDisposable so logout cancels a fetch still in flight.
        compositeDisposable.add(
            Webservice.fetchUsers(listOf(userId))
                .subscribe({ idToUserMap ->
                    val user = idToUserMap[userId] ?: return@subscribe
                    changeDisplayUser(user)
                    onLoaded.invoke(user)
                }, { error -> Log.e(TAG, "unable to fetch display user", error) }))
    }

    /**
     * Returns null when there is no auth user, the auth user is not a parent, or it has no kid
     * ids. Kid ids ["a","c","b"] are requested as ["c","b","a"].
     */
    override fun fetchKids(): Single<Map<String, User>>? {
        val curAuthUser = authUser

        return if (curAuthUser != null && curAuthUser.isParent) {
            val kidIds = curAuthUser.kidIds

            if (kidIds.isNullOrEmpty()) {
                null
            } else {
                Webservice.fetchUsers(kidIds.sortedDescending())
            }
        } else {
            null
        }
    }

    /**
     * Completing the subjects both ends current subscribers and marks them for replacement in the
     * next initLoad; the Sentry scope's user is also cleared.
     */
    override fun logout() {
        Session.logout()
        session = null
        authUserBehaviorSubject.onComplete()
        displayUserBehaviorSubject.onComplete()
        compositeDisposable.clear()

        Sentry.configureScope { scope ->
            scope.user = null
        }
    }

    /**
     * False whenever no auth user is loaded.
     */
    override fun isAuthUserOrKid(userId: String): Boolean {
        val authUser = authUser
        return if (authUser != null) {
            if (userId == authUser.userId) {
                true
            } else {
                val kidIds = authUser.kidIds
                // True only when kidIds is non-empty and contains the id: with kidIds ["k1"], "k1"
                // gives true and "k2" false.
                !(kidIds.isNullOrEmpty() || !kidIds.contains(userId))
            }
        } else {
            false
        }
    }
}
