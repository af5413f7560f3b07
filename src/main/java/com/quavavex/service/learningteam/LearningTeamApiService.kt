/*
 * Contract for learning team calls, adding list, add, remove and notes methods to
 * GettableApiService, whose model class and learning_teams endpoint name come from default
 * getters.
 */
package com.quavavex.service.learningteam

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface LearningTeamApiService : GettableApiService<LearningTeam> {
    override val modelClass: Class<LearningTeam>
        get() = LearningTeam::class.java

    override val endpointName: String
        get() = LearningTeam.COLLECTION_NAME

    suspend fun forStudent(studentId: String, viewAs: String): Response<QuavavexResponse<List<LearningTeam>>>

    suspend fun addToLearningTeam(
        viewAs: String,
        learningTeamAdd: LearningTeamAdd,
    ): Response<QuavavexResponse<LearningTeam>>

    /**
     * Here viewAs comes before the id, the reverse of LearningTeamApi, so implementations must
     * reorder the arguments.
     */
    suspend fun removeFromLearningTeam(viewAs: String, learningTeamId: String): Response<QuavavexResponse<LearningTeam>>

    suspend fun updateNotes(
        viewAs: String,
        learningTeamId: String,
        learningTeamNotes: LearningTeamNotes,
    ): Response<QuavavexResponse<LearningTeam>>
}
