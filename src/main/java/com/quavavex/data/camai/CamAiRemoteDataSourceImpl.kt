package com.quavavex.data.camai

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.getResult
import com.quavavex.service.camai.CamAiApiService
import com.quavavex.service.camai.CamAiStatus
import javax.inject.Inject

class CamAiRemoteDataSourceImpl @Inject constructor(
    private val apiService: CamAiApiService,
    private val errorHandler: ErrorResponseHandler
) : CamAiRemoteDataSource {

    override suspend fun getCamAiStatus(): Result<CamAiStatus> {
        // This getResult is the com.quavavex.data.core extension on the handler, not the agora
        // package's internal function.
        return errorHandler.getResult { apiService.getCamAiStatus() }
    }
}
