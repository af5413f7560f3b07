/*
 * Serves tutor-to-student feedback records: keyed single-item repository behaviour is delegated to
 * RepositoryWithCacheImpl over the same remote source and scope, and a per-student lookup is
 * added. forStudent either calls the remote source directly or goes through a mediator with an
 * in-memory cache, keyed by student and lesson set. refreshForStudent targets that same key, and
 * reaction updates go straight to the remote source.
 */
package com.quavavex.data.tutorstudentfeedback

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TutorStudentFeedbackRepository @Inject constructor(
    private val remoteDataSource: TutorStudentFeedbackRemoteDataSource,
    coroutineScope: CoroutineScope
) : RepositoryWithCache<String, TutorStudentFeedback, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource
) {

    /**
     * Built once per repository instance, so cached per-student lists last as long as this
     * repository; the one-shot source unpacks the query into the remote call.
     */
    private val forStudentMediator = DataSourceMediator(
        coroutineScope,
        createOneShotSource { query: ForStudentQuery ->
            remoteDataSource.forStudent(query.studentId, query.lessonIds)
        },
        InMemoryCache()
    )

    fun forStudent(
        studentId: String,
        lessonIds: Set<String>,
        cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<List<TutorStudentFeedback>>> {
        // Without caching, fetch straight from the remote source.
        if (cacheOption == CacheOption.NONE) {
            return flow { emit(remoteDataSource.forStudent(studentId, lessonIds)) }
        }
        // Every option other than NONE goes through the mediator, and the refresh flag is true
        // only for FORCE_REFRESH.
        return forStudentMediator.getByKey(
            ForStudentQuery(studentId, lessonIds),
            cacheOption == CacheOption.FORCE_REFRESH
        )
    }

    fun refreshForStudent(studentId: String, lessonIds: Set<String>) {
        forStudentMediator.refresh(ForStudentQuery(studentId, lessonIds))
    }

    /**
     * This bypasses the mediator, so cached per-student lists are not changed here;
     * refreshForStudent can reload them.
     */
    suspend fun updateStudentReaction(feedback: TutorStudentFeedback): Result<TutorStudentFeedback> {
        return remoteDataSource.updateStudentReaction(feedback)
    }
}
