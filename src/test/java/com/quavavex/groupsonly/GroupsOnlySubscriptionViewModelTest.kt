/*
 * Builds GroupsOnlySubscriptionViewModel from the real path and URL providers plus a proxy
 * session, then checks the full subscription URL it produces. The session proxy answers only
 * getAuthUserFlow, so any other read fails the test with that method's name. The URL provider
 * points at a custom server address so that the expected string is fixed.
 */
package com.quavavex.groupsonly

import androidx.test.core.app.ApplicationProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.groupsonly.navigation.GroupsOnlySubscriptionRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProviderImpl
import com.quavavex.legacycommon.subscribe.SubscriptionPathProviderImpl
import com.quavavex.lessonv2.schedule.user
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The groups-only plan page: the web wrapper's redirect, signed in with the session's token. */
@RunWith(RobolectricTestRunner::class)
class GroupsOnlySubscriptionViewModelTest {

    @Test
    fun thePlanPageOpensThroughTheRedirectWithTheSessionToken() {
        val authUser = MutableStateFlow(user("""{"userId":"s1","sessionToken":"tok-123"}"""))
        // A dynamic proxy stands in for the UserSessionManager interface and dispatches each call
        // by method name; Kotlin's authUserFlow property arrives as getAuthUserFlow.
        val session = Proxy.newProxyInstance(UserSessionManager::class.java.classLoader, arrayOf(UserSessionManager::class.java)) { _, method, _ ->
            when (method.name) {
                "getAuthUserFlow" -> authUser
                else -> error("the session's ${method.name} is not read here")
            }
        } as UserSessionManager
        val viewModel = GroupsOnlySubscriptionViewModel(
            session,
            SubscriptionPathProviderImpl(session),
            GroupsOnlySubscriptionRouter(onNavigateBackAndRefreshUser = {}),
            WebViewUrlProviderImpl(ApplicationProvider.getApplicationContext(), ServerEnvironment.custom("http://127.0.0.1:8765")),
        )

        // The token comes from the auth user, and the target path is URL-encoded into the url
        // parameter, with slashes written as %2F.
        assertEquals(
            "http://127.0.0.1:8765/en/redir?token=tok-123&url=%2Fen%2Fstudent%2Fsubscribe%2Fgroups",
            viewModel.subscriptionUrl,
        )
    }
}
