/*
 * Declares the email preference HTTP calls: reading the opt-out option and saving settings.
 */
package com.quavavex.service.emailpreference

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EmailPreferenceApi {
    @GET("/api/email_preferences/opt_out_option")
    suspend fun getEmailOptOutOption(): Response<EmailPreferenceOptOutOption>

    /**
     * The map is sent as the JSON body. JvmSuppressWildcards keeps the value type as plain Object
     * rather than a wildcard in the Java signature that Retrofit reads.
     */
    @POST("/api/email_preferences")
    suspend fun setEmailOptSettings(
        @Query("viewAs") viewAs: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<String?>>
}
