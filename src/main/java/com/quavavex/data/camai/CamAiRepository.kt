package com.quavavex.data.camai

import com.quavavex.data.core.Result
import com.quavavex.service.camai.CamAiStatus
import javax.inject.Inject

class CamAiRepository @Inject constructor(
    private val remoteDataSource: CamAiRemoteDataSource
) {

    /**
     * Passes the data source Result through unchanged; no caching or mapping here.
     */
    suspend fun getCamAiStatus(): Result<CamAiStatus> {
        return remoteDataSource.getCamAiStatus()
    }
}
