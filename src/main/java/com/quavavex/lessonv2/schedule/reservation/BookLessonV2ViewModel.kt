/*
 * Drives the booking sheet. Each start call loads a lesson into uiState through load, and the
 * matching action books it or sends the invitation. Group loads store their data model in
 * bookedData, which later supplies the start time and length for the minutes check and the booked
 * event. Bookings pass through book, which lets one attempt run at a time, asks
 * BookLessonErrorModalSubViewModel first, and reports through the toastMessage and lessonBooked
 * flows. Invitations use the same guard but skip the minutes check.
 */
package com.quavavex.lessonv2.schedule.reservation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.lesson.BookGroupLessonV2UseCase
import com.quavavex.domain.lesson.MakeReservationUseCase
import com.quavavex.domain.lesson.PendingBookingDataLoader
import com.quavavex.domain.studybuddies.actions.InviteToGroupLessonAction
import com.quavavex.email.verification.EmailVerificationHandler
import com.quavavex.environment.Environment
import com.quavavex.lessonv2.schedule.composable.BookLessonV2UiState
import com.quavavex.lessonv2.schedule.composable.BookLessonV2UiState.Success.LessonDetailsState
import com.quavavex.lessonv2.schedule.domain.GroupLessonInvitationDataModelDataLoader
import com.quavavex.lessonv2.schedule.navigation.BookLessonV2Router
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.lessondetails.LessonRefundEligibility
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A lesson booked or an invitation sent from the sheet: the lesson's id when known, and its start. */
data class LessonBooked(val lessonId: String?, val startTimeInMillis: Long)

/**
 * The booking sheet of the lesson list: loads the group lesson, the private start time or the
 * lesson to invite a study buddy to, and books it. A booking first checks that the student can
 * spend the lesson's minutes; when not, the error modal says why and nothing is booked.
 */
