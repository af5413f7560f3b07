/*
 * Fetches stats for the display user against a set of tutor ids, re-requesting whenever the
 * display user changes. It remembers the user and tutor set of the latest load so that refresh()
 * reloads exactly those.
 */
package com.quavavex.domain.studenttutorstat

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studenttutorstat.StudentTutorStatRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studenttutorstat.StudentTutorStat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * How often and when last the display user met each of the given tutors.
 */
class GetStudentTutorStatDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentTutorStatRepository: StudentTutorStatRepository,
) : DataLoader<Set<String>, Result<List<StudentTutorStat>>> {

    /**
     * This is null until a load has received a user id. Until then, refresh() does nothing.
     */
    private var userId: String? = null
    /**
     * Each load overwrites this, so refresh() covers only the most recent set, even if this loader
     * was used for several.
     */
    private var tutorIds: Set<String> = emptySet()

    override fun load(params: Set<String>, forceRefresh: Boolean): Flow<Result<List<StudentTutorStat>>> =
        userSessionManager.flowDisplayUserId { userId ->
            this.userId = userId
            tutorIds = params
            // forceRefresh picks FORCE_REFRESH. Otherwise the cache may answer.
            studentTutorStatRepository.getStudentTutorStat(
                userId,
                params,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }

    override fun refresh() {
        userId?.let { studentTutorStatRepository.refreshForStudent(it, tutorIds) }
    }
}
