/*
 * Holds the web view tester's state and builds the address to open. Each setter copies one field
 * into a new WebViewTestUiState. onOpenClick reads one snapshot of that state and either passes
 * the typed URL through unchanged or wraps it in the redirect URI together with the session token.
 * It then asks the router to open the result, passing the clear-cache flag.
 */
package com.quavavex.feature.devsettings

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.quavavex.feature.devsettings.router.WebViewTestRouter
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.model.Session
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Opens any URL in the app's web view. With the session token the page is reached through the
 * web wrapper's redirect, which signs the student in first.
 */
@HiltViewModel
class WebViewTestViewModel @Inject constructor(
    private val router: WebViewTestRouter,
    private val webViewUrlProvider: WebViewUrlProvider,
) : ViewModel() {

    private val _uiState = MutableStateFlow(WebViewTestUiState())
    val uiState: StateFlow<WebViewTestUiState> = _uiState.asStateFlow()

    fun onUrlChanged(url: String) {
        _uiState.update { it.copy(url = url) }
    }

    fun onUseSessionTokenChanged(useSessionToken: Boolean) {
        _uiState.update { it.copy(useSessionToken = useSessionToken) }
    }

    fun onClearCacheChanged(clearCache: Boolean) {
        _uiState.update { it.copy(clearCache = clearCache) }
    }

    fun onOpenClick() {
        // A single snapshot, so the URL and both flags all come from the same state.
        val state = _uiState.value
        val url = if (state.useSessionToken) {
            // For a redirect URI R and a typed URL u, the result is R with token and url query
            // parameters added, each value encoded by appendQueryParameter; any query R already
            // had is kept.
            Uri.parse(webViewUrlProvider.redirectUri()).buildUpon()
                .appendQueryParameter(PARAM_TOKEN, Session.get()?.token)
                .appendQueryParameter(PARAM_URL, state.url)
                .build()
                .toString()
        } else {
            // Passed on exactly as typed, with no trimming or checking.
            state.url
        }
        router.openWebView(url, state.clearCache)
    }

    private companion object {
        const val PARAM_TOKEN = "token"
        const val PARAM_URL = "url"
    }
}
