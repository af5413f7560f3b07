/*
 * Forwards five of the remote vocab calls unchanged. getMany, getById, getByIds and
 * getVocabForGoal have no wrapper here.
 */
package com.quavavex.data.camblyvocab

import com.quavavex.data.core.Result
import com.quavavex.service.camblyvocab.VocabAndInfo
import com.quavavex.service.camblyvocab.VocabByGoal
import com.quavavex.service.camblyvocab.VocabForUserLesson
import javax.inject.Inject

/** Pass-through to the remote source; nothing is cached. */
class QuavavexVocabRepository @Inject constructor(
    private val remoteDataSource: QuavavexVocabRemoteDataSource,
) {
    suspend fun getVocabForUserLessons(
        userId: String?,
        maxScheduledStartAtInMillis: Long?,
        supportedVocabSourceTypes: Set<String>?,
    ): Result<List<VocabForUserLesson>> =
        remoteDataSource.getVocabForUserLessons(userId, maxScheduledStartAtInMillis, supportedVocabSourceTypes)

    suspend fun getVocabForLesson(userId: String?, lessonId: String?): Result<List<VocabAndInfo>> =
        remoteDataSource.getVocabForLesson(userId, lessonId)

    /**
     * The defaults let callers pass only userId; the other three then reach the source as null.
     */
    suspend fun getVocabFor(
        userId: String?,
        lessonV2Id: String? = null,
        lessonPlanId: String? = null,
        includeLearningGoal: Boolean? = null,
    ): Result<List<VocabAndInfo>> =
        remoteDataSource.getVocabFor(userId, lessonV2Id, lessonPlanId, includeLearningGoal)

    /**
     * One VocabByGoal result for the user, not a list.
     */
    suspend fun getByGoals(userId: String?): Result<VocabByGoal> = remoteDataSource.getByGoals(userId)

    suspend fun getSkillGroupingId(userId: String?): Result<String> = remoteDataSource.getSkillGroupingId(userId)
}
