/*
 * Posts one event map as the body. @JvmSuppressWildcards stops the wildcard value type, which
 * Retrofit refuses.
 */
package com.quavavex.service.logevent

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LogEventApi {

    @POST("/api/log_events")
    suspend fun log(@Body data: Map<String, @JvmSuppressWildcards Any>): Response<Unit>
}
