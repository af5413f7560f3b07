package com.quavavex.quavavex.viewmodel

import android.util.Log

/**
 * Error listener that logs failures to reach Algolia to logcat.
 */
internal object TutorSearchErrorLogger : (Throwable) -> Unit {

    /**
     * Only logs at error level; the throwable is never rethrown.
     */
    override fun invoke(e: Throwable) {
        Log.e("Quavavex", "Unable to reach Algolia.", e)
    }

}
