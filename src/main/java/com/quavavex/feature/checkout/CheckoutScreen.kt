/*
 * Shows the given URL in a web view that fills the screen and sends customHeaders with the load.
 * Each navigation request's URL is passed to handleWebRequestUrl, and its Boolean result decides
 * whether the web view loads that URL itself. The default callback returns false, so every
 * navigation stays inside the view.
 */
package com.quavavex.feature.checkout

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.uicomponent.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentHashMapOf

@Composable
fun CheckoutScreen(
    url: String,
    modifier: Modifier = Modifier,
    customHeaders: ImmutableMap<String, String> = persistentHashMapOf(),
    handleWebRequestUrl: (Uri?) -> Boolean = { false }
) {
    Box(modifier.fillMaxSize()) {
        WebView(
            modifier = Modifier.fillMaxSize(),
            url = url,
            additionalHttpHeaders = customHeaders,
            client = object : AccompanistWebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request gives the callback a null Uri. Returning true tells the
                    // WebView that the app has handled the URL, so the page does not navigate.
                    return handleWebRequestUrl(request?.url)
                }

            }
        )
    }
}

@Preview
@Composable
fun CheckoutScreenPreview() {
    CheckoutScreen(url = "")
}
