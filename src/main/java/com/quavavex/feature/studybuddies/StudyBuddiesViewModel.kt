/*
 * Builds the two pages of the study buddies screen from three data loaders and runs one button
 * action at a time. In init, invitations, recently met students and preferences are combined into
 * one Lists value, or null when any result is not Success. That value is joined with the busy user
 * set, so a change in either rebuilds the state. A button calls run, which marks the student busy
 * and executes the action. On success, run refreshes all three loaders, and the new data flows
 * back through the same combine; on failure, it sets the error message the fragment shows.
 */
package com.quavavex.feature.studybuddies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.core.Action
import com.quavavex.domain.core.load
import com.quavavex.domain.studybuddies.RecentlyMetStudentDomainModel
import com.quavavex.domain.studybuddies.StudyBuddyInvitationDomainModel
import com.quavavex.domain.studybuddies.actions.ConfirmInvitationAction
import com.quavavex.domain.studybuddies.actions.HideRecentlyMetStudentAction
import com.quavavex.domain.studybuddies.actions.InviteStudyBuddyAction
import com.quavavex.domain.studybuddies.actions.RemoveStudyBuddyAction
import com.quavavex.domain.studybuddies.actions.UndoInviteAction
import com.quavavex.domain.studybuddies.actions.UndoOptOutAction
import com.quavavex.domain.studybuddies.actions.UnhideRecentlyMetStudentAction
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationsForUserDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyPreferencesDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import com.quavavex.uicomponent.studybuddies.OverFlowItemUiState
import com.quavavex.uicomponent.studybuddies.RecentlyMetStudentsPageUiState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState.State
import com.quavavex.uicomponent.studybuddies.StudyBuddiesPageUiState
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.toRelativeTimeSpanString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The study buddies screen: one page with the student's study buddies and the invitations between
 * them and others, one page with the students they met lately in group lessons. Each button runs
 * one invitation action; after it the lists are loaded again, and a failure shows an error.
 */
