/*
 * Service interface for sharing calls that takes ApiRequestData instead of the raw map body the
 * API uses.
 */
package com.quavavex.service.sharing

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface SharingApiService {
    suspend fun getMiniAppQrCode(data: ApiRequestData): Response<QuavavexResponse<MiniAppQrCode>>
}
