package com.quavavex.featuredump

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.databinding.FragmentWebviewBinding
import com.quavavex.featuredump.navigation.routers.SupportRouter
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.uicomponent.QuavavexWebView
import com.quavavex.utils.LocaleProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The support pages of the website, opened through the web wrapper with the student's session.
 */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var router: SupportRouter

    @Inject
    lateinit var webViewUrlProvider: WebViewUrlProvider

    private lateinit var binding: FragmentWebviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCenterTitleToolbar(binding.root, getString(CommonR.string.help), appBarConfig)
        val webView = binding.webview
        webView.webViewClient = object : QuavavexWebView.QuavavexWebViewClient(webView) {
            // A link to the student portal opens the app's home instead of the website's.
            override fun handleUrl(url: Uri?): Boolean {
                if (url?.lastPathSegment == STUDENT_PAGE) {
                    router.onStudentPageClicked()
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingContainer.hide()
                webView.show()
            }
        }
        webView.loadUrl(supportUrl())
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, webView.onBackPressedCallback)
    }

    /**
     * The web wrapper signs the student in with the session token, then shows the support page in
     * the app's language.
     */
    private fun supportUrl(): String =
        webViewUrlProvider.redirectUri().toUri()
            .buildUpon()
            .appendQueryParameter(PARAM_TOKEN, Session.get()?.token)
            .appendQueryParameter(PARAM_URL, addInterfaceLanguageToUrl(SUPPORT_PATH, localeProvider.getLanguage()))
            .build()
            .toString()

    private companion object {
        const val STUDENT_PAGE = "student"
        const val SUPPORT_PATH = "/support"
        const val PARAM_TOKEN = "token"
        const val PARAM_URL = "url"
    }
}
