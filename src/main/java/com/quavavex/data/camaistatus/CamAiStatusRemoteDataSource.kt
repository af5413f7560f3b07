/*
 * Fetches the current status and reports success or failure as a Result.
 */
package com.quavavex.data.camaistatus

import com.quavavex.data.core.Result
import com.quavavex.service.camaistatus.CamAiStatus

interface CamAiStatusRemoteDataSource {
    suspend fun getCamAiStatus(): Result<CamAiStatus>
}
