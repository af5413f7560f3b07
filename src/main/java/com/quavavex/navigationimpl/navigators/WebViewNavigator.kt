/*
 * Opens and closes the web view screen through the navigation controller of the MainActivity
 * attached to this singleton, unless the checkout interceptor takes the request first.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.quavavex.domain.subscription.CheckoutInterceptor
import com.quavavex.domain.subscription.CheckoutUrlProvider
import com.quavavex.feature.webview.R
import com.quavavex.feature.webview.WebViewFragmentArgs
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewNavigator @Inject constructor(
    private val checkoutInterceptor: CheckoutInterceptor,
    private val checkoutUrlProvider: CheckoutUrlProvider
) : MainFlowNavigator {

    /**
     * Must be set before start or exit can do anything; while it is null, navController is null
     * and both calls silently do nothing.
     */
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start(
        title: String?,
        url: String,
        clearCache: Boolean = false,
        handleOverride: Boolean = true,
        navOptions: NavOptions? = null
    ) {
        // China users are handed to the checkout interceptor with the assessment result URI
        // instead of opening the web view.
        if (checkoutInterceptor.isChinaUser()) {
            checkoutInterceptor.process(checkoutUrlProvider.assessmentResultUri())
            // Returning here means no navigation happens, and the given url, title, flags and
            // navOptions are ignored.
            return
        }

        val destinationId = R.id.nav_web_view
        val bundle = WebViewFragmentArgs(
            url,
            title,
            clearCache,
            handleOverride
        ).toBundle()

        navController?.safeNavigate(
            destinationId,
            bundle,
            navOptions
        )
    }

    fun exit() {
        // Passing true as inclusive removes the web view entry itself along with anything above it
        // on the back stack.
        navController?.popBackStack(R.id.nav_web_view, true)
    }
}
