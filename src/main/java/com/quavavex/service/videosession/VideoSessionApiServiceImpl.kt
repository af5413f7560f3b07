/*
 * Implements VideoSessionApiService by supplying VideoSession as the model class and
 * "video_sessions" as the endpoint name for the inherited operations. It sends update straight to
 * the injected VideoSessionApi.
 */
package com.quavavex.service.videosession

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class VideoSessionApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val videoSessionApi: VideoSessionApi
) : VideoSessionApiService {
    override val modelClass = VideoSession::class.java
    override val endpointName = "video_sessions"

    override suspend fun update(id: String, viewAs: String?, body: ApiRequestData): Response<QuavavexResponse<VideoSession>> {
        // Only body.data is passed on. viewAs is null when the caller omits it, through the
        // interface's default.
        return videoSessionApi.update(id, viewAs, body.data)
    }
}
