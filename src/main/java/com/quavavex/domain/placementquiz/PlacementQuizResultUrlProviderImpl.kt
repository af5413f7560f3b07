package com.quavavex.domain.placementquiz

import androidx.core.net.toUri
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject

/**
 * The result page on the app's server, opened through the web wrapper's redirect with the user's
 * session token, in the app's language and without the site's navigation.
 */
class PlacementQuizResultUrlProviderImpl @Inject constructor(
    private val webViewUrlProvider: WebViewUrlProvider,
    private val userSessionManager: UserSessionManager,
    private val localeProvider: LocaleProvider,
) : PlacementQuizResultUrlProvider {

    override fun provide(): String =
        webViewUrlProvider.redirectUri().toUri()
            .buildUpon()
            .appendQueryParameter(QUERY_PARAM_TOKEN, userSessionManager.session?.token)
            .appendQueryParameter(QUERY_PARAM_SHOW_NAV, "false")
            .appendQueryParameter(QUERY_PARAM_URL, addInterfaceLanguageToUrl(RESULT_PATH, localeProvider.getLanguage()))
            .build()
            .toString()

    private companion object {
        const val QUERY_PARAM_TOKEN = "token"
        const val QUERY_PARAM_SHOW_NAV = "showNav"
        const val QUERY_PARAM_URL = "url"
        const val RESULT_PATH = "/quiz/result"
    }
}
