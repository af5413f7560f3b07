/*
 * Loads the view model's subscription URL in a bare web view with JavaScript and DOM storage on,
 * and sends the locale's language as Accept-Language. A back press first steps back through the
 * web view's history. Only when that history is empty does the view model's onClose run, which
 * goes back and refreshes the user.
 */
package com.quavavex.groupsonly

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Buying the groups-only plan on the website, inside the app. Leaving the page reloads the user so
 * that a new plan takes effect at once.
 */
@AndroidEntryPoint
class GroupsOnlySubscriptionFragment : Hilt_GroupsOnlySubscriptionFragment() {

    private val viewModel: GroupsOnlySubscriptionViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            // Pages that keep data in the browser's local storage need this, and it is off by
            // default.
            settings.domStorageEnabled = true
            // A plain WebViewClient makes the web view load tapped links itself instead of handing
            // them to another app.
            webViewClient = WebViewClient()
            loadUrl(viewModel.subscriptionUrl, mapOf("Accept-Language" to localeProvider.getLanguage()))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view's lifecycle, so it goes away with the view and is not
        // stacked up again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The cast holds because onCreateView returns the WebView itself as the root view.
            val webView = view as WebView
            if (webView.canGoBack()) webView.goBack() else viewModel.onClose()
        }
    }
}
