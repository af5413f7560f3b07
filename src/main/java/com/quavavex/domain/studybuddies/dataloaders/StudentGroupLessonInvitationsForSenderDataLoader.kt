/*
 * Streams the group lesson invitations the display user sent. It records the user id of each load
 * so refresh can reload the sender list for that user.
 */
package com.quavavex.domain.studybuddies.dataloaders

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The group lesson invitations the display user sent.
 */
class StudentGroupLessonInvitationsForSenderDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentGroupLessonInvitationRepository: StudentGroupLessonInvitationRepository,
) : DataLoader<Unit, Result<List<StudentGroupLessonInvitation>>> {

    /**
     * Written inside the load block and read by refresh, so calling refresh before any load does
     * nothing.
     */
    private var userId: String? = null

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<StudentGroupLessonInvitation>>> =
        userSessionManager.flowDisplayUserId { userId ->
            this.userId = userId
            // A forceRefresh of true asks the repository for FORCE_REFRESH; otherwise USE_CACHE is
            // passed.
            studentGroupLessonInvitationRepository.forSender(
                userId,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }

    override fun refresh() {
        userId?.let { studentGroupLessonInvitationRepository.refreshForSender(it) }
    }
}
