/*
 * Shared test doubles. A UserSessionManager is built as a java.lang.reflect.Proxy that logs each
 * method name and answers from a mutable user. User and Tutor are parsed with the client's Gson
 * bindings. A SettingsRouter appends a fixed name for each callback to a list the caller owns, and
 * a StudentBalanceManager serves one unchanging balance. Tests drive a screen or view model and
 * then read the recorded lists.
 */
package com.quavavex.featuredump

import com.quavavex.featuredump.navigation.routers.SettingsRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import java.lang.reflect.Proxy

/**
 * A UserSessionManager whose display user is [user]; every call is recorded by name in [calls].
 * Calls other than the user getters return null or do nothing.
 */
class RecordingSessionManager(var user: User? = null) {
    /**
     * Names are appended in call order and include hashCode and toString when those are called on
     * the proxy.
     */
    val calls = mutableListOf<String>()

    /**
     * The handler answers by method name alone, so overloads share one answer. A Kotlin property
     * reaches it under its getter name, such as getDisplayUser or isLoggedOut.
     */
    val manager: UserSessionManager = Proxy.newProxyInstance(
        UserSessionManager::class.java.classLoader,
        arrayOf(UserSessionManager::class.java),
    ) { _, method, _ ->
        calls += method.name
        // Each call to a flow getter wraps the user of that moment in a new MutableStateFlow, so a
        // later change to user is not pushed to earlier collectors. The boolean and int methods
        // need non-null answers, because the proxy throws when it has to unbox null for a
        // primitive return type. Both the get- and is-prefixed spellings are listed so that either
        // getter name answers false. Every other method gets null.
        when (method.name) {
            "getDisplayUser", "getAuthUser" -> user
            "getDisplayUserFlow", "getAuthUserFlow" -> kotlinx.coroutines.flow.MutableStateFlow(user)
            "isLoggedOut", "getIsNew", "isNew", "getIsOnboarding", "isOnboarding", "getUseNewWebview", "getLobbyEnabled" -> false
            "hashCode" -> 0
            "toString" -> "RecordingSessionManager"
            else -> null
        }
    } as UserSessionManager
}

/** A user built the way the app gets one: from the server's JSON. */
fun userFromJson(json: String): User =
    com.quavavex.legacycommon.QuavavexClient.getGsonWithBindings().fromJson(json, User::class.java)

/** A SettingsRouter that records the name of each route taken. */
fun recordingSettingsRouter(routes: MutableList<String>) = SettingsRouter(
    onAddKidClicked = { routes += "addKid" },
    onUserClicked = { routes += "user" },
    onSubscribeClicked = { routes += "subscribe" },
    onSubscriptionClicked = { routes += "subscription" },
    onCampaignMessageClicked = { routes += "campaign" },
    onReferralClicked = { routes += "referral" },
    onFavoriteTutorsClicked = { routes += "favorites" },
    onReservationsClicked = { routes += "reservations" },
    onEnterReferralClicked = { routes += "enterReferral" },
    onChatHistoryClicked = { routes += "chatHistory" },
    onSupportClicked = { routes += "support" },
    onPrivacyPolicyClicked = { routes += "privacy" },
    onUserAgreementClicked = { routes += "agreement" },
    onLogoutClicked = { routes += "logout" },
    onEditAccountClicked = { routes += "editAccount" },
    onDeleteAccountClicked = { routes += "deleteAccount" },
    onUpdatePaymentInformationClicked = { routes += "payment" },
    onAboutUsClickedClicked = { routes += "aboutUs" },
    onDiscoveryClicked = { routes += "discovery" },
    onDevSettingsClicked = { routes += "devSettings" },
    logUserOut = { routes += "logUserOut" },
    closeLogoutDialog = { routes += "closeLogoutDialog" },
    onLearningTeamClicked = { routes += "learningTeam" },
    onScheduleClick = { routes += "schedule" },
    onSyncCalendarClick = { routes += "syncCalendar" },
    onChangeAppLanguageClick = { routes += "changeAppLanguage" },
)

/** A balance manager whose balance has [minutes] anytime minutes. */
class FixedBalanceManager(private val minutes: Int) : com.quavavex.data.studentbalance.StudentBalanceManager {
    // Every time field is set to the epoch and the plan minutes are zero, so only
    // anytimeMinutesAvailable carries the constructor's value. A single lesson length of 25 is
    // offered.
    private val balance = com.quavavex.service.studentbalance.StudentBalance(
        id = "b1",
        studentId = "s1",
        startTime = java.time.Instant.EPOCH,
        endTime = java.time.Instant.EPOCH,
        refreshInterval = com.quavavex.service.studentbalance.StudentBalance.RefreshInterval.WEEK,
        planMinutes = 0,
        planMinutesAvailableInWeek = 0,
        anytimeMinutesAvailable = minutes,
        availableLessonLengths = listOf(25),
        weekEndTime = null,
        snoozeEndTime = null,
        isSnoozed = false,
    )

    override fun initialize() = Unit
    // Every getter hands back the same balance instance, so the minutes never change during a
    // test. initialize and refreshBalance do nothing.
    override fun getCurrentStudentBalance() = balance
    override fun refreshBalance() = Unit
    // The suspending getter returns Success at once, so callers never wait and never see an error
    // result, whatever cacheOption they pass.
    override suspend fun getCurrentBalance(cacheOption: com.quavavex.data.cache.CacheOption) =
        com.quavavex.data.core.Result.Success(balance)
    // flowOf emits one Success and then completes, so collectors get no later updates.
    override fun getBalance(cacheOption: com.quavavex.data.cache.CacheOption) =
        kotlinx.coroutines.flow.flowOf(com.quavavex.data.core.Result.Success(balance))
}

/** A tutor as the app gets one from the server. */
fun tutorFromJson(json: String): com.quavavex.legacycommon.model.Tutor =
    com.quavavex.legacycommon.QuavavexClient.getGsonWithBindings().fromJson(json, com.quavavex.legacycommon.model.Tutor::class.java)
