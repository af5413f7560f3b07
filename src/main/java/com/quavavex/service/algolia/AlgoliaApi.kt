package com.quavavex.service.algolia

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Tutor search goes through the Quavavex server, which holds the Algolia keys.
 */
interface AlgoliaApi {
    @GET("/api/algolia/config")
    suspend fun fetchConfig(
        @Query("viewAs") viewAs: String,
        @Query("queryType") queryType: String,
    ): Response<AlgoliaConfig>

    @POST("/api/algolia/search")
    suspend fun search(@Body request: AlgoliaSearchParams): Response<AlgoliaResponse>
}
