/*
 * Opens the IELTS promo terms page: it builds a redirect URL carrying the session token and a
 * language-tagged terms path, then passes that URL to the router.
 */
package com.quavavex.feature.home.ieltsupsell

import android.net.Uri
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject

class IeltsPromoTermsAction @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val webViewUrlProvider: WebViewUrlProvider,
    private val localeProvider: LocaleProvider,
    private val router: IeltsUpsellActionRouter,
) {
    /**
     * Built again on each execute, so the current session token and interface language are in the
     * URL.
     */
    private val url: String get() = run {
        val token = userSessionManager.session?.token
        // The terms path is added as a query parameter, so Uri.Builder encodes it instead of
        // joining it onto the redirect path.
        return@run Uri.parse(webViewUrlProvider.redirectUri())
            .buildUpon()
            .appendQueryParameter(PARAM_TOKEN, token)
            .appendQueryParameter(
                PARAM_URL,
                addInterfaceLanguageToUrl("/ielts-promo-terms", localeProvider.getLanguage()),
            )
            .build()
            .toString()
    }

    /**
     * Returns nothing; how the URL is opened is left to the router.
     */
    fun execute() {
        router.onTermsAndConditionsClick(url)
    }

    companion object {
        private const val PARAM_TOKEN = "token"
        private const val PARAM_URL = "url"
    }
}
