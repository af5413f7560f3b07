/*
 * Checks the tab list `NavTabsProvider.tabTypesFor` gives for a platform and a user parsed from
 * JSON, or for no user. The provider gets a fixed environment and a single proxy that throws on
 * every call, standing in for both the session manager and the dispatcher provider. A test fails
 * if the rule reaches for either one.
 */
package com.quavavex.navigationimpl.bottomnavigation

import com.google.gson.Gson
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigation.NavTabType
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Which tabs the bottom navigation shows, by platform and by the displayed user's plan.
 */
class NavTabsProviderTest {

    /**
     * Only the platform varies between tests; distribution and build type stay fixed.
     */
    private fun provider(platform: Platform): NavTabsProvider {
        val environment = object : Environment {
            override val platform = platform
            override val distribution = Distribution.China
            override val buildType = BuildType.RELEASE
        }
        // The rule reads only the user that it is given; the session manager is never asked.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionManager::class.java, DispatcherProvider::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        }
        // One proxy implements both interfaces, so the same object is cast to each.
        return NavTabsProvider(emptyMap(), unused as UserSessionManager, CoroutineScope(Dispatchers.Unconfined), unused as DispatcherProvider, environment)
    }

    /**
     * Only the fields a test writes into the JSON are set on the user.
     */
    private fun user(json: String): User = Gson().fromJson(json, User::class.java)

    @Test
    fun `a user on an active groups-only plan gets group scheduling instead of tutors`() {
        // `planUntil` is one day (86,400,000 ms) after now, so the groups-only plan counts as
        // active.
        val groupsOnly = user("""{"planUntil": ${System.currentTimeMillis() + 86_400_000}, "groupsOnlyPlan": true}""")

        assertEquals(
            listOf(NavTabType.Home, NavTabType.GroupsScheduling, NavTabType.Learn, NavTabType.Progress, NavTabType.Settings),
            provider(Platform.Classic).tabTypesFor(groupsOnly),
        )
        // Once the plan has ended, the tutors tab is back.
        val ended = user("""{"planUntil": ${System.currentTimeMillis() - 86_400_000}, "groupsOnlyPlan": true}""")
        // Index 1 is the second tab, where `GroupsScheduling` sat while the plan was active.
        assertEquals(NavTabType.Tutors, provider(Platform.Classic).tabTypesFor(ended)[1])
    }

    @Test
    fun `the Kids app shows messages where Classic shows learn`() {
        // With no user on Kids, the middle tab is `Messages` rather than `Learn`.
        assertEquals(
            listOf(NavTabType.Home, NavTabType.Tutors, NavTabType.Messages, NavTabType.Progress, NavTabType.Settings),
            provider(Platform.Kids).tabTypesFor(null),
        )
    }
}
