/*
 * Service contract for sending survey attributes, taking viewAs and ApiRequestData and returning
 * the raw response.
 */
package com.quavavex.service.sprig

import com.quavavex.service.core.ApiRequestData
import okhttp3.ResponseBody
import retrofit2.Response

interface SprigApiService {
    suspend fun setSprigAttributes(viewAs: String, data: ApiRequestData): Response<ResponseBody>
}
