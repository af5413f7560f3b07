/*
 * Builds the web-view address for the IELTS promo terms page by adding two query parameters to the
 * base redirect URI: the current session token and a relative terms path tagged with the interface
 * language.
 */
package com.quavavex.feature.personalization.viewmodel

import android.net.Uri
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject

class IeltsPromoTermsUrlProvider @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val webViewUrlProvider: WebViewUrlProvider,
    private val localeProvider: LocaleProvider,
) {

    /**
     * The url parameter carries a relative path rather than a full address, and Uri.Builder
     * percent-encodes both parameter values before adding them.
     */
    fun provide(): String =
        Uri.parse(webViewUrlProvider.redirectUri())
            .buildUpon()
            .appendQueryParameter(PARAM_TOKEN, userSessionManager.session?.token)
            .appendQueryParameter(
                PARAM_URL,
                addInterfaceLanguageToUrl("/ielts-promo-terms", localeProvider.getLanguage()),
            )
            .build()
            .toString()

    companion object {
        private const val PARAM_TOKEN = "token"
        private const val PARAM_URL = "url"
    }
}
