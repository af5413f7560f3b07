/*
 * Holds a single callback that takes a string and an unnamed flag.
 */
package com.quavavex.feature.devsettings.router

data class WebViewTestRouter(
    val openWebView: (String, Boolean) -> Unit
)
