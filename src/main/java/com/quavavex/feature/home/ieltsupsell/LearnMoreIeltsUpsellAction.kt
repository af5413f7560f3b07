package com.quavavex.feature.home.ieltsupsell

import android.net.Uri
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject

/**
 * Builds the IELTS page URL through the web view redirect URI, with the interface language and
 * the session token, and passes it to [IeltsUpsellActionRouter.onLearnMoreClick].
 */
class LearnMoreIeltsUpsellAction @Inject constructor(
    private val webViewUrlProvider: WebViewUrlProvider,
    private val userSessionManager: UserSessionManager,
    private val router: IeltsUpsellActionRouter,
    private val localeProvider: LocaleProvider,
) {
    /**
     * Built again on each use, so a later change of language or session token is reflected in the
     * URL.
     */
    private val url: String get() = run {
        Uri.parse(webViewUrlProvider.redirectUri())
                .buildUpon()
                .appendQueryParameter(
                    PARAM_URL,
                    addInterfaceLanguageToUrl("/en/student/ielts", localeProvider.getLanguage())
                )
                .appendQueryParameter(PARAM_TOKEN, userSessionManager.session?.token)
                .build().toString()
    }

    /**
     * The router receives the full redirect URI with both query parameters, not the bare IELTS
     * path.
     */
    fun execute() {
        router.onLearnMoreClick.invoke(url)
    }

    companion object {
        private const val PARAM_URL = "url"
        private const val PARAM_TOKEN = "token"
    }
}
