package com.quavavex.domain.captcha

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

/**
 * Unwraps the [ContextWrapper] chain to find the first [AppCompatActivity] in the hierarchy.
 */
internal fun Context.getActivity(): AppCompatActivity? {
    var context = this
    // The loop ends at the first context that is not a ContextWrapper, and then null is returned.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
