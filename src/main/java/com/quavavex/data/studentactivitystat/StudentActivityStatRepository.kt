/*
 * Serves student activity summaries and breakdowns through two locally cached endpoints, each
 * wrapping one remote data source call. A get method packs its arguments into a parameters object
 * and returns the endpoint's Flow of Results for it, reading the cache by default. The matching
 * refresh method builds the same object from the same arguments and asks the endpoint to fetch
 * again. Both endpoints share the injected coroutine scope.
 */
package com.quavavex.data.studentactivitystat

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.EndpointWithLocalCache
import com.quavavex.data.core.Result
import com.quavavex.service.studentactivitystat.Stat
import com.quavavex.service.studentactivitystat.StudentActivityStatBreakdown
import com.quavavex.service.studentactivitystat.StudentActivityStatSummary
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class StudentActivityStatRepository @Inject constructor(
    private val studentActivityStatRemoteDataSource: StudentActivityStatRemoteDataSource,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The lambda unpacks the parameters object into the remote call's arguments, so that object
     * must carry every value the call needs.
     */
    private val summaryEndpoint = EndpointWithLocalCache<GetStudentActivityStatSummaryParameters, Map<Stat, StudentActivityStatSummary>>(
        getNewData = {
            studentActivityStatRemoteDataSource.getStudentActivityStatSummary(
                it.studentId,
                it.stats,
                it.span,
            )
        },
        coroutineScope = coroutineScope,
    )

    fun getStudentActivityStatSummary(
        studentId: String,
        stats: List<Stat>,
        span: String,
        cacheOption: CacheOption = CacheOption.USE_CACHE,
    ): Flow<Result<Map<Stat, StudentActivityStatSummary>>> {
        return summaryEndpoint.getResults(GetStudentActivityStatSummaryParameters(studentId, stats, span), cacheOption)
    }

    fun refreshStudentActivityStatSummary(
        studentId: String,
        stats: List<Stat>,
        span: String,
    ) {
        // Builds the parameters object exactly as getStudentActivityStatSummary does, so passing
        // the same values names the same request.
        summaryEndpoint.refresh(GetStudentActivityStatSummaryParameters(studentId, stats, span))
    }

    /**
     * Declared after the summary methods but still initialized at construction in declaration
     * order, before any method can run.
     */
    private val breakdownEndpoint = EndpointWithLocalCache<GetStudentActivityStatBreakdownParameters, StudentActivityStatBreakdown>(
        getNewData = {
            studentActivityStatRemoteDataSource.getStudentActivityStatBreakdown(
                it.studentId,
                it.stat,
                it.span,
                it.start,
                it.end,
            )
        },
        coroutineScope = coroutineScope,
    )

    fun getStudentActivityStatBreakdown(
        studentId: String,
        stat: String,
        span: String,
        start: Int?,
        end: Int?,
        cacheOption: CacheOption = CacheOption.USE_CACHE,
    ): Flow<Result<StudentActivityStatBreakdown>> {
        return breakdownEndpoint.getResults(GetStudentActivityStatBreakdownParameters(studentId, stat, span, start, end), cacheOption)
    }

    fun refreshStudentActivityStatBreakdown(
        studentId: String,
        stat: String,
        span: String,
        start: Int?,
        end: Int?,
    ) {
        // Nullable start and end go into the parameters object just as in the get call.
        breakdownEndpoint.refresh(GetStudentActivityStatBreakdownParameters(studentId, stat, span, start, end))
    }
}
