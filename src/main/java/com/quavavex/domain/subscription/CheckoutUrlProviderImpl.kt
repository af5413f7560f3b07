/*
 * Builds checkout URIs by wrapping a web page path inside a redirect URI. Each public method picks
 * a path and passes it to buildUri. buildUri adds the session token, a hidden-navigation flag, the
 * distribution name and optional promo and trial markers. It then nests the localized path, with
 * any product id, as the url parameter.
 */
package com.quavavex.domain.subscription

import android.net.Uri
import androidx.core.net.toUri
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.hasActiveGroupsOnlyPlan
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject

class CheckoutUrlProviderImpl @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val subscriptionPathProvider: SubscriptionPathProvider,
    private val webViewUrlProvider: WebViewUrlProvider,
    private val environment: Environment,
    private val localeProvider: LocaleProvider,
) : CheckoutUrlProvider {

    /**
     * Query keys for the two URIs: productId goes on the nested page URL, and the rest go on the
     * outer redirect URI.
     */
    companion object {
        private const val QUERY_PARAM_TOKEN = "token"
        private const val QUERY_PARAM_SHOW_NAV = "showNav"
        private const val QUERY_PARAM_QUAVAVEX_ENTITY = "quavavexEntity"
        private const val QUERY_PARAM_URL = "url"
        private const val QUERY_PARAM_IN_TRIAL_FROM_TUTOR_SEARCH_EXP = "inTrialFromTutorSearchExp"
        private const val QUERY_PARAM_PROMO_CODE = "promoCode"
        private const val QUERY_PARAM_PRODUCT_ID = "productId"
    }

    override fun subscriptionUrl(productId: String?, promoCode: String?): Uri {
        return buildUri(subscriptionPathProvider.getPrivatePlanPath(), productId, promoCode)
    }

    override fun checkoutUri(path: String, promoCode: String?, isPaidTrialExp: Boolean): Uri {
        return buildUri(path, promoCode = promoCode, isPaidTrialExp = isPaidTrialExp)
    }

    override fun changePlanUri(): Uri {
        val hasActiveGroupsOnly = userSessionManager.displayUserFlow.hasActiveGroupsOnlyPlan()
        // Users with an active groups-only plan get the groups-only plan page, and the rest get
        // the private plan page.
        val path = if (hasActiveGroupsOnly) {
            subscriptionPathProvider.getGroupsOnlyPlanPath()
        } else {
            subscriptionPathProvider.getPrivatePlanPath()
        }
        return buildUri(path)
    }

    override fun groupOnlyUri(productId: String?): Uri {
        return buildUri(subscriptionPathProvider.getGroupsOnlyPlanPath(), productId)
    }

    override fun assessmentResultUri(): Uri {
        return buildUri("/quiz/result")
    }


    /**
     * Outer parameters are appended in a fixed order, with url last. Example: path "/quiz/result"
     * with productId "p1" becomes the language-tagged path plus productId=p1, and that whole
     * string is encoded as the single value of url.
     */
    private fun buildUri(path: String, productId: String? = null, promoCode: String? = null, isPaidTrialExp: Boolean? = null): Uri =
        webViewUrlProvider.redirectUri().toUri()
            .buildUpon()
            .appendQueryParameter(QUERY_PARAM_TOKEN, Session.get()?.token)
            .appendQueryParameter(QUERY_PARAM_SHOW_NAV, "false")
            .appendQueryParameter(QUERY_PARAM_QUAVAVEX_ENTITY, environment.distribution.toString())
            .apply {
                promoCode?.let {
                    appendQueryParameter(QUERY_PARAM_PROMO_CODE, it)
                }
                // The trial marker is added only when the flag is true, so false and null both
                // leave it out.
                isPaidTrialExp?.takeIf { it }?.let {
                    appendQueryParameter(QUERY_PARAM_IN_TRIAL_FROM_TUTOR_SEARCH_EXP, "true")
                }
            }
            .appendQueryParameter(
                QUERY_PARAM_URL,
                addInterfaceLanguageToUrl(path, localeProvider.getLanguage()).addProductId(productId),
            )
            .build()

    /**
     * A null product id returns the string unchanged. Otherwise the string is parsed and productId
     * is appended, keeping any existing query; for example, "/plans" with "p1" becomes
     * "/plans?productId=p1".
     */
    fun String.addProductId(productId: String?): String {
        if (productId == null) {
            return this
        }
        val uri = this.toUri()
        return uri.buildUpon()
            .appendQueryParameter(QUERY_PARAM_PRODUCT_ID, productId)
            .build().toString()
    }
}
