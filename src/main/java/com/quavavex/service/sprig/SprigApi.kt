package com.quavavex.service.sprig

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server side of the in-app surveys.
 */
interface SprigApi {

    /**
     * Has the server send the user's attributes to the survey service; the answer is not read.
     */
    @POST("/api/sprig/set_attributes")
    suspend fun setSprigAttributes(
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<ResponseBody>
}
