package com.quavavex.domain.curriculum

import com.quavavex.data.core.Result
import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The display user's active enrollments, newest first, each with its curriculum and lesson plans.
 * The enrollments are fetched again on each collection, so there is nothing to refresh.
 */
class EnrollmentsDataLoader @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val userSessionManager: UserSessionManager,
    internal val curriculumRepository: CurriculumRepository,
    internal val lessonPlanRepository: LessonPlanRepository,
) : DataLoader<Unit, Result<List<ActiveEnrollment>>> {

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<ActiveEnrollment>>> =
        userSessionManager.flowDisplayUserId { userId ->
            flow { emitActiveEnrollments(this, userId, authRoleProvider.provide()) }
        }

    override fun refresh() {
    }
}
