/*
 * Builds and immediately shows an AlertDialog whose only content is a full-size web view loading
 * the given URL, with a Done button that dismisses it. Navigations are loaded back into the same
 * web view. The showOverView flag either turns on built-in zoom controls, or turns off overview
 * mode and wide viewport.
 */
package com.quavavex.feature.privacy

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.quavavex.uicomponent.QuavavexWebView

fun createWebViewDialog(
    context: Context,
    url: String,
    showOverView: Boolean,
) {
    val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_DialogWhenLarge)
    val view = QuavavexWebView(context)
    view.loadUrl(url)
    view.webViewClient =
        object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                // Loading the URL itself and returning true tells the WebView that this client has
                // handled the navigation.
                view.loadUrl(url)
                return true
            }
        }
    val webSetting = view.settings
    // When true, overview mode and wide viewport are left as the view already has them. When
    // false, both are switched off, so the page lays out at the view's own width.
    if (showOverView) {
        webSetting.builtInZoomControls = true
    } else {
        webSetting.loadWithOverviewMode = false
        webSetting.useWideViewPort = false
    }
    val frameLayout = FrameLayout(context)
    view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    frameLayout.addView(view)
    builder.setView(frameLayout)
    builder.setNegativeButton(R.string.done) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
    builder.show()
}
