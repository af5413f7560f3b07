package com.quavavex.data.core

import okhttp3.ResponseBody

/** Reads the JSON error body of a failed response. */
interface ErrorResponseHandler {
    /** Null when there is no body or it isn't an error object. */
    fun parse(errorBody: ResponseBody?): ErrorResponse?
}
