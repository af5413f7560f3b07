/*
 * Shows a disabled, gray "submitting" state on a button and later checks for that state by
 * comparing the button's text.
 */
package com.quavavex.common.utils

import android.content.Context
import android.widget.Button
import com.quavavex.common.R

fun Button.submitState(context: Context?) {
    context?.run {
        isEnabled = false
        setBackgroundResource(R.drawable.gray_button_background)
        text = getString(R.string.submitting)
    }
}

/**
 * With a null context the text is compared with false, so the result is false.
 */
fun Button.isSubmitting(context: Context?) =
    text == (context?.getText(R.string.submitting) ?: false)
