/*
 * Retrofit endpoints that fetch the legal consent screen and post the user's answers; both return
 * the same screen result type, so a post can hand back the next screen state.
 */
package com.quavavex.service.legalconsent

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LegalConsentApi {

    /**
     * Retrofit leaves out null query values, so the preview parameters are only sent when they are
     * set.
     */
    @GET("/api/v2/legal_consent_screen")
    suspend fun getScreen(
        @Query("formatVersion") formatVersion: Int,
        @Query("previewCountry") previewCountry: String?,
        @Query("previewForce") previewForce: Boolean?,
    ): Response<QuavavexResponse<LegalConsentScreenResult>>

    @POST("/api/v2/legal_consent_screen/responses")
    suspend fun postResponse(
        @Body request: LegalConsentResponseRequest,
    ): Response<QuavavexResponse<LegalConsentScreenResult>>
}
