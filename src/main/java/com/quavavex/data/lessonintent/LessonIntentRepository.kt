/*
 * Wraps a remote data source for lesson intents in cold flows: each method builds a flow that,
 * once collected, makes one remote call and emits its single Result. Nothing is sent until a
 * collector starts, and collecting the same flow again repeats the call, so collecting a post flow
 * twice sends two requests. No state is kept between calls.
 */
package com.quavavex.data.lessonintent

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessonintent.models.LessonIntent
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LessonIntentRepository @Inject constructor(
    private val remoteDataSource: LessonIntentRemoteDataSource
) : Repository<String, LessonIntent, ApiRequestData> {

    /**
     * startTime may be null here, unlike the group variant, and is passed to the remote source
     * unchanged.
     */
    fun postIntentOfLesson(
        userId: String,
        tutorId: String,
        startTime: Instant?
    ): Flow<Result<LessonIntent>> = flow {
        emit(remoteDataSource.postIntentOfLesson(userId, tutorId, startTime))
    }

    fun postIntentOfLessonForGroup(
        userId: String,
        groupLessonId: String,
        startTime: Instant
    ): Flow<Result<LessonIntent>> = flow {
        emit(remoteDataSource.postIntentOfLessonForGroup(userId, groupLessonId, startTime))
    }

    override fun getById(id: String): Flow<Result<LessonIntent>> = flow {
        emit(remoteDataSource.getById(id))
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, LessonIntent>>> = flow {
        emit(remoteDataSource.getByIds(ids))
    }

    override fun getMany(params: ApiRequestData): Flow<Result<List<LessonIntent>>> = flow {
        emit(remoteDataSource.getMany(params))
    }
}
