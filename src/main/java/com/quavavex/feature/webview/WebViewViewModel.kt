package com.quavavex.feature.webview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.payment.AlipayUrlHandler
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.StudentDashboardUrlHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The page of the web view screen, with the app's interface language, and what happens to the
 * links it follows: Alipay links go to Alipay; with handleOverride, a link to the student
 * dashboard returns to the app.
 */
@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val alipayUrlHandler: AlipayUrlHandler,
    savedStateHandle: SavedStateHandle,
    localeProvider: LocaleProvider,
    private val studentDashboardUrlHandler: StudentDashboardUrlHandler,
) : ViewModel() {

    private val args = WebViewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val url: String = addInterfaceLanguageToUrl(args.url, localeProvider.getLanguage())
    val title: String? = args.title
    val clearCache: Boolean = args.clearCache

    /**
     * True when the link was handled here and the web view must not load it.
     */
    fun handleUrl(uri: Uri?): Boolean = when {
        uri == null -> false
        uri.scheme == ALIPAY_SCHEME -> alipayUrlHandler.handle(uri)
        args.handleOverride -> studentDashboardUrlHandler.handle(uri)
        else -> false
    }

    private companion object {
        const val ALIPAY_SCHEME = "alipays"
    }
}
