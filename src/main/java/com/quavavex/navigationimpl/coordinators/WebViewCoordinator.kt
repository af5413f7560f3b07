/*
 * Shows web pages inside the app through WebViewNavigator, which receives every start argument
 * unchanged, and exit leaves the web view.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.navigation.NavOptions
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.WebViewNavigator

/**
 * Pages of the website shown inside the app.
 */
class WebViewCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: WebViewNavigator,
) : MainFlowCoordinator {

    /**
     * By default the cache is kept, handleOverride is true and no NavOptions apply; title may be
     * null, while url is required.
     */
    fun start(
        title: String?,
        url: String,
        clearCache: Boolean = false,
        handleOverride: Boolean = true,
        navOptions: NavOptions? = null,
    ) {
        navigator.start(title, url, clearCache, handleOverride, navOptions)
    }

    fun exit() {
        navigator.exit()
    }
}
