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
     * Built on the first execute and then reused, so the session token and interface language read
     * at that moment stay in the URL for every later click, even after logout or a locale change.
     */
    private val url: String by lazy {
        val token = userSessionManager.session?.token
        return@lazy Uri.parse(webViewUrlProvider.redirectUri())
            .buildUpon()
            .appendQueryParameter(PARAM_TOKEN, token)
            .appendQueryParameter(
                PARAM_URL,
                addInterfaceLanguageToUrl("/ielts-promo-terms", localeProvider.getLanguage()),
            )
            .build()
            .toString()
    }

    fun execute() {
        router.onTermsAndConditionsClick(url)
    }

    companion object {
        private const val PARAM_TOKEN = "token"
        private const val PARAM_URL = "url"
    }
}
