/*
 * Declares the remote operations for learning teams: on top of the generic String-keyed calls
 * inherited from RemoteDataSource, it adds a lookup by student, adding a member, removing by team
 * id and updating a team's notes. Each call suspends and returns its outcome wrapped in Result.
 */
package com.quavavex.data.learningteam

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.learningteam.LearningTeam
import com.quavavex.service.learningteam.LearningTeamAdd
import com.quavavex.service.learningteam.LearningTeamNotes

abstract class LearningTeamRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LearningTeam, ApiRequestData>(errorHandler) {

    abstract suspend fun forStudent(studentId: String): Result<List<LearningTeam>>

    abstract suspend fun addToLearningTeam(learningTeamAdd: LearningTeamAdd): Result<LearningTeam>

    abstract suspend fun removeFromLearningTeam(learningTeamId: String): Result<LearningTeam>

    abstract suspend fun updateNotes(learningTeamId: String, learningTeamNotes: LearningTeamNotes): Result<LearningTeam>
}
