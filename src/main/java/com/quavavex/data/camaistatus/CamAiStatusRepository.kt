/*
 * Passes the status request straight to the injected remote data source and returns its Result
 * unchanged, without caching it.
 */
package com.quavavex.data.camaistatus

import com.quavavex.data.core.Result
import com.quavavex.service.camaistatus.CamAiStatus
import javax.inject.Inject

class CamAiStatusRepository @Inject constructor(
    private val remoteDataSource: CamAiStatusRemoteDataSource
) {

    suspend fun getCamAiStatus(): Result<CamAiStatus> {
        return remoteDataSource.getCamAiStatus()
    }
}
