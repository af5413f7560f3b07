/*
 * Walks a Context down its ContextWrapper baseContext chain and returns the first Activity it
 * meets, throwing IllegalStateException if there is none.
 */
package com.quavavex.settings.china.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    error("Could not get activity from context")
}
