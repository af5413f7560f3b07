/*
 * Remote source of puffin configs keyed by string id; adds a per-user lookup on top of the generic
 * lookups inherited from RemoteDataSource.
 */
package com.quavavex.data.puffinconfig

import com.quavavex.legacycommon.model.PuffinConfig
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData

abstract class PuffinConfigRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, PuffinConfig, ApiRequestData>(errorHandler) {
    abstract suspend fun forUser(userId: String): Result<PuffinConfig>
}
