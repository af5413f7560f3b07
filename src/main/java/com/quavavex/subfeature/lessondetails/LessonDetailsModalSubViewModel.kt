/*
 * Drives the lesson details modal for one lesson id. initialize must be called first: it stores
 * the scope that every later launch uses, and it starts the first load, which reads the domain
 * model on IO and maps it into uiState. The buttons built by toUiState call back into this class.
 * Booking reloads with a forced refresh, inviting disables one buddy's button, the calendar button
 * first asks the screen for permission through uiState, and cancelling hands the lesson id out
 * through cancelClicked and closes the modal. Every failure shows the same generic error message.
 */
package com.quavavex.subfeature.lessondetails

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.calendar.SyncCalendarAction
import com.quavavex.domain.lesson.BookGroupLessonV2UseCase
import com.quavavex.domain.lesson.CancelLessonUseCase
import com.quavavex.domain.lesson.repeatinglesson.CancelRepeatingLessonMultipleLessonsUseCase
import com.quavavex.domain.studybuddies.StudyBuddyInvitationDomainModel
import com.quavavex.domain.studybuddies.actions.InviteToGroupLessonAction
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationsForUserDataLoader
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import com.quavavex.uicomponent.StudentRefundPolicyNoteUiState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import com.quavavex.utils.ResourceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.TimeSource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lesson details modal of one lesson: loads the lesson, then offers booking (an open group
 * lesson), adding to the calendar (a booked lesson), inviting study buddies (a booked group
 * lesson) and cancelling, which goes to the host through [cancelClicked]. Every change to the
 * lesson is announced as [Event.LessonUpdated].
 */
