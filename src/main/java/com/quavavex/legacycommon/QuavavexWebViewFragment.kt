/*
 * Fragment that shows a web page whose URL and optional title come from its arguments bundle.
 * onCreateView inflates the view binding, and the binding must exist before onViewCreated sets up
 * the WebView client and toolbar and starts the load. Each URL the client intercepts goes to the
 * Alipay handler when it is an Alipay intent, and to the dashboard handler otherwise. Once a page
 * finishes, the loading container is hidden and the web view is shown.
 */
package com.quavavex.legacycommon

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.legacycommon.databinding.FragmentWebviewBinding
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.uicomponent.QuavavexWebView
import com.quavavex.utils.AlipayUrlHandler
import com.quavavex.utils.StudentDashboardUrlHandler
import com.quavavex.utils.isAliPayIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment that is able to load any web page. Alipay URLs are handled by [com.quavavex.utils.AlipayUrlHandler],
 * all other URLs by [com.quavavex.utils.StudentDashboardUrlHandler].
 */
@AndroidEntryPoint
class QuavavexWebViewFragment : Hilt_QuavavexWebViewFragment() {
    @Inject
    lateinit var alipayUrlHandler: AlipayUrlHandler

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject
    lateinit var studentDashboardUrlHandler: StudentDashboardUrlHandler
    private lateinit var binding: FragmentWebviewBinding
    override val surfaceTag: SurfaceTag = SurfaceTag.WEB_VIEW

    /**
     * Read once, on first access; a missing "url" argument throws IllegalArgumentException at that
     * point, which is either onViewCreated or the first read of loggingMetadata.
     */
    private val url: String by lazy {
        arguments?.getString("url")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val title: String? by lazy {
        arguments?.getString("title")
    }
    /**
     * Lazy, so the URL argument is not touched until metadata is first requested.
     */
    override val loggingMetadata: LoggingMetadata by lazy {
        LoggingMetadata().url(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The client is installed before loadUrl, so the first page's URL and finish callbacks
        // already go through it.
        webViewSetup()
        setupCenterTitleToolbar(binding.root, title, appBarConfig)
        binding.webview.loadUrl(url)
    }

    private fun webViewSetup() {
        val webview = binding.webview
        // With this off, the page is laid out to the WebView's own width rather than a wide
        // viewport.
        webview.settings.useWideViewPort = false
        webview.webViewClient = object : QuavavexWebView.QuavavexWebViewClient(webview) {
            override fun handleUrl(url: Uri?): Boolean {
                // A null URI skips the Alipay check and is passed unchanged to the dashboard
                // handler; either handler's Boolean result is returned as is.
                return if (url != null && url.isAliPayIntent) {
                    alipayUrlHandler.handle(url)
                } else {
                    studentDashboardUrlHandler.handle(url)
                }
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page; nothing here shows the loading container again,
                // so it stays hidden for later navigations.
                binding.loadingContainer.visibility = View.GONE
                webview.visibility = View.VISIBLE
            }
        }
    }
}
