/*
 * Serves student learning targets by passing generic keyed cache operations to
 * RepositoryWithCacheImpl and adding a per-student list query. A list request either goes straight
 * to the remote source or goes through a mediator that keeps whole result lists in memory, keyed
 * by student, limit and sort. The create, accept and markComplete calls go directly to the remote
 * source and never reach the mediator, so its cached lists stay as they were until refreshed.
 */
package com.quavavex.data.studentlearningtargets

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentlearningtargets.StudentLearningTarget
import com.quavavex.service.studentlearningtargets.StudentLearningTargetRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StudentLearningTargetRepository
@Inject
constructor(
    private val remoteDataSource: StudentLearningTargetRemoteDataSource,
    coroutineScope: CoroutineScope,
) : RepositoryWithCache<String, StudentLearningTarget, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {

    // Mediator cache key. Data-class equality compares all three fields, so ("s1", 10, null) and
    // ("s1", null, null) are cached as separate entries.
    data class ForStudentQuery(
        val studentId: String,
        val limit: Int?,
        val sort: Int?,
    )

    // Caches list results here, apart from the keyed cache of the delegated repository.
    private val forStudentMediator =
        DataSourceMediator(
            coroutineScope = coroutineScope,
            remoteDataSource =
                createOneShotSource { params: ForStudentQuery ->
                    remoteDataSource.forStudent(
                        params.studentId,
                        params.limit,
                        params.sort,
                    )
                },
            localDataSource = InMemoryCache<ForStudentQuery, List<StudentLearningTarget>>(),
        )

    fun forStudent(
        studentId: String,
        limit: Int? = null,
        sort: Int? = null,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<StudentLearningTarget>>> {
        val params = ForStudentQuery(studentId, limit, sort)
        // Without caching, fetch directly from the remote source on each collection
        return if (cacheOption == CacheOption.NONE) {
            // Nothing is stored, so a later cached call for the same query still finds no entry.
            flow { emit(remoteDataSource.forStudent(studentId, limit, sort)) }
        } else {
            // Passes true only for FORCE_REFRESH; every other non-NONE option passes false.
            forStudentMediator.getByKey(params, cacheOption == CacheOption.FORCE_REFRESH)
        }
    }

    suspend fun create(
        creatorId: String,
        studentId: String,
        learningTargets: List<StudentLearningTargetRequest.LearningTarget>,
        versionToUpdate: Int,
    ) = remoteDataSource.create(creatorId, studentId, learningTargets, versionToUpdate)

    suspend fun accept(id: String) = remoteDataSource.accept(id)

    suspend fun markComplete(id: String, index: Int) = remoteDataSource.markComplete(id, index)

    fun refreshForStudent(studentId: String, limit: Int? = null, sort: Int? = null) {
        // Builds the key the same way forStudent does, so only the entry with the same limit and
        // sort is refreshed.
        forStudentMediator.refresh(ForStudentQuery(studentId, limit, sort))
    }
}
