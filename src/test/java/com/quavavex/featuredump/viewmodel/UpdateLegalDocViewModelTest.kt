/*
 * Builds UpdateLegalDocViewModel with a recording router and a minimal Environment. It checks
 * which privacy policy document the view model names for each platform, and that the logout event
 * is routed. Both router callbacks append to routes, so a test sees which exit was taken and in
 * what order.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.navigation.routers.UpdateLegalDocRouter
import org.junit.Assert.assertEquals
import org.junit.Test

/** UpdateLegalDocFragment's view model: which privacy policy applies, and logging out instead. */
class UpdateLegalDocViewModelTest {
    /**
     * Records each router callback by name; JUnit builds a new test instance for each test, so
     * every test starts with an empty list.
     */
    private val routes = mutableListOf<String>()
    private val router = UpdateLegalDocRouter(onLegalDocCreated = { routes += "created" }, onLogoutClicked = { routes += "logout" })

    private fun environment(platform: Platform) = object : Environment {
        override val platform = platform
        override val distribution: Distribution = Distribution.GooglePlay
        override val buildType = BuildType.DEBUG
    }

    @Test
    fun theKidsAppHasItsOwnPrivacyPolicy() {
        assertEquals("kids_privacy_policy", UpdateLegalDocViewModel(router, environment(Platform.Kids)).privacyPolicyDocument)
        assertEquals("privacy_policy", UpdateLegalDocViewModel(router, environment(Platform.Classic)).privacyPolicyDocument)
    }

    @Test
    fun loggingOutLeavesWithoutAccepting() {
        UpdateLegalDocViewModel(router, environment(Platform.Classic)).onEvent(UpdateLegalDocEvent.LogoutClicked)
        // Only logout is recorded: logging out doesn't trigger the created callback.
        assertEquals(listOf("logout"), routes)
    }
}
