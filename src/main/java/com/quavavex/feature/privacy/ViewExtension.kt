/*
 * Shows a modal dialog with a full-size web view that loads the given URL and keeps every followed
 * link inside that same view. The dialog closes through its one negative button. When showOverView
 * is true, zoom controls are turned on; when it is false, wide-viewport and overview-mode layout
 * are turned off instead.
 */
package com.quavavex.feature.privacy

import android.app.AlertDialog
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.quavavex.uicomponent.QuavavexWebView

fun View.createWebViewDialog(url: String, showOverView: Boolean) {
    val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_DialogWhenLarge )
    val webView = QuavavexWebView(context).apply {
        loadUrl(url)
        webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true after loading the URL into this same view keeps navigation inside
                // the dialog, so links never go to another app.
                view.loadUrl(url)
                return true
            }
        }
        settings.apply {
            if (showOverView) {
                builtInZoomControls = true
            } else {
                loadWithOverviewMode = false
                useWideViewPort = false
            }
        }
    }
    val frameLayout = FrameLayout(context).apply {
        webView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(webView)
    }

    builder.setView(frameLayout)
    builder.setNegativeButton(R.string.done) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }
    builder.show()
}
