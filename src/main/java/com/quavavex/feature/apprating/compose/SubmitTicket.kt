/*
 * Shows a full-width screen with a close-style app bar stacked above a web view. The web view
 * loads the given url through the supplied client, with the map entries passed as extra HTTP
 * headers.
 */
package com.quavavex.feature.apprating.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentHashMapOf

@Composable
fun SubmitTicket(
    url: String,
    client: AccompanistWebViewClient,
    modifier: Modifier = Modifier,
    map: ImmutableMap<String, String> = persistentHashMapOf(),
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon only calls onBackPressed, so the caller decides what closing the screen
        // does.
        AppBar(
            type = AppBarNavType.Close,
            onNavIconClick = { onBackPressed() }
        )
        // The map is handed over as additionalHttpHeaders; callers that omit it pass an empty
        // persistent map.
        WebView(
            url = url,
            modifier = Modifier.fillMaxWidth(),
            additionalHttpHeaders = map,
            client = client
        )
    }
}

@Preview
@Composable
fun SubmitTicketPreview() {
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        val client = AccompanistWebViewClient()
        // The trailing lambda fills onBackPressed, left empty because the preview has nowhere to
        // go back to.
        SubmitTicket(url = "https://support.example", client = client) {
        }
    }
}
