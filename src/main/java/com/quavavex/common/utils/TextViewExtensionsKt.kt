/*
 * Two TextView helpers: one turns the first occurrence of a substring into an underlined,
 * link-coloured span whose clicks go to a listener; the other waits for layout, checks whether any
 * line was ellipsized and reports the answer through a callback.
 */
package com.quavavex.common.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeStringClickable(
    string: String,
    listener: View.OnClickListener
) {
    val spannableString = SpannableString(this.text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val textView = view as TextView
            // Collapsing the selection to index 0 clears the highlight that LinkMovementMethod
            // leaves on the tapped span.
            textView.text.also { text ->
                Selection.setSelection(text as Spannable, 0)
            }
            textView.invalidate()
            listener.onClick(view)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }
    }

    // The substring must occur in the current text, and the span covers its first case-sensitive
    // match, so for "Read terms" and "terms" it covers indices 5 to 10.
    val startIndexOfLink = this.text.toString().indexOf(string, 0, false)
    spannableString.setSpan(
        clickableSpan, startIndexOfLink, startIndexOfLink + string.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod the ClickableSpan never receives touch events.
    this.movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.doIfEllipsized(callback: (Boolean) -> Unit) {
    // Posting defers the scan until the view has been laid out, when layout holds each line's
    // ellipsis count.
    post {
        for (i in lineCount - 1 downTo 0) {
            val ellipsisCount = layout.getEllipsisCount(i)
            if (ellipsisCount > 0) {
                callback(true)
                return@post
            }
        }
        callback(false)
    }
}