class LessonDetailsModalSubViewModel @AssistedInject constructor(
    private val lessonRefundEligibility: LessonRefundEligibility,
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val tutorRepository: TutorRepository,
    private val userSessionManager: UserSessionManager,
    private val lessonDetailsDomainModelDataLoader: LessonDetailsDomainModelDataLoader,
    private val studyBuddyInvitationDomainModelDataLoader: StudyBuddyInvitationDomainModelDataLoader,
    private val cancelRepeatingLessonMultipleLessonsUseCase: CancelRepeatingLessonMultipleLessonsUseCase,
    private val cancelLessonUseCase: CancelLessonUseCase,
    private val inviteToGroupLessonAction: InviteToGroupLessonAction,
    private val bookGroupLessonV2UseCase: BookGroupLessonV2UseCase,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val syncCalendarAction: SyncCalendarAction,
    private val interestEventRepository: StudentTutorInterestEventRepository,
    private val applicationCoroutineScope: CoroutineScope,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val lessonDetailsRouter: LessonDetailsRouter,
    private val environment: Environment,
    @Assisted private val originalLessonId: String,
) {
    /**
     * The caller supplies only the lesson id; the injector supplies every other dependency.
     */
    @AssistedFactory
    interface Factory {
        fun create(originalLessonId: String): LessonDetailsModalSubViewModel
    }

    sealed interface Event {
        data object LessonUpdated : Event
    }

    /**
     * Set by initialize. Any launch before that throws, because the lateinit property is still
     * unset.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Starts in the loading state, so the modal shows progress before the first load ends. Every
     * update goes through ?., so a null state would stay null.
     */
    private val _uiState = MutableStateFlow<LessonDetailsModalDialogUiState?>(
        LessonDetailsModalDialogUiState(isLoading = true, onDismissRequested = ::requestDismiss),
    )
    val uiState: StateFlow<LessonDetailsModalDialogUiState?> = _uiState.asStateFlow()

    private val _confirmCancelUiState = MutableStateFlow<ConfirmCancelLessonBottomSheetUiState?>(null)
    val confirmCancelUiState: StateFlow<ConfirmCancelLessonBottomSheetUiState?> = _confirmCancelUiState.asStateFlow()

    /**
     * The id of the lesson whose cancel was tapped, for the host to observe; null until a tap.
     */
    private val _cancelClicked = MutableStateFlow<String?>(null)
    val cancelClicked: StateFlow<String?> = _cancelClicked.asStateFlow()

    /**
     * One extra buffer slot lets emit return without waiting for a slow collector.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: Flow<Event> = _events.asSharedFlow()

    /**
     * Ids invited while this instance lives. toStudyBuddyItem reads it, so items rebuilt by a
     * later load keep their disabled button.
     */
    private val invitedStudentIds = MutableStateFlow<Set<String>>(emptySet())

    fun initialize(scope: CoroutineScope) {
        this.scope = scope
        // The first load may use cached data.
        scope.launch { load(forceRefresh = false) }
    }

    private suspend fun load(forceRefresh: Boolean) {
        // Only the loader's first emission is taken, so this reads once rather than following
        // later refreshes.
        val result = withContext(dispatcherProvider.io()) {
            lessonDetailsDomainModelDataLoader.load(originalLessonId, forceRefresh).first()
        }
        val lesson = (result as? Result.Success)?.data
        // On a failed load the spinner stops and the generic error shows, while the other fields
        // keep their earlier values.
        if (lesson == null) {
            _uiState.update {
                it?.copy(isLoading = false, errorMessage = resourceManager.getString(R.string.something_went_wrong))
            }
            return
        }
        // Study buddies are fetched only for a booked group lesson; otherwise the list is empty,
        // so showStudyBuddies becomes false.
        val studyBuddies = if (lesson.isBooked && lesson.isGroup) loadStudyBuddies() else emptyList()
        _uiState.update { current -> current?.let { toUiState(it, lesson, studyBuddies) } }
    }

    /**
     * Reads confirmed study buddy invitations without forcing a refresh; any failure gives an
     * empty list instead of an error.
     */
    private suspend fun loadStudyBuddies(): List<StudyBuddyInvitationDomainModel> =
        withContext(dispatcherProvider.io()) {
            (
                studyBuddyInvitationDomainModelDataLoader.load(
                    StudyBuddyInvitationsForUserDataLoader.Params(StudyBuddyInvitation.State.CONFIRMED),
                    false,
                ).first() as? Result.Success
            )?.data.orEmpty()
        }

    /**
     * Copies every field derived from the model onto the current state. Fields not set here, such
     * as a pending errorMessage or the dismiss flag, keep their values.
     */
    private fun toUiState(
        current: LessonDetailsModalDialogUiState,
        lesson: LessonDetailsDomainModel,
        studyBuddies: List<StudyBuddyInvitationDomainModel>,
    ): LessonDetailsModalDialogUiState {
        // EEEE gives the full weekday name, for example Tuesday. The second formatter uses the
        // locale's medium date and short time.
        val dayFormatter = DateTimeFormatter.ofPattern("EEEE")
        val dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        // Both texts are shown in the device's default time zone.
        val startAt = lesson.scheduledStartAt.atZone(java.time.ZoneId.systemDefault())
        val tutorName = lesson.tutorName.orEmpty()
        // A booked lesson's first button adds it to the calendar; an unbooked lesson's first
        // button books it.
        val firstButton = if (lesson.isBooked) {
            LessonDetailsModalDialogUiState.ButtonState(
                text = resourceManager.getString(R.string.add_to_calendar),
                onClick = ::requestCalendarPermission,
                isLoading = false,
                type = LessonDetailsModalDialogUiState.ButtonState.Type.UPDATE,
            )
        } else {
            LessonDetailsModalDialogUiState.ButtonState(
                text = resourceManager.getString(R.string.book_lesson),
                onClick = ::bookLesson,
                isLoading = false,
                type = LessonDetailsModalDialogUiState.ButtonState.Type.BOOK_LESSON,
            )
        }
        // Duration is in whole minutes, and that number both picks the plural form and fills it
        // in. For example, 10:00 to 10:45 gives 45; leftover seconds are dropped by toMinutes.
        return current.copy(
            isLoading = false,
            firstButtonState = firstButton,
            secondButtonState = LessonDetailsModalDialogUiState.ButtonState(
                text = resourceManager.getString(R.string.done),
                onClick = ::requestDismiss,
                isLoading = false,
                type = LessonDetailsModalDialogUiState.ButtonState.Type.DONE,
            ),
            onDismissRequested = ::requestDismiss,
            onErrorMessageShown = { _uiState.update { it?.copy(errorMessage = null) } },
            avatarUrls = lesson.avatarUrls.toImmutableList(),
            availableSpotsCount = lesson.numOpenSpots,
            title = lesson.lessonPlanInfo.lessonPlanTitle.orEmpty(),
            daysOfWeek = dayFormatter.format(startAt),
            dateTime = dateTimeFormatter.format(startAt),
            badgeTexts = if (lesson.isGroup) {
                // A group lesson carries one badge; any other lesson carries none.
                persistentListOf(resourceManager.getString(R.string.group_lesson))
            } else {
                persistentListOf()
            },
            duration = resourceManager.getQuantityString(
                R.plurals.lesson_v2_duration,
                lesson.duration.toMinutes().toInt(),
                lesson.duration.toMinutes().toInt(),
            ),
            tutorName = tutorName,
            isRepeatingLesson = lesson.repeatingLessonSequenceId != null,
            flexButtonState = if (lesson.isBooked && lesson.isCancellable) {
                // Cancel is offered only for a booked lesson whose state allows cancelling.
                LessonDetailsModalDialogUiState.FlexButtonState(
                    onClick = ::onCancelClick,
                    type = LessonDetailsModalDialogUiState.FlexButtonState.Type.CANCEL_LESSON,
                )
            } else {
                null
            },
            showStudyBuddies = studyBuddies.isNotEmpty(),
            studyBuddies = studyBuddies.map(::toStudyBuddyItem).toImmutableList(),
            studentRefundPolicyNoteUiState = if (lesson.isBooked && lessonRefundEligibility.isEligible()) {
                // The refund note shows only for a booked lesson that passes the refund
                // eligibility check.
                StudentRefundPolicyNoteUiState()
            } else {
                null
            },
            permissionDescription = resourceManager.getString(R.string.sync_calendar_permission_description),
            onAddToCalendarClick = ::addToCalendar,
            onTutorNameClick = { lesson.tutorId?.let(lessonDetailsRouter.showTutorProfile) },
            isPaidTrial = lesson.isPaidTrial,
            isPro = lesson.tutoringTier == com.quavavex.legacycommon.model.TutoringTier.PREMIUM,
            isGroup = lesson.isGroup,
            lessonPlanTitle = lesson.lessonPlanInfo.lessonPlanTitle,
        )
    }

    /**
     * A buddy already in invitedStudentIds gets disabled buttons. The subtitle is left blank.
     */
    private fun toStudyBuddyItem(buddy: StudyBuddyInvitationDomainModel): StudyBuddiesListItemUiState {
        val invited = buddy.userId in invitedStudentIds.value
        return StudyBuddiesListItemUiState(
            id = buddy.userId,
            title = buddy.studentName,
            avatarUrl = buddy.avatarUrl,
            subtitle = "",
            state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
            buttonText = resourceManager.getString(R.string.invite),
            buttonsAreEnabled = !invited,
            onButtonClick = { invite(buddy.userId) },
        )
    }

    /**
     * On success the invite is recorded and only the matching item is disabled in place, without a
     * reload. On failure the generic error shows and the button stays enabled.
     */
    private fun invite(studentId: String) {
        scope.launch {
            val result = withContext(dispatcherProvider.io()) {
                inviteToGroupLessonAction.execute(InviteToGroupLessonAction.Params(studentId, originalLessonId))
            }
            if (result is Result.Success) {
                // Recorded so that a later load, which rebuilds every item through
                // toStudyBuddyItem, keeps this button disabled.
                invitedStudentIds.update { it + studentId }
                _uiState.update { state ->
                    state?.copy(
                        studyBuddies = state.studyBuddies.map { item ->
                            if (item.id == studentId) item.copy(buttonsAreEnabled = false) else item
                        }.toImmutableList(),
                    )
                }
            } else {
                showError()
            }
        }
    }

    private fun bookLesson() {
        // The spinner is set before the launch, so it shows at once on tap. It is cleared before
        // the result is checked, on success and failure alike.
        setFirstButtonLoading(true)
        scope.launch {
            val result = bookGroupLessonV2UseCase.execute(originalLessonId)
            setFirstButtonLoading(false)
            if (result is Result.Success) {
                // The event is emitted before the reload. The reload forces a refresh, so the new
                // booking shows; isBooked then turns the first button into add to calendar.
                _events.emit(Event.LessonUpdated)
                load(forceRefresh = true)
            } else {
                showError()
            }
        }
    }

    // The host holds the upcoming lessons: it confirms a single lesson's cancel, and offers a
    // weekly lesson's "This lesson / All lessons".
    private fun onCancelClick() {
        // The id is published first and the modal is then asked to close.
        _cancelClicked.value = originalLessonId
        requestDismiss()
    }

    /**
     * Adds nothing to the calendar itself. It asks the screen for permission, and a fresh time
     * mark makes each tap a new request, even when the flag is already true. The calendar sync is
     * reached through onAddToCalendarClick.
     */
    private fun requestCalendarPermission() {
        _uiState.update {
            it?.copy(requestCalendarPermission = true, requestPermissionEvent = TimeSource.Monotonic.markNow())
        }
    }

    private fun addToCalendar() {
        scope.launch {
            val result = withContext(dispatcherProvider.io()) { syncCalendarAction.execute(Unit) }
            // Only a failure changes state here; a success leaves uiState untouched.
            if (result !is Result.Success) showError()
        }
    }

    private fun setFirstButtonLoading(isLoading: Boolean) {
        // Only the first button's spinner changes; its text, action and type stay as they were.
        _uiState.update { it?.copy(firstButtonState = it.firstButtonState.copy(isLoading = isLoading)) }
    }

    private fun showError() {
        // One message serves every failure. onErrorMessageShown clears it, so the next failure can
        // set it again.
        _uiState.update { it?.copy(errorMessage = resourceManager.getString(R.string.something_went_wrong)) }
    }

    private fun requestDismiss() {
        // Only raises a flag in the state; nothing in this class closes the modal itself.
        _uiState.update { it?.copy(dismissRequested = true) }
    }
}
