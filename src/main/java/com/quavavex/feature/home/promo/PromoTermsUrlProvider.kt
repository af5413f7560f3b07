package com.quavavex.feature.home.promo

import android.net.Uri
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject

/**
 * Builds the WebView redirect URL for the promo terms page, passing the session token
 * and the localized target path as query parameters.
 */
class PromoTermsUrlProvider @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val webViewUrlProvider: WebViewUrlProvider,
    private val localeProvider: LocaleProvider,
) {
    /**
     * Reads the session on every call, so the URL always carries the current token; the session
     * is null when no session exists.
     */
    fun provide(): String {
        val source = "/promo-terms"
        // appendQueryParameter percent-encodes each value, so the localized path stays a single
        // url parameter.
        return Uri.parse(webViewUrlProvider.redirectUri())
            .buildUpon()
            .appendQueryParameter(
                PARAM_TOKEN,
                userSessionManager.session?.token
            )
            .appendQueryParameter(
                PARAM_URL,
                addInterfaceLanguageToUrl(source, localeProvider.getLanguage())
            )
            .build()
            .toString()
    }

    companion object {
        private const val PARAM_TOKEN = "token"
        private const val PARAM_URL = "url"
    }
}
