/*
 * Provides TextView helpers: one turns the first occurrence of a substring into a tappable link
 * that forwards to a listener, and one reports after layout whether any line was ellipsized.
 */
package com.quavavex.quavavex.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeStringClickable(string: String, listener: View.OnClickListener) {
    // The span is built on a copy of the current text, so the text must already contain the string
    // before this is called.
    val spannableString = SpannableString(text)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }

        override fun onClick(view: View) {
            // Clearing the selection and invalidating removes the highlight that link clicks leave
            // before the listener runs.
            Selection.setSelection((view as TextView).text as Spannable, 0)
            view.invalidate()
            listener.onClick(view)
        }
    }

    val position: Int = text.toString().indexOf(string)
    spannableString.setSpan(
        clickableSpan,
        position,
        position + string.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // The LinkMovementMethod is what delivers taps to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.doIfEllipsized(callback: (ellipsized: Boolean) -> Unit) {
    // post defers the check until layout has run. Lines are scanned from the last line upward, and
    // the callback fires once, with true at the first ellipsized line or false otherwise.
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
