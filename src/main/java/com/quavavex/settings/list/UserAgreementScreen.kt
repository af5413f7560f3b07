/*
 * Shows a document in a web view once the view model supplies its URL. The view model's docUrl
 * state decides what is loaded, and while it is null the column stays empty. A remembered client
 * intercepts links whose last path segment is "student" and turns them into a view model event
 * instead of a page load.
 */
package com.quavavex.settings.list

import android.webkit.WebResourceRequest
import android.webkit.WebView as AndroidWebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.settings.list.viewmodel.UserAgreementEvent
import com.quavavex.settings.list.viewmodel.UserAgreementViewModel
import com.quavavex.uicomponent.WebView
import com.google.accompanist.web.AccompanistWebViewClient

@Composable
fun UserAgreementScreen(
    viewModel: UserAgreementViewModel,
    modifier: Modifier = Modifier
) {
    val docUrl = viewModel.docUrl.collectAsState()
    // Keyed on Unit, so Initialized is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(UserAgreementEvent.Initialized)
    }
    // Links to the student page are handled by the view model instead of the web view.
    val webViewClient = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: AndroidWebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The safe calls let a null request or URL fall through to the default handling.
                if (request?.url?.lastPathSegment == "student") {
                    viewModel.onEvent(UserAgreementEvent.VisitStudentPage)
                    // Returning true stops the web view from loading the link, so the current page
                    // stays shown.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        docUrl.value?.let { url ->
            WebView(
                url = url,
                modifier = Modifier.fillMaxSize(),
                client = webViewClient
            )
        }
    }
}
