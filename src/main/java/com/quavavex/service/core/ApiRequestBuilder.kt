package com.quavavex.service.core

import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * Starts the [ApiRequestData] of a request; each call gives a new, empty builder.
 */
class ApiRequestBuilder @Inject constructor(
    private val moshi: Moshi
) {
    fun beginRequest(): ApiRequestData.Builder = ApiRequestData.Builder(moshi)
}
