/*
 * Fetches a student's learning teams and changes team membership and notes through a remote data
 * source. Lookups by single key go to the delegated cache implementation. The per-student list has
 * its own mediator, backed by an in-memory cache. The add, remove and notes calls shown here go
 * straight to the remote source and don't touch that mediator, so refreshForStudent is how a
 * changed list gets reloaded.
 */
package com.quavavex.data.learningteam

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.learningteam.LearningTeam
import com.quavavex.service.learningteam.LearningTeamAdd
import com.quavavex.service.learningteam.LearningTeamNotes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LearningTeamRepository @Inject constructor(
    private val remoteDataSource: LearningTeamRemoteDataSource,
    coroutineScope: CoroutineScope,
) : RepositoryWithCache<String, LearningTeam, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
) {
    /**
     * Keyed by student id, with the remote per-student call as its source and results held in
     * memory.
     */
    private val forStudentMediator = DataSourceMediator<String, List<LearningTeam>>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { studentId ->
            remoteDataSource.forStudent(studentId)
        },
        localDataSource = InMemoryCache()
    )

    fun forStudent(
        studentId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<LearningTeam>>> {
        // NONE skips the mediator: each collection of the flow makes a new remote call and emits
        // its single result. Any other option reads through the mediator, and only FORCE_REFRESH
        // passes true to make it refetch.
        return if (cacheOption === CacheOption.NONE) {
            flow { emit(remoteDataSource.forStudent(studentId)) }
        } else {
            forStudentMediator.getByKey(studentId, cacheOption === CacheOption.FORCE_REFRESH)
        }
    }

    suspend fun addToLearningTeam(
        studentId: String,
        tutorId: String,
    ): Result<LearningTeam> {
        return remoteDataSource.addToLearningTeam(
            LearningTeamAdd(
                studentId = studentId,
                tutorId = tutorId
            )
        )
    }

    suspend fun removeFromLearningTeam(learningTeamId: String): Result<LearningTeam> {
        return remoteDataSource.removeFromLearningTeam(learningTeamId)
    }

    suspend fun updateNotes(
        learningTeamId: String,
        learningTeamNotes: LearningTeamNotes
    ): Result<LearningTeam> {
        return remoteDataSource.updateNotes(learningTeamId, learningTeamNotes)
    }

    /**
     * This only affects forStudent calls that use a cache option, because NONE never reads from
     * the mediator.
     */
    fun refreshForStudent(studentId: String) {
        forStudentMediator.refresh(studentId)
    }
}
