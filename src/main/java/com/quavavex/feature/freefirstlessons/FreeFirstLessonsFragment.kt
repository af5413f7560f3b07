/*
 * Builds a Compose view that themes and shows the page. It wires the close action to the view
 * model and sends every link the web view is about to follow through a custom client.
 */
package com.quavavex.feature.freefirstlessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.accompanist.web.AccompanistWebViewClient
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the free first lessons page in a web view, with a close button that leaves the flow.
 */
@AndroidEntryPoint
class FreeFirstLessonsFragment : Hilt_FreeFirstLessonsFragment() {

    private val viewModel: FreeFirstLessonsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // url is a getter that rebuilds the address with the current session token on each read,
        // so reading it once here fixes one string for this view.
        val url = viewModel.url
        val client = object : AccompanistWebViewClient() {
            // Returning true keeps the web view from loading the request, and the view model alone
            // makes that choice.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                viewModel.handleUrl(request?.url)
        }
        setContent {
            SyntaxTheme {
                FreeFirstLessonsScreen(
                    url = url,
                    client = client,
                    onClose = viewModel::onClose,
                )
            }
        }
    }
}
