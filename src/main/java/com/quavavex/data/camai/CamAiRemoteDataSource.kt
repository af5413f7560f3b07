package com.quavavex.data.camai

import com.quavavex.data.core.Result
import com.quavavex.service.camai.CamAiStatus

interface CamAiRemoteDataSource {
    /**
     * Callers must handle non-Success Result cases, not just read the status.
     */
    suspend fun getCamAiStatus(): Result<CamAiStatus>
}
