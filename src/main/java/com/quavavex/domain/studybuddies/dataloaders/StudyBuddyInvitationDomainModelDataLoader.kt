/*
 * Turns the display user's study buddy invitations into display models by looking up the other
 * student of each invitation. Each invitation result from StudyBuddyInvitationsForUserDataLoader
 * starts a user lookup for the set of other student ids. Invitations and users are joined into one
 * list for every user result. The ids last looked up are kept so refresh can reload both the
 * invitations and those users.
 */
package com.quavavex.domain.studybuddies.dataloaders

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.studybuddies.StudyBuddyInvitationDomainModel
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The display user's study buddy invitations, each shown as the other student of it (the recipient
 * of one the user sent, the sender of one the user received). An invitation whose other student
 * isn't returned is left out.
 */
class StudyBuddyInvitationDomainModelDataLoader @Inject constructor(
    private val studyBuddyInvitationForUserDataLoader: StudyBuddyInvitationsForUserDataLoader,
    private val userRepository: UserRepository,
    private val userSessionManager: UserSessionManager,
    private val imageUrlProvider: ImageUrlProvider,
) : DataLoader<StudyBuddyInvitationsForUserDataLoader.Params, Result<List<StudyBuddyInvitationDomainModel>>> {

    private var userIds: Set<String> = emptySet()

    /**
     * flatMapLatest drops the user lookup of an older invitation result as soon as a newer one
     * arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(
        params: StudyBuddyInvitationsForUserDataLoader.Params,
        forceRefresh: Boolean,
    ): Flow<Result<List<StudyBuddyInvitationDomainModel>>> =
        studyBuddyInvitationForUserDataLoader.load(params, forceRefresh).flatMapLatest { invitationsResult ->
            invitationsResult.flatMapToFlow { invitations ->
                val myUserId = userSessionManager.displayUserFlow.value?.userId
                // With me = u1, an invitation u1→u2 yields u2 and one u3→u1 yields u3, so
                // otherUserIds is [u2, u3], in invitation order.
                val otherUserIds = invitations.map { if (it.senderUserId == myUserId) it.recipientUserId else it.senderUserId }
                // Duplicates collapse here, so two invitations with the same student cause a
                // single lookup; refresh later reuses this set.
                userIds = otherUserIds.toSet()
                // With no other students, no user request is made and an empty success is emitted;
                // userIds stays empty, so refresh skips refreshAll.
                if (userIds.isEmpty()) return@flatMapToFlow flowOf(emptyList<StudyBuddyInvitationDomainModel>().wrapInSuccess())
                userRepository.getByIds(userIds, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
                    .map { usersResult ->
                        usersResult.mapSuccess { users ->
                            invitations.zip(otherUserIds).mapNotNull { (invitation, otherUserId) ->
                                users[otherUserId]?.let { user ->
                                    StudyBuddyInvitationDomainModel(
                                        userId = otherUserId,
                                        studentName = user.displayName,
                                        avatarUrl = imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl),
                                        firstMetAt = invitation.firstMetAt,
                                        invitationId = invitation.id,
                                        state = invitation.state,
                                        isSender = invitation.senderUserId == myUserId,
                                    )
                                }
                            }
                        }
                    }
            }
        }

    /**
     * Reloads the invitations first, then the users last looked up, if there are any.
     */
    override fun refresh() {
        studyBuddyInvitationForUserDataLoader.refresh()
        if (userIds.isNotEmpty()) userRepository.refreshAll(userIds)
    }
}
