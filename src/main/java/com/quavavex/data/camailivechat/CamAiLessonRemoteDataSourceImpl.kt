/*
 * Fetches lessons from CamAiLessonService, passing the role from AuthRoleProvider on each request.
 * Each response goes through errorHandler.getResult, and mapSuccess then unwraps its result field,
 * so a failure stays a non-Success Result.
 */
package com.quavavex.data.camailivechat

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.getResult
import com.quavavex.service.camailesson.CamAiLesson
import com.quavavex.service.camailesson.CamAiLessonService
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject

class CamAiLessonRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: CamAiLessonService,
    errorHandler: ErrorResponseHandler,
) : CamAiLessonRemoteDataSource(errorHandler) {

    /**
     * provide() is called inside the lambda, so the role used is the one current when this call
     * runs.
     */
    override suspend fun getById(id: String): Result<CamAiLesson> =
        errorHandler.getResult { apiService.getById(authRoleProvider.provide(), id) }
            .mapSuccess { it.result }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, CamAiLesson>> =
        errorHandler.getResult { apiService.getByIds(authRoleProvider.provide(), ids) }
            .mapSuccess { it.result }

    /**
     * The params go to the service as given.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<CamAiLesson>> =
        errorHandler.getResult { apiService.getMany(authRoleProvider.provide(), params) }
            .mapSuccess { it.result }
}
