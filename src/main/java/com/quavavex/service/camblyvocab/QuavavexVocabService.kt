/*
 * Vocabulary service contract. The inherited generic read calls point at the QuavavexVocab class
 * and its collection. The extra suspending calls mirror QuavavexVocabApi one for one, with the
 * same nullable arguments and raw Response results, so callers check the HTTP status and error
 * body themselves.
 */
package com.quavavex.service.camblyvocab

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface QuavavexVocabService : GettableApiService<QuavavexVocab> {
    override val modelClass: Class<QuavavexVocab>
        get() = QuavavexVocab::class.java

    override val endpointName: String
        get() = QuavavexVocab.COLLECTION_NAME

    /**
     * The words of the student's lessons that started before [maxScheduledStartAtInMillis], from
     * the given kinds of source only when [supportedVocabSourceTypes] is set.
     */
    suspend fun getVocabForUserLessons(
        viewAs: String,
        userId: String?,
        maxScheduledStartAtInMillis: Long?,
        supportedVocabSourceTypes: Set<String>?,
    ): Response<QuavavexResponse<List<VocabForUserLesson>>>

    suspend fun getVocabForLesson(
        viewAs: String,
        userId: String?,
        lessonId: String?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>>

    /**
     * lessonV2Id and lessonPlanId are separate nullable filters; when both are null, neither
     * reaches the query string.
     */
    suspend fun getVocabFor(
        viewAs: String,
        userId: String?,
        lessonV2Id: String?,
        lessonPlanId: String?,
        includeLearningGoal: Boolean?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>>

    /**
     * Unlike the other vocabulary calls, this returns a single VocabByGoal rather than a list.
     */
    suspend fun getByGoals(viewAs: String, userId: String?): Response<QuavavexResponse<VocabByGoal>>

    suspend fun getVocabForGoal(viewAs: String, userId: String?): Response<QuavavexResponse<List<VocabAndInfo>>>

    suspend fun getSkillGroupingId(viewAs: String, userId: String?): Response<QuavavexResponse<String>>
}
