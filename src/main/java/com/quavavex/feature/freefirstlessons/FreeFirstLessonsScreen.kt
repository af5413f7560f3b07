/*
 * Shows a full-screen column with a close-style app bar above a web view that loads the given URL,
 * sending optional extra HTTP headers through the supplied client.
 */
package com.quavavex.feature.freefirstlessons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * Headers default to an empty persistent map and onClose defaults to an empty lambda, so tapping
 * the close icon has no effect unless the caller passes a handler.
 */
@Composable
fun FreeFirstLessonsScreen(
    url: String,
    client: AccompanistWebViewClient,
    modifier: Modifier = Modifier,
    headers: ImmutableMap<String, String> = persistentHashMapOf(),
    onClose: () -> Unit = {}
) {
    Column(modifier = modifier.fillMaxSize()) {
        AppBar(
            type = AppBarNavType.Close,
            onNavIconClick = onClose
        )
        // Inside the column, this fills whatever space remains below the app bar.
        WebView(
            url = url,
            modifier = Modifier.fillMaxSize(),
            additionalHttpHeaders = headers,
            client = client
        )
    }
}

@Preview
@Composable
private fun FreeFirstLessonsScreenPreview() {
    FreeFirstLessonsScreen(
        url = "schedule/url",
        client = AccompanistWebViewClient(),
    )
}
