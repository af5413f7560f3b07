package com.quavavex.data.experiment

import com.quavavex.data.core.Result
import com.quavavex.service.core.QuavavexResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ExperimentRepository(
    private val coroutineScope: CoroutineScope,
    private val experimentKeyProvider: ExperimentKeyProvider,
    private val remoteDataSource: ExperimentRemoteDataSource,
) {
    /** Asks the server for a key in the background and stores it; a failure stores nothing. */
    fun fetchExperimentKey() {
        coroutineScope.launch {
            val result = remoteDataSource.getExperimentKey()
            if (result is Result.Success) {
                experimentKeyProvider.set(result.data)
            }
        }
    }

    /** Cold: each collection asks the server once. */
    fun getExperimentParams(
        experimentName: String,
        assign: Boolean,
    ): Flow<Result<QuavavexResponse<Map<String, Any>>>> = flow {
        emit(remoteDataSource.getExperimentParams(experimentName, assign))
    }
}
