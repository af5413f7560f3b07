/*
 * Builds the checkout web view's URL from the web wrapper's redirect address, the current session,
 * the build's distribution, the locale and the navigation arguments. A close request is passed on
 * to the router. The URL is recomputed on every read, so it carries the session token held at that
 * moment.
 */
package com.quavavex.feature.checkout

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The in-app checkout: the website's checkout page for the given path, opened through the web
 * wrapper with the session's token, without the site's navigation.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val webViewUrlProvider: WebViewUrlProvider,
    private val userSessionManager: UserSessionManager,
    private val router: CheckoutRouter,
    savedStateHandle: SavedStateHandle,
    private val environment: Environment,
    private val localeProvider: LocaleProvider,
) : ViewModel() {

    private val args = CheckoutFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Parameters are appended in this order: token, showNav, quavavexEntity, then promoCode if one
     * is set, then the trial flag if it is true, and url last. For example, with no promo code and
     * the flag false, the query holds token, showNav=false, quavavexEntity and url, where url is
     * the path with the interface language added.
     */
    val url: String
        get() = Uri.parse(webViewUrlProvider.redirectUri())
            .buildUpon()
            .appendQueryParameter(PARAM_TOKEN, userSessionManager.session?.token)
            .appendQueryParameter(PARAM_SHOW_NAV, "false")
            .appendQueryParameter(PARAM_QUAVAVEX_ENTITY, environment.distribution.toString())
            .apply {
                args.promoCode?.let { appendQueryParameter(PARAM_PROMO_CODE, it) }
                // The trial parameter is added only when the flag is true; it is never sent as
                // false.
                if (args.isPaidTrialExp) appendQueryParameter(PARAM_IN_TRIAL_FROM_TUTOR_SEARCH_EXP, "true")
            }
            .appendQueryParameter(PARAM_URL, addInterfaceLanguageToUrl(args.path, localeProvider.getLanguage()))
            .build()
            .toString()

    fun onClose() {
        router.onClose()
    }

    private companion object {
        const val PARAM_TOKEN = "token"
        const val PARAM_SHOW_NAV = "showNav"
        const val PARAM_QUAVAVEX_ENTITY = "quavavexEntity"
        const val PARAM_URL = "url"
        const val PARAM_PROMO_CODE = "promoCode"
        const val PARAM_IN_TRIAL_FROM_TUTOR_SEARCH_EXP = "inTrialFromTutorSearchExp"
    }
}
