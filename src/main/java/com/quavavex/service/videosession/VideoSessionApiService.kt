/*
 * Declares the video session API: the inherited gettable operations plus an update by id, an
 * optional viewAs and a request body.
 */
package com.quavavex.service.videosession

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface VideoSessionApiService : GettableApiService<VideoSession> {
    suspend fun update(id: String, viewAs: String? = null, body: ApiRequestData): Response<QuavavexResponse<VideoSession>>
}
