/*
 * Checks which settings rows SettingsItemManagerChinaImpl keeps for a given display user, starting
 * from one fixed, ordered list of rows. The manager is built over a provider that returns allRows,
 * a reflection proxy in place of UserSessionManager whose user flows and user getters all read the
 * single displayUser flow, and Unconfined dispatchers and scope. Because of that, setting
 * displayUser.value updates manager.settingsItems before the next line reads it. Each test sets a
 * user and compares the result with allRows minus the rows that user's plan drops, in the same
 * order.
 */
package com.quavavex.settings.china

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.settings.AboutUsItemsProvider
import com.quavavex.settings.SettingsItem
import com.quavavex.settings.SettingsItemProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings rows that each kind of user sees: the plan decides which rows are dropped, and the
 * list follows the display user as it changes.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsItemManagerChinaImplTest {

    /**
     * The full input; every expected list below is this list with some rows removed and the order
     * kept.
     */
    private val allRows = listOf(
        SettingsItem.Subscribe,
        SettingsItem.Referral,
        SettingsItem.SavedTutors,
        SettingsItem.EnterReferral,
        SettingsItem.LearningTeam,
        SettingsItem.Logout,
    )

    /**
     * Starts with no user; the proxy hands out this one flow for both the display and the auth
     * user, so both always match.
     */
    private val displayUser = MutableStateFlow<User?>(null)

    /**
     * With Unconfined dispatchers and scope, the manager's work on a user change runs on the
     * calling thread, so the tests need no waiting.
     */
    private val manager = SettingsItemManagerChinaImpl(
        object : SettingsItemProvider {
            override fun provideSettingsItems() = allRows
        },
        AboutUsItemsProviderChinaImpl(),
        sessionManager(),
        object : DispatcherProvider {
            override fun default() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun main() = Dispatchers.Unconfined
        },
        CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun aUserWithoutAPlanSeesSubscribeButNoLearningTeam() {
        // No planUntil: Subscribe stays in and LearningTeam is dropped.
        displayUser.value = user("""{"userId":"u1"}""")

        assertEquals(
            listOf(SettingsItem.Subscribe, SettingsItem.Referral, SettingsItem.SavedTutors, SettingsItem.EnterReferral, SettingsItem.Logout),
            manager.settingsItems.value,
        )
    }

    @Test
    fun aSubscriberLosesSubscribeAndKeepsTheLearningTeam() {
        // A planUntil one day ahead counts as a running plan, which swaps Subscribe out and
        // LearningTeam in.
        displayUser.value = user("""{"userId":"u2","planUntil":${future()}}""")

        assertEquals(
            listOf(SettingsItem.Referral, SettingsItem.SavedTutors, SettingsItem.EnterReferral, SettingsItem.LearningTeam, SettingsItem.Logout),
            manager.settingsItems.value,
        )
    }

    @Test
    fun aGroupsOnlySubscriberHasNoOwnTutors() {
        // With groupsOnlyPlan also set, SavedTutors and LearningTeam go as well, leaving three
        // rows.
        displayUser.value = user("""{"userId":"u3","planUntil":${future()},"groupsOnlyPlan":true}""")

        assertEquals(
            listOf(SettingsItem.Referral, SettingsItem.EnterReferral, SettingsItem.Logout),
            manager.settingsItems.value,
        )
    }

    @Test
    fun anIeltsSubscriberHasNoReferralRowsAndTheListFollowsTheUser() {
        // With ieltsPlan set, both referral rows go; SavedTutors and LearningTeam stay.
        displayUser.value = user("""{"userId":"u4","planUntil":${future()},"ieltsPlan":true}""")
        assertEquals(
            listOf(SettingsItem.SavedTutors, SettingsItem.LearningTeam, SettingsItem.Logout),
            manager.settingsItems.value,
        )

        // Signing out keeps the last list; the next user gets their own.
        displayUser.value = null
        // A null user leaves the previous three-row list in place rather than emptying it.
        assertEquals(3, manager.settingsItems.value.size)
        displayUser.value = user("""{"userId":"u5"}""")
        // A user without a plan brings Subscribe back, and it heads the list as it does in
        // allRows.
        assertEquals(SettingsItem.Subscribe, manager.settingsItems.value.first())
    }

    /**
     * The current time plus one day in milliseconds (86_400_000), so planUntil is still in the
     * future when the manager checks it.
     */
    private fun future() = System.currentTimeMillis() + 86_400_000L

    /**
     * Parses with the client's own Gson, so the JSON keys map onto User the way the app maps them.
     */
    private fun user(json: String): User = QuavavexClient.getGsonWithBindings().fromJson(json, User::class.java)

    /**
     * The handler returns null for every method it doesn't name; hashCode answers 0 because a null
     * can't be unboxed to its Int return type.
     */
    private fun sessionManager(): UserSessionManager = Proxy.newProxyInstance(
        UserSessionManager::class.java.classLoader,
        arrayOf(UserSessionManager::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getDisplayUserFlow", "getAuthUserFlow" -> displayUser
            "getDisplayUser", "getAuthUser" -> displayUser.value
            "hashCode" -> 0
            else -> null
        }
    } as UserSessionManager
}
