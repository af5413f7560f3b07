/*
 * Shows an HTML string in a WebView as UTF-8 text/html, with no base or history URL.
 */
package com.quavavex.subfeature.campaign

import android.webkit.WebView

fun WebView.loadHtml(html: String) {
    loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}
