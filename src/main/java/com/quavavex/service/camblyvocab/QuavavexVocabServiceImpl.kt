/*
 * Implements the vocabulary service by forwarding each extra call's arguments, unchanged and in
 * the same order, to QuavavexVocabApi, and returning its Response as is. No mapping, caching or
 * error handling happens here. The generic API and response converter go to the inherited read
 * calls.
 */
package com.quavavex.service.camblyvocab

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class QuavavexVocabServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: QuavavexVocabApi,
) : QuavavexVocabService {
    override suspend fun getVocabForUserLessons(
        viewAs: String,
        userId: String?,
        maxScheduledStartAtInMillis: Long?,
        supportedVocabSourceTypes: Set<String>?,
    ): Response<QuavavexResponse<List<VocabForUserLesson>>> =
        api.getVocabForUserLessons(viewAs, userId, maxScheduledStartAtInMillis, supportedVocabSourceTypes)

    /**
     * userId and lessonId are both nullable strings passed by position, so their order must match
     * the Api method.
     */
    override suspend fun getVocabForLesson(
        viewAs: String,
        userId: String?,
        lessonId: String?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>> = api.getVocabForLesson(viewAs, userId, lessonId)

    /**
     * The five arguments go through by position, so a reordering in either signature must be
     * mirrored here. lessonV2Id and lessonPlanId are both String?, so a swap would still compile.
     */
    override suspend fun getVocabFor(
        viewAs: String,
        userId: String?,
        lessonV2Id: String?,
        lessonPlanId: String?,
        includeLearningGoal: Boolean?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>> =
        api.getVocabFor(viewAs, userId, lessonV2Id, lessonPlanId, includeLearningGoal)

    override suspend fun getByGoals(viewAs: String, userId: String?): Response<QuavavexResponse<VocabByGoal>> =
        api.getByGoals(viewAs, userId)

    override suspend fun getVocabForGoal(
        viewAs: String,
        userId: String?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>> = api.getVocabForGoal(viewAs, userId)

    override suspend fun getSkillGroupingId(viewAs: String, userId: String?): Response<QuavavexResponse<String>> =
        api.getSkillGroupingId(viewAs, userId)
}
