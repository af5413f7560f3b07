/*
 * Declares the remote source for video sessions, keyed by String ids, and adds an update call to
 * the base contract.
 */
package com.quavavex.data.videosession

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.videosession.VideoSession

abstract class VideoSessionRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, VideoSession, ApiRequestData>(errorHandler) {
    /**
     * The whole request body goes to the session with this id, and the Result carries the session
     * as returned.
     */
    abstract suspend fun update(id: String, body: ApiRequestData): Result<VideoSession>
}
