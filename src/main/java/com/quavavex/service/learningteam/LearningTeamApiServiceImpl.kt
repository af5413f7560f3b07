/*
 * Forwards the four team calls to LearningTeamApi and returns each Response unchanged. genericApi
 * and responseBodyConverter are taken as constructor properties because GettableApiService
 * declares them; this class's own methods never use them.
 */
package com.quavavex.service.learningteam

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class LearningTeamApiServiceImpl @Inject constructor(
    private val api: LearningTeamApi,
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
) : LearningTeamApiService {
    override suspend fun forStudent(
        studentId: String,
        viewAs: String,
    ): Response<QuavavexResponse<List<LearningTeam>>> = api.forStudent(studentId, viewAs)

    override suspend fun addToLearningTeam(
        viewAs: String,
        learningTeamAdd: LearningTeamAdd,
    ): Response<QuavavexResponse<LearningTeam>> = api.addToLearningTeam(viewAs, learningTeamAdd)

    /**
     * The arguments are swapped on the way to the API; both are Strings, so the wrong order would
     * still compile and send the id as viewAs.
     */
    override suspend fun removeFromLearningTeam(
        viewAs: String,
        learningTeamId: String,
    ): Response<QuavavexResponse<LearningTeam>> = api.removeFromLearningTeam(learningTeamId, viewAs)

    override suspend fun updateNotes(
        viewAs: String,
        learningTeamId: String,
        learningTeamNotes: LearningTeamNotes,
    ): Response<QuavavexResponse<LearningTeam>> = api.updateNotes(learningTeamId, viewAs, learningTeamNotes)
}
