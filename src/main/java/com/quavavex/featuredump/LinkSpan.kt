package com.quavavex.featuredump

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in a chat message: a tap hands the url to [onClick] instead of opening it directly.
 */
internal class LinkSpan(
    private val url: String,
    private val onClick: (String) -> Unit,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(url)
    }
}
