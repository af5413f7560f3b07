/*
 * Builds the URL the subscription page opens with, and hands the closing of that page to the
 * router. Each read of subscriptionUrl starts again from the redirect URI and appends the current
 * session token and the plan's path as query parameters.
 */
package com.quavavex.groupsonly

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import com.quavavex.groupsonly.navigation.GroupsOnlySubscriptionRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The groups-only plan's page of the website, opened in the app's web view and signed in through
 * the web wrapper with the session's token.
 */
@HiltViewModel
class GroupsOnlySubscriptionViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val subscriptionPathProvider: SubscriptionPathProvider,
    private val router: GroupsOnlySubscriptionRouter,
    private val webViewUrlProvider: WebViewUrlProvider,
) : ViewModel() {

    /**
     * Built anew on each read, so it carries the token the session holds at that moment. With
     * redirect R, token abc and path /p, it gives R?token=abc&url=%2Fp, because the path is
     * percent-encoded.
     */
    val subscriptionUrl: String
        get() = webViewUrlProvider.redirectUri().toUri().buildUpon()
            .appendQueryParameter(PARAM_TOKEN, userSessionManager.authUserFlow.value?.sessionToken)
            .appendQueryParameter(PARAM_URL, subscriptionPathProvider.getGroupsOnlyPlanPath())
            .build()
            .toString()

    /**
     * The router's callback goes back and reloads the user.
     */
    fun onClose() {
        router.onNavigateBackAndRefreshUser()
    }

    private companion object {
        const val PARAM_TOKEN = "token"
        const val PARAM_URL = "url"
    }
}
