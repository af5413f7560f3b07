/*
 * Retrofit endpoint that posts request fields as a map body and returns the mini app QR code
 * record.
 */
package com.quavavex.service.sharing

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SharingApi {

    @POST("/api/sharing/mini_app_qr_code")
    suspend fun getMiniAppQrCode(
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<MiniAppQrCode>>
}
