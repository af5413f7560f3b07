/*
 * Shows a campaign message's HTML in a WebView once the view model has produced it. The composable
 * observes htmlContent and starts one load on first composition. It adds the WebView only after a
 * non-null value arrives, and later values reach the same WebView through the update block.
 */
package com.quavavex.subfeature.campaign

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quavavex.syntax.theme.Spacing

@Composable
fun CampaignMessageScreen(
    viewModel: CampaignMessageViewModel,
    modifier: Modifier = Modifier,
) {
    val html = viewModel.htmlContent.observeAsState()
    // Keyed on Unit, so the load starts once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            viewModel.loadContent()
        },
    )
    html.value?.let { nonNullHtml ->
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    setBackgroundColor(Color.WHITE)
                }
            },
            update = { webView ->
                webView.loadHtml(nonNullHtml)
            },
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 10.dp,
                        vertical = Spacing.spacing500,
                    ),
        )
    }
}
