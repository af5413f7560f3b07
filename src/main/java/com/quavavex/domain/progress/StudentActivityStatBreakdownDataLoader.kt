/*
 * Loads the activity-stat breakdown for the current display user and lets callers later refresh
 * that same request. load wraps the repository call in the session manager's display-user flow.
 * Each time its lambda runs, it records the user id and params in mutable fields before querying.
 * refresh reads those fields back, so it does nothing until a load flow has been collected and
 * produced a user.
 */
package com.quavavex.domain.progress

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentactivitystat.StudentActivityStatRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studentactivitystat.Stat
import com.quavavex.service.studentactivitystat.StudentActivityStatBreakdown
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow

class StudentActivityStatBreakdownDataLoader @AssistedInject constructor(
    private val studentActivityStatRepository: StudentActivityStatRepository,
    private val userSessionManager: UserSessionManager,
) : DataLoader<StudentActivityStatBreakdownDataLoader.Params, Result<StudentActivityStatBreakdown>> {

    /**
     * Written only inside load's lambda and read by refresh. It is null until the first display
     * user arrives.
     */
    private var studentId: String? = null
    private var params: Params? = null

    /**
     * stat is sent as its value. span is a plain String and is not checked against the SPAN
     * constants. start and end are passed through unchanged, nulls included.
     */
    data class Params(val stat: Stat, val span: String, val start: Int? = null, val end: Int? = null)

    override fun load(
        params: Params,
        forceRefresh: Boolean,
    ): Flow<Result<StudentActivityStatBreakdown>> =
        userSessionManager.flowDisplayUserId { userId ->
            studentId = userId
            this.params = params

            /**
             * forceRefresh affects only this call's cache option. refresh always goes through a
             * separate repository method.
             */
            studentActivityStatRepository.getStudentActivityStatBreakdown(
                userId,
                params.stat.value,
                params.span,
                params.start,
                params.end,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }

    override fun refresh() {
        // The early returns make refresh a silent no-op before any load has run.
        val userId = studentId ?: return
        val params = this.params ?: return
        studentActivityStatRepository.refreshStudentActivityStatBreakdown(
            userId,
            params.stat.value,
            params.span,
            params.start,
            params.end,
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(): StudentActivityStatBreakdownDataLoader
    }

    /**
     * These are span strings, but nothing in this class restricts Params.span to them.
     */
    companion object {
        const val SPAN_WEEK = "week"
        const val SPAN_MONTH = "month"
        const val SPAN_YEAR = "year"
        const val SPAN_ALL_TIME = "allTime"
    }
}