@HiltViewModel
class BookLessonV2ViewModel @Inject constructor(
    private val lessonRefundEligibility: LessonRefundEligibility,
    private val getBookGroupLessonDataModelUseCase: GetBookGroupLessonDataModelUseCase,
    private val getBookPrivateLessonDataModelUseCase: GetBookPrivateLessonDataModelUseCase,
    private val bookGroupLessonV2UseCase: BookGroupLessonV2UseCase,
    private val bookLessonV2Resource: BookLessonV2Resource,
    private val emailVerificationHandler: EmailVerificationHandler,
    private val makeReservationUseCase: MakeReservationUseCase,
    private val inviteToGroupLessonAction: InviteToGroupLessonAction,
    private val groupLessonInvitationDataModelDataLoader: GroupLessonInvitationDataModelDataLoader,
    private val dispatcher: DispatcherProvider,
    private val resourceManager: ResourceManager,
    private val environment: Environment,
    private val router: BookLessonV2Router,
    private val pendingBookingDataLoader: PendingBookingDataLoader,
    private val bookLessonErrorModalSubViewModel: BookLessonErrorModalSubViewModel,
    private val applicationCoroutineScope: CoroutineScope,
) : ViewModel() {

    /**
     * Starts as Loading. Each start call resets it to Loading and then to Success or Error.
     */
    private val _uiState = MutableStateFlow<BookLessonV2UiState>(BookLessonV2UiState.Loading())
    val uiState: StateFlow<BookLessonV2UiState> = _uiState

    /**
     * Guards book and onInviteLesson. While it is true, a second tap returns at once. It goes back
     * to false when the attempt's coroutine ends.
     */
    private val _isBookingInProgress = MutableStateFlow(false)
    val isBookingInProgress: StateFlow<Boolean> = _isBookingInProgress

    /**
     * The sub view model's own flow, so checkCanBook and dismiss show up in the modal directly.
     */
    val errorModalUiState: StateFlow<BookLessonErrorModalUiState?> = bookLessonErrorModalSubViewModel.uiState

    /**
     * With no replay and one slot of buffer, a message emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val _toastMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastMessage: SharedFlow<String> = _toastMessage

    /**
     * Same delivery as toastMessage. Each event goes only to collectors active when it is emitted.
     */
    private val _lessonBooked = MutableSharedFlow<LessonBooked>(extraBufferCapacity = 1)
    val lessonBooked: SharedFlow<LessonBooked> = _lessonBooked

    /**
     * The latest load. It is cancelled before the next one starts, so a slow earlier result cannot
     * overwrite a newer lesson.
     */
    private var loadJob: Job? = null

    /**
     * A successful load becomes the group details, with an empty title when the plan has none. The
     * subtitle is built from classSize and numOpenSpots. Any other result becomes the generic
     * Error.
     */
    fun startGroup(lessonId: String) = load {
        when (val result = getBookGroupLessonDataModelUseCase(lessonId)) {
            is Result.Success -> result.data.toSuccess(
                LessonDetailsState.Group(
                    title = result.data.lessonPlanTitle.orEmpty(),
                    subtitle = bookLessonV2Resource.spotsLeft(result.data.classSize, result.data.numOpenSpots),
                    avatarUrls = result.data.participantAvatarUrls.toImmutableList(),
                    lessonLevel = result.data.lessonLevel,
                    openSpots = result.data.numOpenSpots,
                    tutorId = result.data.tutorId,
                    lessonId = lessonId,
                ),
            )
            else -> error()
        }
    }

    /**
     * Unlike the group loads, this does not touch bookedData. The state keeps labelled durations
     * for display and originDurations for the index lookup in onSchedulePrivateLesson.
     */
    fun startPrivate(tutorId: String, startTime: Instant) = load {
        when (val result = getBookPrivateLessonDataModelUseCase(tutorId, startTime)) {
            is Result.Success -> {
                // For example, [30, 45] becomes PT30M and PT45M.
                val durations = result.data.durationsInMinutes.map { Duration.ofMinutes(it.toLong()) }
                // The body shows the start with the first length, or with zero when none fit. An
                // empty list also disables the button and adds the notEnoughMinutes message.
                BookLessonV2UiState.Success(
                    headline = bookLessonV2Resource.withTutorName(result.data.tutorName),
                    body = bookLessonV2Resource.lessonDetailsTitle(startTime, durations.firstOrNull() ?: Duration.ZERO),
                    primaryButtonText = resourceManager.getString(com.quavavex.common.R.string.book_lesson),
                    primaryButtonEnabled = durations.isNotEmpty(),
                    lessonDetailsState = LessonDetailsState.Private(
                        tutorId = tutorId,
                        startAt = startTime,
                        durations = durations.map { bookLessonV2Resource.nMinutes(it.toMinutes().toInt()) to it }.toImmutableList(),
                        originDurations = durations.toImmutableList(),
                    ),
                    message = if (durations.isEmpty()) bookLessonV2Resource.notEnoughMinutes else null,
                )
            }
            else -> error()
        }
    }

    /**
     * Forces a refresh and reads only the loader's first emission. studentId is the person to
     * invite, and a missing tutorId becomes an empty string.
     */
    fun startGroupForInvitation(studentId: String, lessonId: String) = load {
        when (val result = groupLessonInvitationDataModelDataLoader.load(lessonId, forceRefresh = true).first()) {
            is Result.Success -> result.data.toSuccess(
                LessonDetailsState.GroupForInvitation(
                    title = result.data.lessonPlanTitle.orEmpty(),
                    subtitle = bookLessonV2Resource.spotsLeft(result.data.classSize, result.data.numOpenSpots),
                    avatarUrls = result.data.participantAvatarUrls.toImmutableList(),
                    lessonLevel = result.data.lessonLevel,
                    openSpots = result.data.numOpenSpots,
                    studentId = studentId,
                    lessonId = lessonId,
                    tutorId = result.data.tutorId.orEmpty(),
                ),
                primaryButtonText = resourceManager.getString(com.quavavex.common.R.string.invite),
            )
            else -> error()
        }
    }

    /**
     * The start and length come from bookedData when the call is made. They default to now and 0
     * minutes when no group lesson has loaded. A 60-minute lesson passes 60 to the minutes check.
     */
    fun onScheduleGroupLesson(details: LessonDetailsState.Group) = book(startAt(), lessonMinutes()) {
        // The event's start is read from bookedData again when the booking succeeds.
        bookGroupLessonV2UseCase.execute(details.lessonId).mapSuccess { LessonBooked(details.lessonId, startAt().toEpochMilli()) }
    }

    /** [durationIndex] picks one of the offered lengths. */
    fun onSchedulePrivateLesson(durationIndex: Int, details: LessonDetailsState.Private) {
        // An index outside originDurations returns before the in-progress flag is set, so nothing
        // is booked. With [30m, 45m], index 1 books 45 minutes and index 2 books nothing.
        val duration = details.originDurations.getOrNull(durationIndex) ?: return
        book(details.startAt, duration.toMinutes().toInt()) {
            // The reservation result's data is not used, so the booked event has no lesson id,
            // only the start in epoch milliseconds.
            makeReservationUseCase(details.tutorId, details.startAt, duration.toMinutes().toInt())
                .mapSuccess { LessonBooked(null, details.startAt.toEpochMilli()) }
        }
    }

    fun onInviteLesson(details: LessonDetailsState.GroupForInvitation) {
        // Same single-attempt guard as book, but there is no minutes check and no success toast.
        if (_isBookingInProgress.value) return
        _isBookingInProgress.value = true
        viewModelScope.launch {
            // On success the event carries the lesson id and the start from bookedData. Any other
            // result shows the generic error toast.
            when (inviteToGroupLessonAction.execute(InviteToGroupLessonAction.Params(details.studentId, details.lessonId))) {
                is Result.Success -> _lessonBooked.emit(LessonBooked(details.lessonId, startAt().toEpochMilli()))
                else -> _toastMessage.emit(bookLessonV2Resource.genericErrorMessage)
            }
            // Reset after either branch, so the next invite can run.
            _isBookingInProgress.value = false
        }
    }

    /**
     * The order matters. The old job is cancelled first so it cannot write, the modal is cleared,
     * and Loading is shown before the new block runs on the main dispatcher.
     */
    private fun load(block: suspend () -> BookLessonV2UiState) {
        loadJob?.cancel()
        // Clears a refusal left over from an earlier booking attempt on a previous lesson.
        bookLessonErrorModalSubViewModel.dismiss()
        _uiState.value = BookLessonV2UiState.Loading()
        loadJob = viewModelScope.launch(dispatcher.main()) { _uiState.value = block() }
    }

    /**
     * The booking lambda runs only when checkCanBook returns true. A refusal shows no toast, and
     * the modal state carries the reason, except when no user is signed in.
     */
    private fun book(startAt: Instant, minutes: Int, booking: suspend () -> Result<LessonBooked>) {
        if (_isBookingInProgress.value) return
        _isBookingInProgress.value = true
        viewModelScope.launch {
            // checkCanBook switches to the default dispatcher itself, so this coroutine stays on
            // the view model scope's dispatcher.
            if (bookLessonErrorModalSubViewModel.checkCanBook(startAt, minutes)) {
                when (val result = booking()) {
                    is Result.Success -> {
                        // The success toast is emitted before the booked event, and both happen
                        // only on Success.
                        _toastMessage.emit(bookLessonV2Resource.successMessage)
                        _lessonBooked.emit(result.data)
                    }
                    else -> _toastMessage.emit(bookLessonV2Resource.genericErrorMessage)
                }
            }
            // Reached after a refused check, a failed booking or a success alike.
            _isBookingInProgress.value = false
        }
    }

    /**
     * Falls back to the current instant when no group lesson has been loaded.
     */
    private fun startAt(): Instant = bookedData?.scheduledStartAt ?: Instant.now()

    /**
     * toMinutes truncates, so a 90-second duration gives 1. With nothing loaded the result is 0.
     */
    private fun lessonMinutes(): Int = bookedData?.scheduledDuration?.toMinutes()?.toInt() ?: 0

    /** The group lesson the sheet shows, for its start and length at booking time. */
    private var bookedData: BookGroupLessonDataModel? = null

    /**
     * The button is enabled only when numOpenSpots is above 0, so a full lesson with 0 spots shows
     * a disabled button. The headline combines start and length, and the body uses tutorName,
     * which may be null.
     */
    private fun BookGroupLessonDataModel.toSuccess(
        details: LessonDetailsState,
        primaryButtonText: String = resourceManager.getString(com.quavavex.common.R.string.book_lesson),
    ): BookLessonV2UiState {
        // Recording the lesson here covers both startGroup and startGroupForInvitation. Later
        // bookings and invites read their start and length from it.
        bookedData = this
        return BookLessonV2UiState.Success(
            headline = bookLessonV2Resource.lessonDetailsTitle(scheduledStartAt, scheduledDuration),
            body = bookLessonV2Resource.body(tutorName),
            primaryButtonText = primaryButtonText,
            primaryButtonEnabled = numOpenSpots > 0,
            lessonDetailsState = details,
        )
    }

    /**
     * Used for every non-success result of the three loads. It always shows the same generic
     * message.
     */
    private fun error(): BookLessonV2UiState = BookLessonV2UiState.Error(error = bookLessonV2Resource.genericErrorMessage)
}
