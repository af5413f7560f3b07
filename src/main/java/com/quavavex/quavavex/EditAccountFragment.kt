/*
 * Shows the account-editing web page inside a web view, logged in with the session held by
 * EditAccountViewModel. The view model is obtained in onAttach, and onCreateView then inflates the
 * layout and configures the web view. The loading container covers the page until the first page
 * load finishes. The system back button is routed to the web view's own back callback.
 */
package com.quavavex.quavavex

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.quavavex.quavavex.databinding.FragmentWebviewBinding
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.view.QuavavexWebView
import com.quavavex.quavavex.viewmodel.EditAccountViewModel

class EditAccountFragment : BaseFragment() {
    companion object {
        const val TAG = "EditAccountFragment"
    }

    private lateinit var viewModel: EditAccountViewModel

    private lateinit var binding: FragmentWebviewBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Obtaining the view model in onAttach ensures it exists before onCreateView calls
        // webViewSetup, which reads viewModel.session. The cast requires the host activity to be a
        // MainActivity.
        val factory = (activity as MainActivity).mainActivityComponent.editAccountViewModelFactory
        viewModel = ViewModelProvider(this, factory).get(EditAccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)

        setupCenterTitleToolbar(binding.root, getString(R.string.edit_account))

        webViewSetup()

        return binding.root
    }

    private fun webViewSetup() {
        val webView = binding.webview
        val client = object : QuavavexWebView.QuavavexWebViewClient(webView) {
            override fun handleUrl(url: Uri): Boolean {
                return false
            }

            // When a page finishes loading, the spinner is hidden and the web view is revealed.
            // This also runs on later page loads, where hiding and showing again have no further
            // visible effect.
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                with(binding) {
                    loadingContainer.hide()
                    webView.show()
                }
            }
        }
        webView.webViewClient = client

        // Opens the account settings page for the logged-in user
        webView.loadLoggedInUrl("/en/student/settings", viewModel.session)

        // Tying the callback to viewLifecycleOwner removes it when this fragment's view is
        // destroyed, so back presses return to normal handling after the user leaves the screen.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            webView.onBackPressedCallback
        )
    }
}
