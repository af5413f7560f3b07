/*
 * Declares the remote vocab calls: lists tied to lessons or goals, a skill grouping id, and plain
 * lookups by id, ids or params. It does not extend RemoteDataSource, so it declares those lookups
 * itself and keeps errorHandler as a protected field for subclasses.
 */
package com.quavavex.data.camblyvocab

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.service.camblyvocab.QuavavexVocab
import com.quavavex.service.camblyvocab.VocabAndInfo
import com.quavavex.service.camblyvocab.VocabByGoal
import com.quavavex.service.camblyvocab.VocabForUserLesson
import com.quavavex.service.core.ApiRequestData

abstract class QuavavexVocabRemoteDataSource(protected val errorHandler: ErrorResponseHandler) {

    /**
     * Every filter is nullable and reaches the implementation as given.
     */
    abstract suspend fun getVocabForUserLessons(
        userId: String?,
        maxScheduledStartAtInMillis: Long?,
        supportedVocabSourceTypes: Set<String>?,
    ): Result<List<VocabForUserLesson>>

    abstract suspend fun getVocabForLesson(userId: String?, lessonId: String?): Result<List<VocabAndInfo>>

    abstract suspend fun getVocabFor(
        userId: String?,
        lessonV2Id: String?,
        lessonPlanId: String?,
        includeLearningGoal: Boolean?,
    ): Result<List<VocabAndInfo>>

    abstract suspend fun getByGoals(userId: String?): Result<VocabByGoal>

    abstract suspend fun getVocabForGoal(userId: String?): Result<List<VocabAndInfo>>

    abstract suspend fun getSkillGroupingId(userId: String?): Result<String>

    /**
     * params is nullable here, unlike getMany in CamAiLessonRemoteDataSourceImpl.
     */
    abstract suspend fun getMany(params: ApiRequestData?): Result<List<QuavavexVocab>>

    abstract suspend fun getById(id: String): Result<QuavavexVocab>

    /**
     * Gives a map from id to vocab for the requested ids.
     */
    abstract suspend fun getByIds(ids: Set<String>): Result<Map<String, QuavavexVocab>>
}
