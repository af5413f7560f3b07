/*
 * Builds the study buddies list by combining the user's invitations, the recently met students and
 * two sets of user ids that invite changes. Any change in one of the four flows rebuilds the whole
 * list on the default dispatcher. Only one invite runs at a time: while busyUserIds is not empty,
 * every button is disabled and invite returns at once.
 */
package com.quavavex.classroom.postclassroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.domain.studybuddies.actions.InviteStudyBuddyAction
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationsForUserDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.toRelativeTimeSpanString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Starts as loading with no items, which is also what the state shows while either load has not
 * succeeded.
 */
data class PostLessonStudyBuddiesUiState(
    val isLoading: Boolean = true,
    val studyBuddyItems: ImmutableList<StudyBuddiesListItemUiState> = persistentListOf(),
)

/**
 * After a group lesson: the students the student met lately and has no invitation with yet, each
 * with a button that invites them to be study buddies; done goes on with the after-lesson prompts.
 */
@HiltViewModel
class PostLessonStudyBuddiesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val recentlyMetStudentDomainModelDataLoader: RecentlyMetStudentDomainModelDataLoader,
    private val studyBuddyInvitationDomainModelDataLoader: StudyBuddyInvitationDomainModelDataLoader,
    private val inviteStudyBuddyAction: InviteStudyBuddyAction,
    private val router: PostLessonStudyBuddiesRouter,
) : ViewModel() {
    private val _uiState = MutableStateFlow(PostLessonStudyBuddiesUiState())
    val uiState: StateFlow<PostLessonStudyBuddiesUiState> = _uiState

    /** Students whose invitation is on its way, and those invited from this screen. */
    private val busyUserIds = MutableStateFlow(emptySet<String>())
    /**
     * Ids whose invite succeeded here. They stay on the list as pending even once the invitations
     * load counts them as linked.
     */
    private val invitedUserIds = MutableStateFlow(emptySet<String>())

    /**
     * Collection starts at construction and ends when viewModelScope is cancelled. flowOn puts the
     * combining, the mapping and the state update on the default dispatcher, where update writes
     * the state atomically.
     */
    init {
        // combine waits for all four flows to emit once, then recomputes on each emission of any
        // of them. The lambda returns null when either load result is not a success.
        combine(
            studyBuddyInvitationDomainModelDataLoader.load(StudyBuddyInvitationsForUserDataLoader.Params(), false),
            recentlyMetStudentDomainModelDataLoader.load(),
            busyUserIds,
            invitedUserIds,
        ) { invitations, recentlyMet, busy, invited ->
            if (invitations !is Result.Success || recentlyMet !is Result.Success) return@combine null
            // A set of every invited or inviting user id the loader returns, so each check in the
            // filter is a set lookup.
            val linked = invitations.data.map { it.userId }.toSet()
            // A student stays if no invitation links them or if they were invited here. The newest
            // meeting comes first; a null lastMetAt ranks below any time, so times 3, 1 and null
            // sort as 3, 1, null, and the null one gets an empty subtitle.
            recentlyMet.data
                .filter { it.userId !in linked || it.userId in invited }
                .sortedByDescending { it.lastMetAt }
                .map { student ->
                    StudyBuddiesListItemUiState(
                        id = student.userId,
                        title = student.studentName,
                        avatarUrl = student.avatarUrl,
                        subtitle = student.lastMetAt?.toRelativeTimeSpanString()?.let { resourceManager.getString(R.string.met_time, it) }.orEmpty(),
                        state = if (student.userId in invited) StudyBuddiesListItemUiState.State.PENDING_OTHER_RESPONSE else StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT,
                        buttonText = if (student.userId in invited) null else resourceManager.getString(R.string.add_study_buddies),
                        buttonIsLoading = student.userId in busy,
                        buttonsAreEnabled = busy.isEmpty(),
                        onButtonClick = { invite(student.userId) },
                    )
                }
                .toImmutableList()
        }.onEach { items ->
            _uiState.update { it.copy(isLoading = items == null, studyBuddyItems = items ?: persistentListOf()) }
        }.flowOn(dispatcherProvider.default()).launchIn(viewModelScope)
    }

    private fun invite(userId: String) {
        // Refuses a second invite while one is running, and a repeat for an id already invited.
        if (busyUserIds.value.isNotEmpty() || userId in invitedUserIds.value) return
        // Marking the id busy disables every button and shows this item's spinner before the
        // request starts.
        busyUserIds.update { it + userId }
        viewModelScope.launch {
            // For example, tapping A gives busy {A}. On success, invited becomes {A} and then busy
            // becomes {}, so A turns pending with no button and the other buttons are enabled
            // again. On failure only busy clears, and A shows its button again.
            if (inviteStudyBuddyAction.execute(userId) is Result.Success) invitedUserIds.update { it + userId }
            busyUserIds.update { it - userId }
        }
    }

    fun onDone() {
        router.onDone()
    }
}
