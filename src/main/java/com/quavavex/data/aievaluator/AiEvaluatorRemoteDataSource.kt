/*
 * Adds to the shared String-keyed remote data source one call that fetches evaluator descriptions
 * for a list of names.
 */
package com.quavavex.data.aievaluator

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.aievaluator.AiEvaluator
import com.quavavex.service.core.ApiRequestData

abstract class AiEvaluatorRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, AiEvaluator, ApiRequestData>(errorHandler) {

    abstract suspend fun getDescriptions(evaluatorNames: List<String>): Result<List<AiEvaluator>>
}
