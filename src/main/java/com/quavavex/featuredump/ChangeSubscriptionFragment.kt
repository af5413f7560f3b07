package com.quavavex.featuredump

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.databinding.FragmentWebviewBinding
import com.quavavex.featuredump.viewmodel.EditAccountViewModel
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.uicomponent.QuavavexWebView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The subscription settings page of the student website, signed in.
 */
@AndroidEntryPoint
class ChangeSubscriptionFragment : Hilt_ChangeSubscriptionFragment() {

    private val viewModel: EditAccountViewModel by viewModels()

    private lateinit var binding: FragmentWebviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCenterTitleToolbar(binding.root, getString(CommonR.string.change_subscription), appBarConfig)
        val webView = binding.webview
        webView.webViewClient = object : QuavavexWebView.QuavavexWebViewClient(webView) {
            // The web view itself loads every page it is sent to.
            override fun handleUrl(url: Uri?): Boolean = false

            // The loader stays up until the first page has loaded.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingContainer.hide()
                webView.show()
            }
        }
        webView.loadLoggedInUrl("/${localeProvider.getLanguage()}/student/settings/subscription", viewModel.session)
        // Tied to the view lifecycle, so the back handler goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, webView.onBackPressedCallback)
    }
}
