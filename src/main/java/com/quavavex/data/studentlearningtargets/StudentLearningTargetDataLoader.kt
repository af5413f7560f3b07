/*
 * Streams a student's learning targets for whoever is the current display user. Each new user id
 * from the session restarts the repository query, and the latest id and params are stored so
 * refresh can repeat that query later.
 */
package com.quavavex.data.studentlearningtargets

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.studentlearningtargets.StudentLearningTarget

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class StudentLearningTargetDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val repository: StudentLearningTargetRepository,
) : DataLoader<StudentLearningTargetDataLoader.Params, Result<List<StudentLearningTarget>>> {

    data class Params(val limit: Int? = null, val sort: Int? = null)

    /**
     * Set only when the session flow emits, so refresh does nothing until some load flow has been
     * collected at least once.
     */
    @Volatile private var studentId: String? = null
    @Volatile private var lastParams: Params = Params()

    override fun load(params: Params, forceRefresh: Boolean): Flow<Result<List<StudentLearningTarget>>> {
        lastParams = params
        // flatMapLatest cancels the previous repository flow when the display user changes, so
        // results for a former user stop arriving; forceRefresh applies to every such restart, not
        // only the first.
        return userSessionManager.displayUserIdFlow().flatMapLatest { id ->
            studentId = id
            repository.forStudent(
                id,
                params.limit,
                params.sort,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }
    }

    override fun refresh() {
        studentId?.let { repository.refreshForStudent(it, lastParams.limit, lastParams.sort) }
    }
}
