/*
 * Retrofit call for the products a student may buy. Retrofit sends each element of purchaseTypes
 * as its own purchaseType[] query parameter.
 */
package com.quavavex.service.product

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductApi {

    @GET("/api/products/for_student")
    suspend fun forStudent(
        @Query("viewAs") viewAs: String,
        @Query("studentId") studentId: String,
        @Query("purchaseType[]") purchaseTypes: Set<String>,
        @Query("includePremium") includePremium: Boolean,
    ): Response<QuavavexResponse<List<Product>>>
}
