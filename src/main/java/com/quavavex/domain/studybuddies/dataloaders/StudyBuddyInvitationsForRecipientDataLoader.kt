/*
 * Streams the study buddy invitations the display user received, optionally filtered by state. It
 * remembers the user id and state of the last load so refresh reloads exactly that query.
 */
package com.quavavex.domain.studybuddies.dataloaders

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The study buddy invitations the display user received in the given state (any state for null).
 */
class StudyBuddyInvitationsForRecipientDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studyBuddyInvitationRepository: StudyBuddyInvitationRepository,
) : DataLoader<StudyBuddyInvitation.State?, Result<List<StudyBuddyInvitation>>> {

    private var userId: String? = null
    /**
     * Kept beside userId so refresh repeats the state filter; a null state is stored and passed on
     * like any other value.
     */
    private var state: StudyBuddyInvitation.State? = null

    /**
     * forceRefresh picks FORCE_REFRESH over USE_CACHE for the repository call below.
     */
    override fun load(params: StudyBuddyInvitation.State?, forceRefresh: Boolean): Flow<Result<List<StudyBuddyInvitation>>> =
        userSessionManager.flowDisplayUserId { userId ->
            this.userId = userId
            state = params
            studyBuddyInvitationRepository.forRecipient(
                userId,
                params,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }

    override fun refresh() {
        // Nothing happens until a load block has recorded a user id.
        userId?.let { studyBuddyInvitationRepository.refreshForRecipient(it, state) }
    }
}
