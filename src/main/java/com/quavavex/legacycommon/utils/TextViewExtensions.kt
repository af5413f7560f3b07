/*
 * Adds TextView helpers: one turns the first match of a substring into an underlined, link-colored
 * tap target that forwards clicks to a listener; the other reports, after layout, whether any line
 * is ellipsized.
 */
package com.quavavex.legacycommon.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeStringClickable(string: String, listener: View.OnClickListener) {
    val spannableString = SpannableString(text)

    val clickable: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }

        override fun onClick(v: View) {
            // Reset the selection before notifying the listener.
            Selection.setSelection(((v as TextView).text as Spannable), 0)
            v.invalidate()
            listener.onClick(v)
        }
    }

    // The substring must occur in the current text, and only its first occurrence receives the
    // span.
    val startIndexOfLink = text.toString().indexOf(string)
    spannableString.setSpan(clickable, startIndexOfLink, startIndexOfLink + string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without this movement method, taps never reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.doIfEllipsized(callback: (isEllipsized: Boolean) -> Unit) {
    // Posting defers the check until the view has been laid out, so lineCount and layout reflect
    // the drawn text.
    post {
        val linesCount = lineCount
        val isEllipsized = (linesCount - 1 downTo 0).any { layout.getEllipsisCount(it) > 0 }
        callback(isEllipsized)
    }
}
