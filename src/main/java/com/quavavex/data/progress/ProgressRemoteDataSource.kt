/*
 * Remote source of progress keyed by string id; its extra call takes no user argument, so the
 * caller does not choose whose progress comes back.
 */
package com.quavavex.data.progress

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.progress.Progress

abstract class ProgressRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, Progress, ApiRequestData>(errorHandler) {
    abstract suspend fun getProgress(): Result<Progress>
}
