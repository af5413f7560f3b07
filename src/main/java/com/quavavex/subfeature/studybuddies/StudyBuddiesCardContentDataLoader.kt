/*
 * Builds the state for the study buddies card by merging four data loaders into one flow of
 * results. load combines recently met students, pending invitations, confirmed invitation models
 * and the user's preferences, and maps the merged values through toUiState and successState into a
 * StudyBuddiesCardContentState. The list shows confirmed buddies when any exist and otherwise
 * recently met students. The card's click callbacks forward to the router, and refresh forwards to
 * the same four loaders that load reads.
 */
package com.quavavex.subfeature.studybuddies

import com.quavavex.common.R as CR
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.core.load
import com.quavavex.domain.studybuddies.RecentlyMetStudentDomainModel
import com.quavavex.domain.studybuddies.StudyBuddyInvitationDomainModel
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationsForRecipientDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationsForUserDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyPreferencesDataLoader
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferences
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.toRelativeTimeSpanString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

/**
 * Takes no parameters (Unit), so every caller gets the same combined card state.
 */
class StudyBuddiesCardContentDataLoader @Inject constructor(
    private val resourceManager: ResourceManager,
    private val environment: Environment,
    private val recentlyMetStudentDomainModelDataLoader: RecentlyMetStudentDomainModelDataLoader,
    private val studyBuddyInvitationsForRecipientDataLoader: StudyBuddyInvitationsForRecipientDataLoader,
    private val studyBuddyInvitationDomainModelDataLoader: StudyBuddyInvitationDomainModelDataLoader,
    private val studyBuddyPreferencesDataLoader: StudyBuddyPreferencesDataLoader,
    private val router: StudyBuddiesCardContentRouter,
) : DataLoader<Unit, Result<StudyBuddiesCardContentState>> {

    override fun load(
        params: Unit,
        forceRefresh: Boolean,
    ): Flow<Result<StudyBuddiesCardContentState>> {
        // combine emits nothing until each of the four flows has emitted once, and then emits
        // again whenever any one of them emits, so the card is rebuilt on every upstream change.
        return combine(
            recentlyMetStudentDomainModelDataLoader.load(forceRefresh),
            studyBuddyInvitationsForRecipientDataLoader.load(
                StudyBuddyInvitation.State.PENDING,
                forceRefresh,
            ),
            studyBuddyInvitationDomainModelDataLoader.load(
                StudyBuddyInvitationsForUserDataLoader.Params(
                    StudyBuddyInvitation.State.CONFIRMED,
                ),
                forceRefresh,
            ),
            studyBuddyPreferencesDataLoader.load(
                forceRefresh,
            ),
        ) { recentlyMetResult, invitationResult, invitationModelResult, preferencesResult ->
            combineSuccess(
                recentlyMetResult,
                invitationResult,
                invitationModelResult,
                preferencesResult,
            ) { recentlyMet, invitations, invitationModels, preferences ->
                val numOfPendingRequests = invitations.size
                // Confirmed study buddies take precedence over recently met students
                val itemModels = if (invitationModels.isNotEmpty()) {
                    // firstMetAt is nullable, and sortedByDescending puts entries with a null
                    // value after all dated ones, so the newest confirmed buddies come first.
                    invitationModels
                        .sortedByDescending { it.firstMetAt }
                        .map(::toUiState)
                } else {
                    // Recently met students are ordered by lastMetAt, while the confirmed list
                    // uses firstMetAt. Nulls go last here as well.
                    recentlyMet
                        .sortedByDescending { it.lastMetAt }
                        .map(::toUiState)
                }
                // Only the first four sorted items reach the card. Six recently met students give
                // the four newest, and two give both. numOfPendingRequests still counts every
                // pending invitation, not just the ones shown.
                successState(
                    itemModels = itemModels.take(4),
                    numOfPendingRequests = numOfPendingRequests,
                    studyBuddyPreferences = preferences,
                ).wrapInSuccess()
            }
        }
    }

    private fun successState(
        itemModels: List<StudyBuddiesListItemUiState>,
        numOfPendingRequests: Int,
        studyBuddyPreferences: StudyBuddyPreferences,
    ): StudyBuddiesCardContentState = StudyBuddiesCardContentState(
        numOfPendingRequests = if (studyBuddyPreferences.showPendingRequests) {
            // The pending count passes through only when the preference allows it. With three
            // pending invitations and showPendingRequests false, the card gets 0.
            numOfPendingRequests
        } else {
            // Zero is also what the card receives when there really are no pending requests, so
            // the two cases look the same downstream.
            0
        },
        studyBuddyItems = itemModels.toImmutableList(),
        onLearnMoreClick = {
            router.onShowFeatureExplanation(
                null,
                getLearnMoreUrl(),
            )
        },
        onSeeMoreClick = { router.onShowAllStudyBuddies() },
    )

    /**
     * The subtitle is the formatted met_time text only when lastMetAt is set, and an empty string
     * otherwise. This item has no button.
     */
    private fun toUiState(user: RecentlyMetStudentDomainModel): StudyBuddiesListItemUiState {
        return StudyBuddiesListItemUiState(
            id = user.userId,
            title = user.studentName,
            avatarUrl = user.avatarUrl,
            subtitle = user
                .lastMetAt
                ?.toRelativeTimeSpanString()
                ?.let { resourceManager.getString(CR.string.met_time, it) }
                .orEmpty(),
            state = StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT,
        )
    }

    /**
     * Matches the recently met mapping but reads firstMetAt and adds an invite button. The
     * button's callback captures this invitation's userId, which is passed to the router when it
     * is tapped.
     */
    private fun toUiState(invitation: StudyBuddyInvitationDomainModel): StudyBuddiesListItemUiState {
        return StudyBuddiesListItemUiState(
            id = invitation.userId,
            title = invitation.studentName,
            avatarUrl = invitation.avatarUrl,
            subtitle = invitation
                .firstMetAt
                ?.toRelativeTimeSpanString()
                ?.let { resourceManager.getString(CR.string.met_time, it) }
                .orEmpty(),
            state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
            buttonText = resourceManager.getString(CR.string.invite),
            onButtonClick = { router.onInviteStudentToGroupLesson(invitation.userId) },
        )
    }

    /**
     * Each of the four loaders that load combines is refreshed here, so a refresh can make the
     * combined flow emit again.
     */
    override fun refresh() {
        recentlyMetStudentDomainModelDataLoader.refresh()
        studyBuddyInvitationsForRecipientDataLoader.refresh()
        studyBuddyInvitationDomainModelDataLoader.refresh()
        studyBuddyPreferencesDataLoader.refresh()
    }

    private fun getLearnMoreUrl(): String {
        // Only the China distribution gets the CN address, and every other distribution gets the
        // default one.
        return if (environment.distribution == Distribution.China) {
            LEARN_MORE_URL_CN
        } else {
            LEARN_MORE_URL
        }
    }

    /**
     * Both constants are marked deprecated, and getLearnMoreUrl is their only reader.
     */
    private companion object {
        @Deprecated("Use RemoteConfig instead")
        const val LEARN_MORE_URL = "https://help.example/hc/articles/22313765757453-Study-buddies"

        @Deprecated("Use RemoteConfig instead")
        const val LEARN_MORE_URL_CN = "https://help-cn.example/post/211"
    }
}
