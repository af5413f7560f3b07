package com.quavavex.service.core.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's calls that every collection answers, addressed by the collection's [endpoint] name.
 * Bodies come back raw; [com.quavavex.service.core.ResponseBodyConverter] reads them as the model.
 * A query is a POST with `__http_method=GET` whose body holds the parameters: an `ids` list asks for
 * a map of those documents by id, any other parameters for the list of documents that match them.
 */
interface GenericApiService {
    @GET("/api/{endpoint}/{id}")
    suspend fun getById(
        @Path("endpoint") endpoint: String,
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<ResponseBody>

    @POST("/api/{endpoint}?__http_method=GET")
    suspend fun query(
        @Path("endpoint") endpoint: String,
        @Query("viewAs") viewAs: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<ResponseBody>

    @POST("/api/{endpoint}")
    suspend fun post(
        @Path("endpoint") endpoint: String,
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<ResponseBody>

    @PUT("/api/{endpoint}/{id}")
    suspend fun put(
        @Path("endpoint") endpoint: String,
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<ResponseBody>
}
