/*
 * Serves student skill group infos to callers as Flows of Result, either straight from the remote
 * source or through an in-memory cache. The student lookup is keyed by the student id, series name
 * and grouping id. With CacheOption.NONE it emits one remote result; otherwise it goes through a
 * DataSourceMediator built from a one-shot remote call and an InMemoryCache. The id, id-set and
 * paged lookups and their refreshes pass unchanged to a RepositoryWithCacheImpl over the same
 * remote source. The student lookup's cache is a separate instance from that one.
 */
package com.quavavex.data.studentskillgroupinginfo

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StudentSkillGroupingInfoRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudentSkillGroupingInfoRemoteDataSource,
) : RepositoryWithCache<String, StudentSkillGroupInfos, ApiRequestData> {
    private val repositoryWithCacheImpl: RepositoryWithCacheImpl<String, StudentSkillGroupInfos, ApiRequestData> = RepositoryWithCacheImpl(
        coroutineScope,
        remoteDataSource
    )

    /**
     * Cache key for the student lookup. As a data class it compares by all three fields, so a null
     * groupingId and each non-null groupingId are stored as different entries.
     */
    data class ForStudentQuery(val studentId: String, val seriesName: String, val groupingId: String?)

    private val forStudentLocalDataSource: LocalDataSource<ForStudentQuery, StudentSkillGroupInfos> = InMemoryCache()
    private val forStudentMediator = DataSourceMediator(
        coroutineScope,
        createOneShotSource { query: ForStudentQuery ->
            remoteDataSource.forStudent(query.studentId, query.seriesName, query.groupingId)
        },
        forStudentLocalDataSource
    )

    @Suppress("unused")
    fun forStudent(
        studentId: String,
        seriesName: String,
        groupingId: String?,
        cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<StudentSkillGroupInfos>> {
        // NONE skips the mediator entirely, so nothing is read from or written to
        // forStudentLocalDataSource. Any other option uses the cache, and only FORCE_REFRESH
        // passes true as the mediator's second argument.
        return if (cacheOption == CacheOption.NONE) {
            flow {
                emit(remoteDataSource.forStudent(studentId, seriesName, groupingId))
            }
        } else {
            forStudentMediator.getByKey(
                ForStudentQuery(studentId, seriesName, groupingId),
                cacheOption == CacheOption.FORCE_REFRESH
            )
        }
    }

    @Suppress("unused")
    fun refreshForStudent(studentId: String, seriesName: String, groupingId: String?) {
        // The key must match the triple used in forStudent, including a null groupingId, to reach
        // the same cache entry.
        forStudentMediator.refresh(ForStudentQuery(studentId, seriesName, groupingId))
    }

    override fun getById(id: String): Flow<Result<StudentSkillGroupInfos>> {
        // This and the overrides below forward unchanged to repositoryWithCacheImpl, whose results
        // come from the same remoteDataSource passed to the constructor.
        return repositoryWithCacheImpl.getById(id)
    }

    override fun getById(id: String, cacheOption: CacheOption): Flow<Result<StudentSkillGroupInfos>> {
        return repositoryWithCacheImpl.getById(id, cacheOption)
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, StudentSkillGroupInfos>>> {
        return repositoryWithCacheImpl.getByIds(ids)
    }

    override fun getByIds(ids: Set<String>, cacheOption: CacheOption): Flow<Result<Map<String, StudentSkillGroupInfos>>> {
        return repositoryWithCacheImpl.getByIds(ids, cacheOption)
    }

    override fun getMany(params: ApiRequestData): Flow<Result<List<StudentSkillGroupInfos>>> {
        return repositoryWithCacheImpl.getMany(params)
    }

    override fun getMany(params: ApiRequestData, cacheOption: CacheOption): Flow<Result<List<StudentSkillGroupInfos>>> {
        return repositoryWithCacheImpl.getMany(params, cacheOption)
    }

    override fun refresh(id: String) {
        repositoryWithCacheImpl.refresh(id)
    }

    override fun refreshAll(ids: Set<String>) {
        repositoryWithCacheImpl.refreshAll(ids)
    }

    override fun refreshMany(params: ApiRequestData) {
        repositoryWithCacheImpl.refreshMany(params)
    }
}
