package com.quavavex.feature.webview

import androidx.fragment.app.Fragment
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.payment.AlipayNativeHandler
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject

/**
 * Base of the screens that show a page of the app's site in a web view, payment pages among them:
 * what they share is injected here.
 */
abstract class WebViewPaymentFragment : Fragment() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject
    lateinit var alipayNativeHandler: AlipayNativeHandler

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var webViewUrlProvider: WebViewUrlProvider
}
