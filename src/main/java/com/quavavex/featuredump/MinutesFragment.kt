/*
 * Drives the subscription web page and reports how it loads to the view model. onViewCreated
 * installs three things: a web view client that turns page start, first visible paint and finish
 * into events and catches some urls; a chrome client that forwards console output; and the web
 * view's back callback. It then collects the view model's effects, loading each emitted path with
 * the current session. Initialized is sent last, after both collectors are launched. onDestroyView
 * sends SubscriptionQuit before the view is torn down.
 */
package com.quavavex.featuredump

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.databinding.FragmentWebviewBinding
import com.quavavex.featuredump.viewmodel.MinutesEffect
import com.quavavex.featuredump.viewmodel.MinutesEvent
import com.quavavex.featuredump.viewmodel.MinutesViewModel
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.uicomponent.QuavavexWebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows the subscription page in a logged-in web view. Some links are routed out of the web view:
 * mail links, the purchase-complete page and Alipay pages.
 */
@AndroidEntryPoint
class MinutesFragment : Hilt_MinutesFragment() {

    private val viewModel: MinutesViewModel by viewModels()

    private lateinit var binding: FragmentWebviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated against the container but not attached to it; the fragment
        // manager adds the returned root itself.
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCenterTitleToolbar(binding.root, getString(CommonR.string.subscribe), appBarConfig)
        val webView = binding.webview
        webView.webViewClient = object : QuavavexWebView.QuavavexWebViewClient(webView) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel.onEvent(MinutesEvent.SubscriptionStartLoad)
                // Every started page, not only the first one, passes its url on for checkout
                // logging.
                url?.let(viewModel::logTDCheckoutEvent)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                viewModel.onEvent(MinutesEvent.BlankPageAppear)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.onEvent(MinutesEvent.SubscriptionFinishLoad)
                // This runs on each finished page, so later navigations also hide the loading
                // container and show the web view.
                binding.loadingContainer.hide()
                webView.show()
            }

            // Returns true for urls handled here instead of in the web view.
            override fun handleUrl(url: Uri?): Boolean {
                // A null url is left for the web view to handle.
                url ?: return false
                return when {
                    url.scheme == "mailto" -> {
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, url), getString(CommonR.string.email_support)))
                        true
                    }
                    // Only the last path segment is compared, so the host does not matter. For
                    // example, ".../account/student" matches, while ".../student/plans" does not.
                    url.lastPathSegment == PURCHASE_COMPLETE_PAGE -> {
                        viewModel.onEvent(MinutesEvent.PurchaseMade(url))
                        true
                    }
                    // Alipay pages are opened outside the app
                    url.host in ALIPAY_HOSTS -> {
                        // The host must equal one of the set entries exactly; any other host,
                        // including other subdomains, stays in the web view.
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                        true
                    }
                    else -> false
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                viewModel.onEvent(MinutesEvent.AddLog(consoleMessage.message()))
                // The default handling decides the return value, so the console message is only
                // observed here.
                return super.onConsoleMessage(consoleMessage)
            }
        }
        // The callback is tied to the view's lifecycle, so it leaves the activity's dispatcher
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, webView.onBackPressedCallback)

        viewLifecycleOwner.lifecycleScope.launch {
            // This collection runs in the view's lifecycle scope and stops with the view.
            viewModel.subscribePath.collect { effect ->
                when (effect) {
                    is MinutesEffect.SubscribePath -> Session.get()?.let { session ->
                        webView.loadLoggedInUrl(effect.url, session)
                        viewModel.onEvent(MinutesEvent.OnViewSubscribe)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null reports are skipped; the others are only logged.
            viewModel.elapseTime.collect { report -> report?.let { Timber.i("subscribe page load: $it") } }
        }
        // This is sent after both collectors are running.
        viewModel.onEvent(MinutesEvent.Initialized)
    }

    override fun onDestroyView() {
        // A page still loading when the screen goes counts as given up.
        viewModel.onEvent(MinutesEvent.SubscriptionQuit)
        super.onDestroyView()
    }

    private companion object {
        /**
         * This is compared against the last path segment of each intercepted url.
         */
        const val PURCHASE_COMPLETE_PAGE = "student"
        val ALIPAY_HOSTS = setOf("mapi.alipay.com", "mclient.alipay.com")
    }
}
