/*
 * Exposes the remote lesson-module source through the Repository interface. Each suspended remote
 * call is wrapped in a flow that emits the single Result it returns.
 */
package com.quavavex.data.lessonmodule

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cold flows: every collection calls the remote source once; nothing is cached. */
class LessonModuleRepository @Inject constructor(
    private val remoteDataSource: LessonModuleRemoteDataSource,
) : Repository<String, LessonModule, ApiRequestData> {

    override fun getById(id: String): Flow<Result<LessonModule>> = flow {
        // No flowOn or withContext is used here, so the remote call runs in the collector's
        // coroutine context.
        emit(remoteDataSource.getById(id))
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, LessonModule>>> = flow {
        emit(remoteDataSource.getByIds(ids))
    }

    override fun getMany(params: ApiRequestData): Flow<Result<List<LessonModule>>> = flow {
        emit(remoteDataSource.getMany(params))
    }
}
