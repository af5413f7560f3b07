/*
 * Serves student–tutor statistics by handing the standard id and parameter lookups to a cached
 * delegate. The per-student query goes either straight to the remote source or through a mediator
 * backed by an in-memory cache. The mediator's source calls getStudentTutorStat with its default
 * NONE option. As a result, a cache miss makes one direct remote call and never loops back into
 * the mediator.
 */
package com.quavavex.data.studenttutorstat

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studenttutorstat.StudentTutorStat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class StudentTutorStatRepository @Inject constructor(
    private val remoteDataSource: StudentTutorStatRemoteDataSource,
    coroutineScope: CoroutineScope
) : RepositoryWithCache<String, StudentTutorStat, ApiRequestData> {
    /**
     * This is the mediator's cache key. Data class equality means two calls share an entry only
     * when the student id and the whole tutor id set are both equal.
     */
    private data class ForStudentTutorStatQuery(
        val studentId: String,
        val tutorIds: Set<String>
    )

    private val delegate = RepositoryWithCacheImpl(
        coroutineScope,
        remoteDataSource
    )

    private val mediator = DataSourceMediator(
        coroutineScope,
        createOneShotSource { query: ForStudentTutorStatQuery ->
            getStudentTutorStat(query.studentId, query.tutorIds).first()
        },
        InMemoryCache()
    )

    override fun getById(id: String) = delegate.getById(id)

    override fun getById(id: String, cacheOption: CacheOption) = delegate.getById(id, cacheOption)

    override fun getByIds(ids: Set<String>) = delegate.getByIds(ids)

    override fun getByIds(ids: Set<String>, cacheOption: CacheOption) =
        delegate.getByIds(ids, cacheOption)

    override fun getMany(params: ApiRequestData) = delegate.getMany(params)

    override fun getMany(params: ApiRequestData, cacheOption: CacheOption) =
        delegate.getMany(params, cacheOption)

    override fun refresh(id: String) = delegate.refresh(id)

    override fun refreshAll(ids: Set<String>) = delegate.refreshAll(ids)

    override fun refreshMany(params: ApiRequestData) = delegate.refreshMany(params)

    // Custom methods for student tutor stat
    fun getStudentTutorStat(
        studentId: String,
        tutorIds: Set<String>,
        cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<List<StudentTutorStat>>> {
        // NONE bypasses the mediator and emits one fresh remote Result each time the flow is
        // collected.
        return if (cacheOption == CacheOption.NONE) {
            flow {
                emit(remoteDataSource.getStudentTutorStat(studentId, tutorIds))
            }
        } else {
            // FORCE_REFRESH passes true, and any other option besides NONE passes false.
            mediator.getByKey(
                ForStudentTutorStatQuery(studentId, tutorIds),
                cacheOption == CacheOption.FORCE_REFRESH
            )
        }
    }

    /**
     * Only the entry whose key matches exactly is refreshed, so this needs the same tutor id set
     * that was used for the lookup.
     */
    fun refreshForStudent(studentId: String, tutorIds: Set<String>) {
        mediator.refresh(ForStudentTutorStatQuery(studentId, tutorIds))
    }
}
