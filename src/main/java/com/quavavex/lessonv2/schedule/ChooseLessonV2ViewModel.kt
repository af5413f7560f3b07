/*
 * Picks one of three modes once, at construction, from the navigation arguments, and publishes the
 * result through a single state flow. A student to invite selects invitation mode, a private
 * lesson type selects private start times, and anything else selects the open group lessons. Group
 * mode loads rows through GetChooseLessonV2ModelsUseCase and opens a details sub-view-model when a
 * row is tapped. That sheet's state is folded into the Group state, and its LessonUpdated events
 * reload the list. Invitation mode follows a data-loader flow, and navigation is handed to the
 * router.
 */
package com.quavavex.lessonv2.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lessonv2.schedule.domain.GroupLessonInvitationDomainModelDataLoader
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.lessonv2.schedule.navigation.ChooseLessonV2Router
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.lessondetails.LessonDetailsModalSubViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The lessons that can be booked in the chosen window: open group lessons (a tap opens the
 * lesson's details, where it is booked), start times with a tutor for a private lesson, or, when
 * inviting a study buddy, the student's own group lessons with room for the buddy.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ChooseLessonV2ViewModel @Inject constructor(
    private val resource: ChooseLessonV2Resource,
    private val getChooseLessonV2ModelsUseCase: GetChooseLessonV2ModelsUseCase,
    private val router: ChooseLessonV2Router,
    private val groupLessonInvitationDomainModelDataLoader: GroupLessonInvitationDomainModelDataLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val lessonDetailsModalSubViewModelFactory: LessonDetailsModalSubViewModel.Factory,
    private val tutorPlatformProvider: TutorPlatformProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing time bound throws here, during construction of the view model.
     */
    private val args = ChooseLessonV2FragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Both bounds are converted once, and all three modes use the same window.
     */
    private val minStartAt: Instant = Instant.ofEpochMilli(args.minStartAtInMillis)
    private val maxStartAt: Instant = Instant.ofEpochMilli(args.maxStartAtInMillis)

    /**
     * Starts as Loading. Private mode replaces it synchronously in init; the other modes replace
     * it after their first result.
     */
    private val _uiState = MutableStateFlow<ChooseLessonV2State>(ChooseLessonV2State.Loading)
    internal val uiState: StateFlow<ChooseLessonV2State> = _uiState

    /** The details sheet of the group lesson last tapped, while it is open. */
    private val lessonDetails = MutableStateFlow<LessonDetailsModalSubViewModel?>(null)

    init {
        val studentToInvite = args.studentToInvite
        val lessonType = args.scheduledLessonType
        // The student check comes first, so an invitation wins even when the lesson type is
        // private.
        when {
            studentToInvite != null -> loadInvitableLessons(studentToInvite)
            lessonType is ScheduledLessonType.Private -> showPrivateStartTimes(lessonType.tutorId)
            else -> {
                // Only group mode observes the details sheet, because only its rows open one.
                observeLessonDetails()
                loadGroupLessons()
            }
        }
    }

    fun goToRepeatStudentLesson(tutorId: String, startAtInMillis: Long) {
        router.goToRepeatStudentLesson(tutorId, startAtInMillis)
    }

    fun onLessonScheduled() {
        router.onLessonScheduled()
    }

    /**
     * This can run again after a booking. On success it keeps the current Group state's
     * details-sheet fields and replaces only the rows, so a reload does not close an open sheet.
     */
    private fun loadGroupLessons() {
        viewModelScope.launch(dispatcherProvider.main()) {
            // Any non-success result replaces the whole state with an error, dropping both the
            // rows and any sheet.
            when (val result = getChooseLessonV2ModelsUseCase.groupLessons(minStartAt, maxStartAt)) {
                is Result.Success -> _uiState.update { current ->
                    val uiModels = result.data.map { it.toGroupUiModel() }.toImmutableList()
                    (current as? ChooseLessonV2State.Group)?.copy(uiModels = uiModels)
                        ?: ChooseLessonV2State.Group(uiModels = uiModels)
                }
                else -> _uiState.value = ChooseLessonV2State.Error(resource.genericError)
            }
        }
    }

    /** Private lessons start on the half hour inside the tutor's free time and last at least 30 minutes. */
    private fun showPrivateStartTimes(tutorId: String) {
        // Steps forward 30 minutes from the window start and keeps a start only while start plus
        // 30 minutes is not after the window end. Example: a 10:00 to 11:00 window gives 10:00 and
        // 10:30, because 10:30 plus 30 is 11:00, which is not after the end, while 11:00 plus 30
        // is. A window shorter than 30 minutes gives no rows.
        val starts = generateSequence(minStartAt) { it.plus(PRIVATE_STEP) }
            .takeWhile { !it.plus(PRIVATE_STEP).isAfter(maxStartAt) }
            .toList()
        // Set synchronously, with no load. Each row's subtitle is the minutes from its start to
        // the window end, so in the example above 10:00 shows 60 and 10:30 shows 30.
        _uiState.value = ChooseLessonV2State.Private(
            starts.map { start ->
                ChooseLessonV2UiModel.PrivateUiModel(
                    tutorId = tutorId,
                    time = start,
                    timeText = start.toLocalizedShortTime(),
                    subtitle = resource.privateLessonSubtitle(Duration.between(start, maxStartAt).toMinutes()),
                )
            }.toImmutableList(),
        )
    }

    /**
     * Forces a refresh and collects the loader's flow in the view-model scope. Each emission
     * replaces the whole state, so an error arriving after a success hides the rows shown earlier.
     */
    private fun loadInvitableLessons(studentToInvite: String) {
        groupLessonInvitationDomainModelDataLoader
            .load(GroupLessonInvitationDomainModelDataLoader.Params(studentToInvite, minStartAt, maxStartAt), forceRefresh = true)
            .onEach { result ->
                _uiState.value = when (result) {
                    is Result.Success -> ChooseLessonV2State.GroupInvitation(
                        uiModels = result.data.map { lesson ->
                            ChooseLessonV2UiModel.GroupInvitationUiModel(
                                lessonId = lesson.lessonId,
                                studentId = studentToInvite,
                                time = lesson.startAt.toLocalizedShortTime(),
                                title = lesson.lessonPlanTitle,
                                subtitle = resource.groupLessonSubtitle(lesson.duration.toMinutes(), lesson.tutorName),
                                avatarUrls = lesson.avatarUrls.toImmutableList(),
                                openSpots = lesson.openSpots,
                                lessonLevel = lesson.lessonLevel,
                            )
                        }.toImmutableList(),
                        onFindALessonClicked = router.onFindALessonClicked,
                    )
                    else -> ChooseLessonV2State.Error(resource.genericError)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each group row captures its own lesson id in a click lambda that opens the details sheet for
     * that lesson.
     */
    private fun GroupLessonModel.toGroupUiModel() = ChooseLessonV2UiModel.GroupUiModel(
        lessonId = lessonId,
        time = startAt.toLocalizedShortTime(),
        title = lessonPlanTitle,
        subtitle = resource.groupLessonSubtitle(duration.toMinutes(), tutorName),
        avatarUrls = avatarUrls.toImmutableList(),
        openSpots = openSpots,
        lessonLevel = lessonLevel,
        onLessonClick = { openLessonDetails(lessonId) },
    )

    private fun openLessonDetails(lessonId: String) {
        // Creates a new sub-view-model on every tap and initializes it in this view model's scope.
        // Setting it replaces any sheet that was already open.
        lessonDetails.value = lessonDetailsModalSubViewModelFactory.create(lessonId).apply { initialize(viewModelScope) }
    }

    private fun observeLessonDetails() {
        // flatMapLatest drops the previous sheet's state as soon as another sheet is set, and a
        // null sheet maps to a null state.
        lessonDetails
            .flatMapLatest { subViewModel -> subViewModel?.uiState ?: flowOf(null) }
            .onEach { detailsState ->
                _uiState.update { current ->
                    val group = current as? ChooseLessonV2State.Group ?: return@update current
                    // Details updates apply only in Group state; before the list has loaded, or
                    // after an error, they are dropped. A null details state hides the modal.
                    // Dismissing sets the sheet back to null, and that change flows back through
                    // here.
                    group.copy(
                        lessonDetailsBottomSheetState = detailsState,
                        showLessonDetailsModal = detailsState != null,
                        onLessonDetailsModalDismissed = { lessonDetails.value = null },
                    )
                }
            }
            .launchIn(viewModelScope)
        // A booking made in the details sheet changes the lesson's open spots: the list is loaded again.
        lessonDetails
            .filterNotNull()
            .flatMapLatest { subViewModel -> subViewModel.events }
            .filterIsInstance<LessonDetailsModalSubViewModel.Event.LessonUpdated>()
            .onEach { loadGroupLessons() }
            .launchIn(viewModelScope)
    }

    private companion object {
        /**
         * Both the length of a private slot and the gap between consecutive start times.
         */
        val PRIVATE_STEP: Duration = Duration.ofMinutes(30)
    }
}
