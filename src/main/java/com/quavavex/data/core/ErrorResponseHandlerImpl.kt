/*
 * Parses the error body of a failed response into an ErrorResponse through one Moshi adapter built
 * at construction. A read failure or a JSON-shape failure is logged as a warning and yields null.
 */
package com.quavavex.data.core

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

class ErrorResponseHandlerImpl @Inject constructor(moshi: Moshi) : ErrorResponseHandler {

    private val adapter = moshi.adapter(ErrorResponse::class.java)

    override fun parse(errorBody: ResponseBody?): ErrorResponse? {
        val body = errorBody ?: return null
        return try {
            // use closes the body even when fromJson throws, so no failure path leaks the response
            // stream.
            body.use { adapter.fromJson(it.source()) }
        } catch (e: IOException) {
            Timber.w(e)
            null
        } catch (e: JsonDataException) {
            Timber.w(e)
            null
        }
    }
}
