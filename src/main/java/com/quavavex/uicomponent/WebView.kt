/*
 * Wraps the Accompanist web view in a composable that loads a URL with optional extra HTTP
 * headers, shows a gray progress bar while a page loads, and applies JavaScript, DOM storage and
 * wide-viewport settings to the platform view when it is created. One remembered web view state
 * drives both the progress bar and the embedded view. The navigator and both clients default to
 * remembered instances, so they are kept across recompositions.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.Colors
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import com.google.accompanist.web.WebView as MaterialWebView

@Composable
fun WebView(
    url: String,
    modifier: Modifier = Modifier,
    additionalHttpHeaders: ImmutableMap<String, String> = persistentMapOf<String, String>(),
    showLoadingIndicator: Boolean = true,
    captureBackPresses: Boolean = true,
    javaScriptEnabled: Boolean = true,
    domStorageEnabled: Boolean = true,
    useWideViewPort: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    client: AccompanistWebViewClient =
        remember {
            AccompanistWebViewClient()
        },
    chromeClient: AccompanistWebChromeClient =
        remember {
            AccompanistWebChromeClient()
        },
) {
    // This single state object is read by the loading indicator below and passed to the embedded
    // view, so both reflect the same page load.
    val webViewState =
        rememberWebViewState(
            url = url,
            additionalHttpHeaders = additionalHttpHeaders,
        )

    webViewState.loadingState.let { loadingState ->
        if (showLoadingIndicator && loadingState is LoadingState.Loading) {
            LinearProgressIndicator(
                progress = loadingState.progress,
                modifier = Modifier.fillMaxWidth(),
                color = Colors.gray700,
            )
        }
    }

    val inspectionMode = LocalInspectionMode.current
    // The callback is rebuilt only when inspection mode or one of the three setting flags changes,
    // so the embedded view sees a stable lambda otherwise.
    val onWebViewCreated =
        remember(
            inspectionMode,
            javaScriptEnabled,
            domStorageEnabled,
            useWideViewPort,
        ) {
            { webView: android.webkit.WebView ->
                if (!inspectionMode) {
                    webView.settings.javaScriptEnabled = javaScriptEnabled
                    webView.settings.domStorageEnabled = domStorageEnabled
                    webView.settings.useWideViewPort = useWideViewPort
                }
            }
        }

    MaterialWebView(
        state = webViewState,
        modifier = modifier,
        captureBackPresses = captureBackPresses,
        navigator = navigator,
        onCreated = onWebViewCreated,
        client = client,
        chromeClient = chromeClient,
    )
}

@Preview("Web View Screen")
@Composable
fun WebViewPreview() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
    ) {
        WebView(
            url = "https://www.preview-site.example",
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        )
    }
}
