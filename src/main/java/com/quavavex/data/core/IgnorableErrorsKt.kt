/*
 * Logs a 4xx API error other than 401 at error level, unless it matches an ignorable rule, in
 * which case only a warning is logged.
 */
package com.quavavex.data.core

import timber.log.Timber

fun <T> Result.ApiError<T>.logUnlessIgnorable(type: String?, method: String, url:String) {
    code?.let { statusCode ->
        // Check if this error should be ignored (any 4xx except 401)
        if (statusCode in 400..499 && statusCode != 401) {
            if (IgnorableErrors.shouldIgnore(type, method, url, statusCode)) {
                Timber.w("Ignorable API response: ${type ?: ""} $statusCode $method $url")
                return
            }
        }
    }
    
    // Log remaining 4xx errors other than 401
    if (code in 400..499 && code != 401) {
        // Status is always appended when error is present, possibly as null; the other fields are
        // appended only when non-null, and the URL in every case.
        val logMessage = buildString {
            append("API Error: $code")
            error?.let {
                append(" status: ${it.status}")
                it.detail?.let { append(" detail: $it") }
                it.data?.let { append(" data: $it") }
                it.type?.let { append(" type: $it") }
            }
            append(" url: $url")
        }
        Timber.e(logMessage)
    }
}
