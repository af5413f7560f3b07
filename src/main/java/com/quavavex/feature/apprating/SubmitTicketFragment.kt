/*
 * Shows the ticket page URL from SubmitTicketViewModel in a Compose web view and lets the view
 * model decide which link taps it takes over. Back navigates up the navigation graph.
 */
package com.quavavex.feature.apprating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import com.google.accompanist.web.AccompanistWebViewClient
import com.quavavex.feature.apprating.compose.SubmitTicket
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The help centre's ticket form, in a web view.
 */
@AndroidEntryPoint
class SubmitTicketFragment : Hilt_SubmitTicketFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Scoped to this fragment, so the URL is computed once per fragment and survives configuration
     * changes.
     */
    private val viewModel: SubmitTicketViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Created once per view, outside setContent, so every recomposition reuses the same
            // client.
            val client = object : AccompanistWebViewClient() {
                // Returning true stops the web view from loading the link. A null request passes a
                // null URI to the handler.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    viewModel.handleUrl(request?.url)
            }
            setContent {
                SubmitTicket(
                    url = viewModel.url,
                    client = client,
                    onBackPressed = { findNavController().navigateUp() },
                )
            }
        }
}
