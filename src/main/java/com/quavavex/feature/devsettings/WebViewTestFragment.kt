/*
 * Shows a debug screen where a URL is typed in and opened in the app's web view, drawn with
 * Compose inside the fragment's view. The fragment keeps no state of its own. WebViewTestViewModel
 * holds the URL and the two switch values in one state flow, and the screen renders that state.
 * Each edit or tap calls back into the view model, which opens the web view through its router.
 * Back navigates up the navigation graph.
 */
package com.quavavex.feature.devsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tries a URL in the app's web view.
 */
@AndroidEntryPoint
class WebViewTestFragment : Hilt_WebViewTestFragment() {

    /**
     * Scoped to this fragment, so the typed URL and switch values survive configuration changes
     * but not leaving the screen.
     */
    private val viewModel: WebViewTestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window, so the UI lives exactly as long as the fragment's
            // view across back-stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes the screen whenever the view model publishes a new state.
                val uiState by viewModel.uiState.collectAsState()
                WebViewTestScreen(
                    uiState = uiState,
                    onBack = { findNavController().navigateUp() },
                    onUrlChanged = viewModel::onUrlChanged,
                    onUseSessionTokenChanged = viewModel::onUseSessionTokenChanged,
                    onClearCacheChanged = viewModel::onClearCacheChanged,
                    onOpenClick = viewModel::onOpenClick,
                )
            }
        }
}

/**
 * Holds no state: every value comes from uiState and every change goes out through a callback, so
 * the view model remains the only source of truth.
 */
@Composable
private fun WebViewTestScreen(
    uiState: WebViewTestUiState,
    onBack: () -> Unit,
    onUrlChanged: (String) -> Unit,
    onUseSessionTokenChanged: (Boolean) -> Unit,
    onClearCacheChanged: (Boolean) -> Unit,
    onOpenClick: () -> Unit,
) {
    Column {
        AppBar(title = stringResource(R.string.webview_url_tester), onNavIconClick = onBack)
        // Each keystroke goes to the view model, and the field then shows the value read back from
        // state.
        OutlinedTextField(
            value = uiState.url,
            onValueChange = onUrlChanged,
            modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400),
            label = { Text(stringResource(R.string.enter_url_to_test_in_webview)) },
            singleLine = true,
        )
        SwitchItemView(
            checked = uiState.useSessionToken,
            title = stringResource(R.string.use_session_token_redirect_with_auth),
            onCheckedChange = onUseSessionTokenChanged,
        )
        SwitchItemView(
            checked = uiState.clearCache,
            title = stringResource(R.string.clear_webview_cookies),
            onCheckedChange = onClearCacheChanged,
        )
        // Disabled while the URL is empty or only whitespace, for example "   ", so this button
        // never calls onOpenClick with a blank URL.
        Button(
            text = stringResource(R.string.open_in_webview),
            modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400),
            enabled = uiState.url.isNotBlank(),
            onClick = onOpenClick,
        )
    }
}
