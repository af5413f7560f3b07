/*
 * Exposes lesson plans from the remote data source as flows and nullable values. Each Repository
 * override wraps one remote call in a cold flow that emits that call's Result once per collection,
 * so failures reach collectors as Result values. The two helper methods instead unwrap the Result
 * with getOrNull.
 */
package com.quavavex.data.lessonplan

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LessonPlanRepository
    @Inject
    constructor(
        private val remoteDataSource: LessonPlanRemoteDataSource,
    ) : Repository<String, LessonPlan, ApiRequestData> {
        override fun getById(id: String) =
            flow {
                emit(remoteDataSource.getById(id))
            }

        override fun getByIds(ids: Set<String>) =
            flow {
                emit(remoteDataSource.getByIds(ids))
            }

        override fun getMany(params: ApiRequestData) =
            flow {
                emit(remoteDataSource.getMany(params))
            }

        /** Null when the plan can't be fetched. */
        suspend fun getLessonPlan(id: String): LessonPlan? = remoteDataSource.getById(id).getOrNull()

        /** Emits the plans found for [ids] once; a failed fetch emits nothing. */
        fun getLessonPlans(ids: Set<String>): Flow<List<LessonPlan>> =
            flow {
                // Only the map's values are emitted, so the ids are dropped and the list order
                // follows the map's iteration order.
                remoteDataSource.getByIds(ids).getOrNull()?.let { emit(it.values.toList()) }
            }
    }
