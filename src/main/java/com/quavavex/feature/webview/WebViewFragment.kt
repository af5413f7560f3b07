/*
 * Shows one web page inside the app, under a centred toolbar with the view model's title. The view
 * model builds the page address, title and cache flag from this screen's navigation arguments.
 * onViewCreated optionally clears the cache, then installs a client that offers each link first to
 * the native Alipay handler and then to the view model. It then loads the page and routes back
 * presses to the web view for as long as the view exists.
 */
package com.quavavex.feature.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.quavavex.featuredump.databinding.FragmentWebviewBinding
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.uicomponent.QuavavexWebView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a web page (the graph's url argument) under a title bar.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Scoped to this fragment, so the view model's saved state comes from the fragment's
     * navigation arguments.
     */
    private val viewModel: WebViewViewModel by viewModels()

    private lateinit var binding: FragmentWebviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCenterTitleToolbar(binding.root, viewModel.title, appBarConfig)
        val webView = binding.webview
        // clearCache(true) also drops cached files on disk, and it runs before loadUrl so the
        // first page cannot come from the old cache.
        if (viewModel.clearCache) {
            webView.clearCache(true)
        }
        webView.webViewClient = object : QuavavexWebView.QuavavexWebViewClient(webView) {
            // An Alipay page that the Alipay app can open natively is handed to it first.
            override fun handleUrl(url: Uri?): Boolean =
                (url != null && alipayNativeHandler.handle(url, requireActivity())) || viewModel.handleUrl(url)

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page load, not only the first; hiding and showing again changes
                // nothing.
                binding.loadingContainer.hide()
                webView.show()
            }
        }
        webView.loadUrl(viewModel.url)
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, webView.onBackPressedCallback)
    }
}
