/*
 * Remote source of achievements keyed by string id; adds a per-user lookup to the generic lookups
 * inherited from RemoteDataSource.
 */
package com.quavavex.data.progress

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.progress.Achievements

abstract class AchievementsRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, Achievements, ApiRequestData>(errorHandler) {
    abstract suspend fun getAchievements(userId: String): Result<Achievements>
}
