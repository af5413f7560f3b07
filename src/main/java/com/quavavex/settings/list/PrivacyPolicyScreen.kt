/*
 * Shows the policy in a WebView once the view model publishes a URL. It sends Initialized on first
 * composition and intercepts links whose last path segment is student, reporting VisitStudentPage
 * instead of loading them.
 */
package com.quavavex.settings.list

import android.webkit.WebResourceRequest
import android.webkit.WebView as AndroidWebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.AccompanistWebViewClient
import com.quavavex.settings.list.viewmodel.PrivacyPolicyEvent
import com.quavavex.settings.list.viewmodel.PrivacyPolicyViewModel
import com.quavavex.uicomponent.WebView

/**
 * The privacy policy page, as UserAgreementScreen shows the user agreement.
 */
@Composable
fun PrivacyPolicyScreen(
    viewModel: PrivacyPolicyViewModel,
    modifier: Modifier = Modifier
) {
    val docUrl = viewModel.docUrl.collectAsState()
    // Keyed on Unit, so it runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(PrivacyPolicyEvent.Initialized)
    }
    // Remembered so the same client survives recompositions instead of a new one reaching WebView
    // each time.
    val webViewClient = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: AndroidWebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Matches only the final segment: a path ending /a/student is caught, /student/x
                // is not. A null request or URL falls through to the default handling.
                if (request?.url?.lastPathSegment == "student") {
                    viewModel.onEvent(PrivacyPolicyEvent.VisitStudentPage)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // While docUrl is null, the column stays empty.
        docUrl.value?.let { url ->
            WebView(
                url = url,
                modifier = Modifier.fillMaxSize(),
                client = webViewClient
            )
        }
    }
}