@HiltViewModel
class StudyBuddiesViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val dispatcher: DispatcherProvider,
    private val recentlyMetStudentDomainModelDataLoader: RecentlyMetStudentDomainModelDataLoader,
    private val studyBuddyInvitationDomainModelDataLoader: StudyBuddyInvitationDomainModelDataLoader,
    private val confirmInvitationAction: ConfirmInvitationAction,
    private val inviteStudyBuddyAction: InviteStudyBuddyAction,
    private val removeStudyBuddyAction: RemoveStudyBuddyAction,
    private val undoInviteAction: UndoInviteAction,
    private val undoOptOutAction: UndoOptOutAction,
    private val hideRecentlyMetStudentAction: HideRecentlyMetStudentAction,
    private val unhideRecentlyMetStudentAction: UnhideRecentlyMetStudentAction,
    private val router: StudyBuddiesRouter,
    private val studyBuddyPreferencesDataLoader: StudyBuddyPreferencesDataLoader,
) : ViewModel() {

    /**
     * Starts in loading so the fragment shows a spinner until the first combined emission.
     * onErrorShown travels inside the state so the view can clear an error it has shown.
     */
    private val _uiState = MutableStateFlow(StudyBuddiesUiState(isLoading = true, onErrorShown = ::onErrorShown))
    val uiState: StateFlow<StudyBuddiesUiState> = _uiState.asStateFlow()

    /** The students whose button is running its action; their buttons spin, all others are off. */
    private val busyUserIds = MutableStateFlow(emptySet<String>())

    init {
        // combine emits only after each loader has emitted once, then again whenever any of them
        // emits.
        combine(
            studyBuddyInvitationDomainModelDataLoader.load(StudyBuddyInvitationsForUserDataLoader.Params(), false),
            recentlyMetStudentDomainModelDataLoader.load(),
            studyBuddyPreferencesDataLoader.load(),
        ) { invitations, recentlyMet, preferences ->
            if (invitations !is Result.Success || recentlyMet !is Result.Success || preferences !is Result.Success) {
                // Any result other than Success yields null. The state then gets the generic error
                // and loading stops, while pages from an earlier success stay as they were.
                return@combine null
            }
            // groupBy splits invitations by state, and a state with no invitations has no key,
            // hence orEmpty. Invitations in states other than the three read here are left out of
            // every list.
            val byState = invitations.data.groupBy { it.state }
            Lists(
                confirmed = byState[StudyBuddyInvitation.State.CONFIRMED].orEmpty(),
                pending = byState[StudyBuddyInvitation.State.PENDING].orEmpty(),
                optedOut = byState[StudyBuddyInvitation.State.OPTED_OUT].orEmpty(),
                recentlyMet = recentlyMet.data,
                hiddenUserIds = preferences.data.hiddenUserIds.toSet(),
                showPendingRequests = preferences.data.showPendingRequests,
            )
        }.combine(busyUserIds) { lists, busy -> lists to busy }
            .onEach { (lists, busy) ->
                _uiState.update {
                    // Busy set changes re-emit the latest lists, so while lists is null each such
                    // emission sets the error message again.
                    if (lists == null) {
                        it.copy(isLoading = false, errorMessage = resourceManager.getString(R.string.sorry_something_went_wrong))
                    } else {
                        // Pages are rebuilt from scratch on each emission, so every button's
                        // loading and enabled flags follow the latest busy set.
                        it.copy(isLoading = false, pages = pages(lists, busy))
                    }
                }
            }
            .flowOn(dispatcher.default())
            .launchIn(viewModelScope)
    }

    /**
     * A snapshot of everything the pages need, taken from one emission where all three loaders
     * succeeded.
     */
    private data class Lists(
        val confirmed: List<StudyBuddyInvitationDomainModel>,
        val pending: List<StudyBuddyInvitationDomainModel>,
        val optedOut: List<StudyBuddyInvitationDomainModel>,
        val recentlyMet: List<RecentlyMetStudentDomainModel>,
        val hiddenUserIds: Set<String>,
        val showPendingRequests: Boolean,
    )

    /**
     * The first page lists received invitations awaiting an answer, then buddies by firstMetAt
     * with the latest first, then the student's own pending invitations, then opted-out ones. The
     * badge counts received pending invitations and is null when that count is zero or
     * showPendingRequests is false. For example, 3 received invitations with showPendingRequests
     * true give the badge "3".
     */
    private fun pages(lists: Lists, busy: Set<String>) = persistentListOf(
        StudyBuddiesPageUiState(
            title = resourceManager.getString(R.string.study_buddies),
            listItems = buildList {
                lists.pending.filter { !it.isSender }.forEach { add(pendingMyResponse(it, busy)) }
                lists.confirmed.sortedByDescending { it.firstMetAt }.forEach { add(studyBuddy(it, busy)) }
                lists.pending.filter { it.isSender }.forEach { add(pendingOtherResponse(it, busy)) }
                lists.optedOut.forEach { add(removed(it, busy)) }
            }.toImmutableList(),
            badgeText = lists.pending.count { !it.isSender }
                .takeIf { it > 0 && lists.showPendingRequests }?.toString(),
        ),
        RecentlyMetStudentsPageUiState(
            title = resourceManager.getString(R.string.recently_met),
            listItems = run {
                // Students already linked by any invitation are listed on the first page only.
                val linked = (lists.confirmed + lists.pending + lists.optedOut).map { it.userId }.toSet()
                // Hidden students stay in the list with an undo button rather than being dropped.
                // For example, a hidden student met yesterday still sorts by lastMetAt among the
                // others.
                lists.recentlyMet
                    .filter { it.userId !in linked }
                    .sortedByDescending { it.lastMetAt }
                    .map { recentlyMet(it, it.userId in lists.hiddenUserIds, busy) }
                    .toImmutableList()
            },
            onFindALessonClicked = router.onFindALessonClicked,
        ),
    )

    /**
     * A received invitation is confirmed by invitation id, while the user id only marks which
     * button spins.
     */
    private fun pendingMyResponse(invitation: StudyBuddyInvitationDomainModel, busy: Set<String>) =
        item(invitation.userId, invitation.studentName, invitation.avatarUrl, invitation.firstMetAt, State.PENDING_MY_RESPONSE, busy).copy(
            buttonText = resourceManager.getString(R.string.confirm),
            onButtonClick = { run(invitation.userId, confirmInvitationAction, invitation.invitationId) },
        )

    /**
     * The main button leaves through the router without touching the busy set. Removing the buddy
     * sits in the overflow menu and goes through run.
     */
    private fun studyBuddy(invitation: StudyBuddyInvitationDomainModel, busy: Set<String>) =
        item(invitation.userId, invitation.studentName, invitation.avatarUrl, invitation.firstMetAt, State.STUDY_BUDDY, busy).copy(
            buttonText = resourceManager.getString(R.string.invite),
            onButtonClick = { router.onInviteToGroupLesson(invitation.userId) },
            showOverflow = true,
            overflowItems = persistentListOf(
                OverFlowItemUiState(
                    text = resourceManager.getString(R.string.remove_study_buddy),
                    startIcon = null,
                    onClick = { run(invitation.userId, removeStudyBuddyAction, invitation.invitationId) },
                ),
            ),
        )

    /**
     * An invitation the student sent can be withdrawn by invitation id, shown as a tertiary undo
     * button.
     */
    private fun pendingOtherResponse(invitation: StudyBuddyInvitationDomainModel, busy: Set<String>) =
        item(invitation.userId, invitation.studentName, invitation.avatarUrl, invitation.firstMetAt, State.PENDING_OTHER_RESPONSE, busy).copy(
            buttonText = resourceManager.getString(R.string.undo),
            buttonIsTertiary = true,
            onButtonClick = { run(invitation.userId, undoInviteAction, invitation.invitationId) },
        )

    /**
     * An opted-out buddy's undo reverses the opt-out by invitation id.
     */
    private fun removed(invitation: StudyBuddyInvitationDomainModel, busy: Set<String>) =
        item(invitation.userId, invitation.studentName, invitation.avatarUrl, invitation.firstMetAt, State.REMOVED, busy).copy(
            buttonText = resourceManager.getString(R.string.undo),
            buttonIsTertiary = true,
            onButtonClick = { run(invitation.userId, undoOptOutAction, invitation.invitationId) },
        )

    /**
     * Recently met actions take the user id as their parameter, since no invitation id exists for
     * them. A hidden student gets the REMOVED look with an undo button. The others get an add
     * button and a hide entry in the overflow menu.
     */
    private fun recentlyMet(student: RecentlyMetStudentDomainModel, hidden: Boolean, busy: Set<String>) =
        if (hidden) {
            item(student.userId, student.studentName, student.avatarUrl, student.lastMetAt, State.REMOVED, busy).copy(
                buttonText = resourceManager.getString(R.string.undo),
                buttonIsTertiary = true,
                onButtonClick = { run(student.userId, unhideRecentlyMetStudentAction, student.userId) },
            )
        } else {
            item(student.userId, student.studentName, student.avatarUrl, student.lastMetAt, State.RECENTLY_MET_STUDENT, busy).copy(
                buttonText = resourceManager.getString(R.string.add_study_buddies),
                onButtonClick = { run(student.userId, inviteStudyBuddyAction, student.userId) },
                showOverflow = true,
                overflowItems = persistentListOf(
                    OverFlowItemUiState(
                        text = resourceManager.getString(R.string.hide),
                        startIcon = null,
                        onClick = { run(student.userId, hideRecentlyMetStudentAction, student.userId) },
                    ),
                ),
            )
        }

    /**
     * Holds the fields every row shares. The subtitle is the met time as relative text, or empty
     * when there is no time. While any action runs, every button is disabled and only the busy
     * user's button spins.
     */
    private fun item(userId: String, name: String, avatarUrl: String?, metAt: Instant?, state: State, busy: Set<String>) =
        StudyBuddiesListItemUiState(
            id = userId,
            title = name,
            avatarUrl = avatarUrl,
            subtitle = metAt?.toRelativeTimeSpanString()?.let { resourceManager.getString(R.string.met_time, it) }.orEmpty(),
            state = state,
            buttonIsLoading = userId in busy,
            buttonsAreEnabled = busy.isEmpty(),
        )

    /**
     * A call while the busy set is not empty does nothing, so actions never overlap. On success,
     * all three loaders refresh and the combine in init rebuilds the pages. On failure, only the
     * error message is set and the lists stay as they were. The user leaves the busy set after
     * either outcome.
     */
    private fun <T> run(userId: String, action: Action<String, Result<T>>, param: String) {
        if (busyUserIds.value.isNotEmpty()) return
        busyUserIds.update { it + userId }
        viewModelScope.launch {
            val result = action.execute(param)
            if (result is Result.Success) {
                studyBuddyInvitationDomainModelDataLoader.refresh()
                recentlyMetStudentDomainModelDataLoader.refresh()
                studyBuddyPreferencesDataLoader.refresh()
            } else {
                _uiState.update { it.copy(errorMessage = resourceManager.getString(R.string.sorry_something_went_wrong)) }
            }
            busyUserIds.update { it - userId }
        }
    }

    /**
     * Called by the fragment after its toast, so the next error, even with the same text, starts a
     * new effect.
     */
    private fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }
}
