/*
 * Loads the signed-in user's study buddy invitations from the invitation repository, filtered by
 * the state and lesson id in Params. load stores the user id and params it last used, and refresh
 * reuses them. refresh does nothing until load's lambda has run at least once.
 */
package com.quavavex.domain.studybuddies.dataloaders

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class StudyBuddyInvitationsForUserDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studyBuddyInvitationRepository: StudyBuddyInvitationRepository,
) : DataLoader<StudyBuddyInvitationsForUserDataLoader.Params, Result<List<StudyBuddyInvitation>>> {

    /**
     * Both fields default to null and are passed unchanged to forUser and refreshForUser.
     */
    data class Params(
        val state: StudyBuddyInvitation.State? = null,
        val lessonId: String? = null
    )

    private var userId: String? = null
    private var params: Params? = null

    override fun load(params: Params, forceRefresh: Boolean): Flow<Result<List<StudyBuddyInvitation>>> {
        return userSessionManager.flowDisplayUserId {
            userId = it
            this.params = params
            // A forceRefresh of true becomes CacheOption.FORCE_REFRESH; false becomes USE_CACHE.
            studyBuddyInvitationRepository.forUser(
                it,
                params.state,
                params.lessonId,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
            )
        }
    }

    override fun refresh() {
        // The mutable fields are copied into locals so the null check smart-casts and both values
        // stay fixed for the call below.
        val userId = this.userId
        val params = this.params
        if (userId == null || params == null) {
            return
        }
        studyBuddyInvitationRepository.refreshForUser(userId, params.state, params.lessonId)
    }
}
