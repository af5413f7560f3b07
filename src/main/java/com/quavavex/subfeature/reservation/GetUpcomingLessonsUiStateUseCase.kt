/*
 * Builds and holds the state of the upcoming-lessons screen and handles the actions a user can
 * take on a listed lesson. Three sources are loaded into separate state flows: group lesson
 * invitations (only while study buddies is enabled), repeating lesson sequences and single
 * upcoming lessons. They are merged into one listable list, given lesson plan titles and
 * in-progress flags, mapped to UI items, and split by setUiState into scheduled and pending lists.
 * Callers must read init to start these pipelines before any refresh result can reach uiState.
 * Click handlers launch use cases in this scope, mark the lesson in per-lesson cancel/confirm sets
 * while requests run, publish snackbar, toast, dialog or bottom sheet state, and call refresh on
 * success so the merged list reloads.
 */
package com.quavavex.subfeature.reservation

import android.content.Context
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.lesson.CancelLessonUseCase
import com.quavavex.domain.lesson.ConfirmLessonV2UseCase
import com.quavavex.domain.lesson.EndLessonV2UseCase
import com.quavavex.domain.lesson.GetUpcomingLessonsUseCase
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.lesson.repeatinglesson.AcceptRepeatingLessonUseCase
import com.quavavex.domain.lesson.repeatinglesson.CancelRepeatingLessonMultipleLessonsUseCase
import com.quavavex.domain.lesson.repeatinglesson.CancelRepeatingLessonRequestUseCase
import com.quavavex.domain.lesson.repeatinglesson.GetRepeatingLessonsUseCase
import com.quavavex.domain.studybuddies.StudyBuddiesEnabledUseCase
import com.quavavex.domain.studybuddies.actions.AcceptGroupLessonInvitationAction
import com.quavavex.domain.studybuddies.actions.DeclineGroupLessonInvitationAction
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.legacycommon.utils.toDaysOfWeek
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence
import com.quavavex.subfeature.lessondetails.ConfirmCancelLessonBottomSheetUiState
import com.quavavex.subfeature.lessondetails.LessonDetailsModalDialogUiState
import com.quavavex.subfeature.lessondetails.LessonDetailsModalSubViewModel
import com.quavavex.subfeature.reservation.domain.UpcomingLessonLearnMoreAction
import com.quavavex.subfeature.reservation.providers.UpcomingLessonBadgeProvider
import com.quavavex.subfeature.reservation.providers.UpcomingLessonInvitationProvider
import com.quavavex.subfeature.reservation.providers.UpcomingLessonTitleProvider
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem.State.CONFIRMED
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem.State.ONGOING
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION
import com.quavavex.uicomponent.utils.toRelativeTimeSpanInString
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * The class is itself the CoroutineScope: every launch in the click handlers and every
 * launchIn(this) in init runs in the coroutineContext defined below.
 */
class GetUpcomingLessonsUiStateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val getUpcomingLessonsUseCase: GetUpcomingLessonsUseCase,
    private val getRepeatingLessonsUseCase: GetRepeatingLessonsUseCase,
    private val router: UpcomingLessonsRouter,
    private val cancelLessonUseCase: CancelLessonUseCase,
    private val confirmLessonV2UseCase: ConfirmLessonV2UseCase,
    private val endLessonV2UseCase: EndLessonV2UseCase,
    private val acceptRepeatingLessonUseCase: AcceptRepeatingLessonUseCase,
    private val cancelRepeatingLessonRequestUseCase: CancelRepeatingLessonRequestUseCase,
    private val cancelRepeatingLessonMultipleLessonsUseCase: CancelRepeatingLessonMultipleLessonsUseCase,
    private val declineGroupLessonInvitationAction: DeclineGroupLessonInvitationAction,
    private val acceptGroupLessonInvitationAction: AcceptGroupLessonInvitationAction,
    private val groupLessonInvitationListableDataLoader: GroupLessonInvitationListableDataLoader,
    private val studyBuddiesEnabledUseCase: StudyBuddiesEnabledUseCase,
    private val lessonDetailsModalSubViewModelFactory: LessonDetailsModalSubViewModel.Factory,
    private val resourceManager: ResourceManager,
    private val lessonPlanRepository: LessonPlanRepository,
    private val userRepository: UserRepository,
    private val lessonTitleProvider: UpcomingLessonTitleProvider,
    private val lessonBadgeProvider: UpcomingLessonBadgeProvider,
    private val upcomingLessonLearnMoreAction: UpcomingLessonLearnMoreAction,
    private val invitationProvider: UpcomingLessonInvitationProvider
) : CoroutineScope {

    // Starts as loading; setUiState clears isLoading the first time the UI pipeline in init emits,
    // and emitErrorUiState clears it too.
    private val _uiState = MutableStateFlow(
        UpcomingLessonsUiState(
            isLoading = true
        )
    )
    // Read-only view of _uiState. All writes go through _uiState.update, so handlers running in
    // parallel coroutines each apply their copy onto the latest value instead of overwriting each
    // other.
    val uiState: Flow<UpcomingLessonsUiState> = _uiState

    // Built once and reused by every successful cancel and end-lesson flow; its dismiss clears
    // only the snackbar field, leaving toast, dialog and sheets as they are.
    private val cancelledSnackbarState = SnackbarState(
        message = context.getString(R.string.lesson_cancelled_message),
        title = context.getString(R.string.reservation_cancelled),
        onDismiss = { clearSnackbar() }
    )

    // Keyed by lesson id. Entries are only added or replaced here, so opening the same lesson
    // again swaps in a newly created sub view model for that id.
    private val lessonDetailsSubViewModelStore = MutableStateFlow(mapOf<String, LessonDetailsModalSubViewModel>())
    // Null means no details modal is open; init combines it with the store to pick the active sub
    // view model, and the modal's dismiss callback in setUiState sets it back to null.
    private val selectedLessonId = MutableStateFlow<String?>(null)
    // Merged list of all three sources. It stays null until each source flow below has emitted a
    // non-null list, so the UI pipeline in init, which filters out null, renders nothing before
    // then.
    private val lessonListables = MutableStateFlow<List<LessonListable>?>(null)
    // Null until the first load; becomes an empty list while study buddies is disabled and keeps
    // its last value when a load fails.
    private val groupLessonInvitationListables = MutableStateFlow<List<LessonListable.GroupLessonInvitation>?>(null)
    // Written only by refresh on success, so a failed load keeps the previous list.
    private val repeatingLessonListables = MutableStateFlow<List<LessonListable.RepeatingLesson>?>(null)
    // Written only by refresh on success, and receives the limit passed to refresh.
    private val upcomingLessonListables = MutableStateFlow<List<LessonListable.LessonV2>?>(null)
    // Lesson plan id to plan, replaced as a whole each time the repository emits for the current
    // set of ids.
    private val lessonPlanById = MutableStateFlow<Map<String, LessonPlan>>(emptyMap())
    // Holds UpcomingLessonUiItem.id values, which are listable ids rather than lessonId; toUiItem
    // marks matching items as cancelInProgress.
    private val cancelInProgressLessons = MutableStateFlow(emptySet<String>())
    // Same as the cancel set, but read by toUiItem as confirmInProgress.
    private val confirmInProgressLessons = MutableStateFlow(emptySet<String>())
    // Cancel confirmation sheet opened from the list's cancel button; init merges it with the
    // sheet published by the details sub view model.
    private val confirmCancelUiState = MutableStateFlow<ConfirmCancelLessonBottomSheetUiState?>(null)

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    // The first read launches every pipeline once; later reads return the same Job, which is the
    // Job of the last launchIn in this block, the invitations pipeline.
    @OptIn(ExperimentalCoroutinesApi::class)
    val init: Job by lazy {
        // Emits null when nothing is selected or the selected id has no entry in the store,
        // otherwise the stored sub view model.
        val selectedSubViewModel = combine(
            selectedLessonId, lessonDetailsSubViewModelStore
        ) { lessonId, subViewModels ->
            lessonId?.let(subViewModels::get)
        }

        // flatMapLatest drops the previous modal's uiState subscription when the selection
        // changes; a null selection yields a single null, which closes the modal.
        val lessonDetailsModalUiState = selectedSubViewModel.flatMapLatest { subViewModel ->
            subViewModel?.uiState ?: flowOf(null)
        }

        // Uses merge, not combine, so whichever source emitted last is the current value. For
        // example, if the list's sheet was set and the selected sub view model then emits null,
        // the merged value becomes null and the sheet is hidden.
        val confirmCancelUiFlow = merge(
            confirmCancelUiState,
            selectedSubViewModel.flatMapLatest { subViewModel ->
                subViewModel?.confirmCancelUiState ?: flowOf(null)
            }
        )

        // Only LessonUpdated events from the open modal pass through, and each triggers a full
        // refresh; because refresh suspends inside onEach, further events wait until the reload
        // finishes.
        selectedSubViewModel
            .filterNotNull()
            .flatMapLatest { subViewModel -> subViewModel.events }
            .filterIsInstance<LessonDetailsModalSubViewModel.Event.LessonUpdated>()
            .onEach { refresh() }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)

        // Cancel requests coming from the lesson details modal
        selectedSubViewModel
            .filterNotNull()
            .flatMapLatest { subViewModel -> subViewModel.cancelClicked }
            .filterNotNull()
            .map { lessonId ->
                lessonListables.value?.firstOrNull { it.id == lessonId }?.toUiItem(lessonPlanTitle = null)
            }
            .onEach { lesson -> lesson?.let(::onCancelClick) }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)

        // Queries lesson plans only for ids present in the merged list. A list with no plan ids
        // maps to null and is dropped, so lessonPlanById keeps its previous map.
        // distinctUntilChanged skips a new query when the list changes but the id set is the same,
        // and flatMapLatest cancels the previous query when the set changes.
        lessonListables
            .filterNotNull()
            .mapNotNull { listables ->
                listables.mapNotNull { it.lessonPlanId }.toSet().takeIf { it.isNotEmpty() }
            }
            .distinctUntilChanged()
            .flatMapLatest { lessonPlanIds -> lessonPlanRepository.getLessonPlans(lessonPlanIds) }
            .map { lessonPlans -> lessonPlans.associateBy { it.id } }
            .onEach { lessonPlans -> lessonPlanById.update { lessonPlans } }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)

        // Rebuilds every UI item whenever any input changes. lessonPlanById starts as an empty
        // map, so items first render with null plan titles and render again once plans arrive. The
        // two modal flows emit null straight away, so they do not hold back the first emission.
        combine(
            lessonListables.filterNotNull(),
            lessonPlanById,
            cancelInProgressLessons,
            confirmInProgressLessons,
            lessonDetailsModalUiState,
            confirmCancelUiFlow
        ) { listables, lessonPlansById, cancelInProgress, confirmInProgress, detailsUiState, confirmCancelState ->
            Triple(
                listables.map { listable ->
                    val lessonPlanTitle =
                        listable.lessonPlanId?.let(lessonPlansById::get)?.title
                    // The flags come from the in-progress id sets, so an item keeps its spinner
                    // until its id is removed from the set, even across list reloads.
                    listable.toUiItem(
                        lessonPlanTitle = lessonPlanTitle,
                        cancelInProgress = listable.id in cancelInProgress,
                        confirmInProgress = listable.id in confirmInProgress,
                    )
                },
                detailsUiState,
                confirmCancelState
            )
        }.onEach { (upcomingLessons, detailsUiState, confirmCancelState) ->
            setUiState(upcomingLessons, detailsUiState, confirmCancelState)
        }.launchIn(this + dispatcherProvider.default())

        // The concatenation fixes list order: invitations, then repeating sequences, then single
        // lessons. Within the single lessons, this order decides which instance
        // getRepeatingLessonInstance treats as the first of a sequence.
        combine(
            groupLessonInvitationListables.filterNotNull(),
            repeatingLessonListables.filterNotNull(),
            upcomingLessonListables.filterNotNull()
        ) { groupInvitations, repeatingLessons, upcomingLessons ->
            groupInvitations + repeatingLessons + upcomingLessons
        }.onEach { mergedLessons ->
            lessonListables.update {
                // Replaces the whole merged list; no items are carried over from the previous
                // value.
                mergedLessons
            }
        }.launchIn((this + dispatcherProvider.default()))

        // Re-subscribes to the invitation loader whenever the flag changes. While the flag is
        // disabled, flowOf(null) becomes an empty list, so the merge in init can still emit.
        studyBuddiesEnabledUseCase.isEnabled()
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    // The loader emits Result values, and refresh asks it to load again through
                    // this same flow.
                    groupLessonInvitationListableDataLoader.groupLessonInvitations()
                } else {
                    flowOf(null)
                }
            }
            .map { response ->
                when (response) {
                    // Null comes only from the disabled branch. A non-success result keeps the
                    // last value, which is null before any success, so the merged list waits until
                    // invitations load once.
                    null -> emptyList()
                    is Result.Success -> response.data
                    else -> groupLessonInvitationListables.value
                }
            }
            .onEach { invitations ->
                groupLessonInvitationListables.update {
                    invitations
                }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)
    }

    // Asks the invitation loader to reload, then runs both lesson fetches at once; coroutineScope
    // returns only after both launches finish. Each failure sets the error toast on its own, so
    // two failures produce one visible toast, the second replacing the first. The limit reaches
    // only the upcoming-lesson use case, and the calls in this class pass none.
    suspend fun refresh(limit: Int? = null) = coroutineScope {
        // Invitations reach the state through the flow collected in init, not through a value
        // returned here.
        groupLessonInvitationListableDataLoader.refresh()
        launch {
            when (val result = getUpcomingLessonsUseCase(limit)) {
                is Result.Success -> upcomingLessonListables.update { result.data }
                else -> emitErrorToast()
            }
        }
        launch {
            when (val result = getRepeatingLessonsUseCase()) {
                is Result.Success -> repeatingLessonListables.update { result.data }
                else -> emitErrorToast()
            }
        }
    }

    // Used as onDismiss by every snackbar built in this class.
    private fun clearSnackbar() {
        _uiState.update { it.copy(snackbarState = null) }
    }

    // Passed as the toast's dismiss callback in emitErrorToast.
    private fun clearToast() {
        _uiState.update { it.copy(toastState = null) }
    }

    // Called by both buttons and by dismissal of the end-lesson dialog, before any request starts.
    private fun clearDialog() {
        _uiState.update { it.copy(dialogState = null) }
    }

    // Called on bottom sheet dismiss and before acting on a chosen repeating-cancel option.
    private fun clearBottomSheet() {
        _uiState.update { it.copy(bottomSheetState = null) }
    }

    // Called only from the UI pipeline in init. It copies onto the current state, so snackbar,
    // toast, dialog and bottomSheetState set by handlers survive each list rebuild.
    private fun setUiState(
        upcomingLessons: List<UpcomingLessonUiItem>,
        lessonDetailsModalUiState: LessonDetailsModalDialogUiState?,
        confirmCancelLessonBottomSheetState: ConfirmCancelLessonBottomSheetUiState?
    ) {
        // Each item lands in exactly one list: ONGOING, CONFIRMED and PENDING_TUTOR_CONFIRMATION
        // go to scheduled, and PENDING_STUDENT_CONFIRMATION goes to pending. The details modal is
        // hidden while a cancel confirmation sheet is shown, but its state is kept, so it shows
        // again once the sheet clears. Closing the modal runs its own onDismissed first and then
        // clears the selection.
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = false,
                scheduledLessons = upcomingLessons.filterScheduledLessons().toImmutableList(),
                pendingLessons = upcomingLessons.filterPendingLessons().toImmutableList(),
                onCancelClick = ::onCancelClick,
                onLessonClick = ::handleLessonClick,
                onConfirmClick = ::onConfirmClick,
                onRescheduleClick = ::onRescheduleLesson,
                onEndLessonClick = ::onEndLessonClick,
                onTutorClick = ::onTutorClick,
                onMessageClick = ::onMessageClick,
                onJoinClick = ::joinReservation,
                lessonDetailsBottomSheetState = lessonDetailsModalUiState,
                showLessonDetailsModal = lessonDetailsModalUiState != null && confirmCancelLessonBottomSheetState == null,
                onLessonDetailsModalDismissed = {
                    lessonDetailsModalUiState?.onDismissed?.invoke()
                    selectedLessonId.update { null }
                },
                showConfirmCancelLessonBottomSheet = confirmCancelLessonBottomSheetState != null,
                confirmCancelLessonBottomSheetState = confirmCancelLessonBottomSheetState
            )
        }
    }

    // Items with a lessonId open the details modal, except IELTS mock tests, which go to the mock
    // test screen. Items with only a sequence id and a tutor go to the pending repeat lesson
    // screen.
    private fun handleLessonClick(lesson: UpcomingLessonUiItem) {
        val isIeltsLesson = lesson.isIeltsLesson
        val lessonId = lesson.lessonId
        val repeatingLessonSequenceId = lesson.repeatingLessonSequenceId
        val tutorId = lesson.tutorId
        // toUiItem fills lessonId only for LessonV2 listables, so sequence and invitation rows
        // fall through to the checks below.
        if (lessonId != null) {
            // isIeltsLesson is nullable, and only an explicit true takes the mock test route.
            if (isIeltsLesson == true) {
                goToMockTestDetail(lessonId)
                return
            }
            setupLessonDetailsSubViewModel(lessonId)
            return
        }
        // For RepeatingLesson listables toUiItem uses the listable's own id as the sequence id, so
        // those rows land here when a tutor id exists.
        if (repeatingLessonSequenceId != null && tutorId != null) {
            goToPendingRepeatLesson(repeatingLessonSequenceId, tutorId)
            return
        }
        // Logs only; the UI does not change.
        Timber.e("Scheduled lesson list item clicked but no lessonId or repeatingLessonSequenceId found")
    }

    // Creates a new sub view model on every click, even if one already exists for the id, and
    // initializes it with this scope.
    private fun setupLessonDetailsSubViewModel(lessonId: String) {
        lessonDetailsModalSubViewModelFactory.create(lessonId).apply {
            initialize(this@GetUpcomingLessonsUiStateUseCase)
        }.also { vm ->
            lessonDetailsSubViewModelStore.update { map ->
                map + (lessonId to vm)
            }
        }
        // The store is updated before the selection, so when selectedLessonId changes the combine
        // in init already finds the entry instead of emitting null.
        selectedLessonId.update { lessonId }
    }

    // Only shows a yes/no dialog; the lesson ends only after yes, and items without a lessonId are
    // ignored.
    private fun onEndLessonClick(lesson: UpcomingLessonUiItem) {
        lesson.lessonId?.let { lessonId ->
            _uiState.update { uiState ->
                uiState.copy(
                    dialogState = DialogState(
                        lessonId,
                        context.getString(R.string.cancel_confirm_title),
                        yesButtonText = context.getString(R.string.yes),
                        onYesClick = {
                            clearDialog()
                            launch { onEndLesson(lesson) }
                        },
                        onDismiss = {
                            clearDialog()
                        },
                        noButtonText = context.getString(R.string.no)
                    )
                )
            }
        }
    }

    // Marks the item as cancelling while the end request runs. On success it shows the cancelled
    // snackbar and refreshes; on failure it shows a toast and removes the cancelling mark.
    private suspend fun onEndLesson(lesson: UpcomingLessonUiItem) {
        val id = lesson.lessonId ?: return
        setListableCancelling(lesson, isCancelling = true)

        val result = endLessonV2UseCase.execute(id)
        when (result) {
            is Result.Success -> {
                _uiState.update {
                    it.copy(
                        snackbarState = cancelledSnackbarState
                    )
                }
                refresh()
            }

            else -> {
                emitErrorToast()
                setListableCancelling(lesson, isCancelling = false)
            }
        }
    }

    // Thin wrapper over the router; both ids are required by the caller's null checks.
    private fun goToPendingRepeatLesson(sequenceId: String, tutorId: String) {
        router.goToPendingRepeatLesson(sequenceId, tutorId)
    }

    private fun goToMockTestDetail(mockTestId: String) {
        router.goToMockTestDetail(mockTestId)
    }

    /**
     * Cancelling depends on whether the lesson is an invitation, a repeating lesson or a normal lesson.
     */
    private fun onCancelClick(lesson: UpcomingLessonUiItem) {
        // Non-cancellable items that are not invitations only reload the lists: no sheet is shown
        // and no request is sent.
        if (!lesson.isCancellable && lesson.invitation?.id == null) {
            launch { refresh() }
            return
        }
        // Checked before the invitation branch, so a confirmed repeating item always gets the
        // option sheet, even if it carries an invitation.
        if (lesson.state == CONFIRMED && lesson.isRepeatingLesson) {
            onCancelRepeatingLessonInstance(lesson)
            return
        }
        // Invitations are declined right away, with no confirmation sheet.
        if (lesson.invitation?.id != null) {
            declineInvitation(lesson)
            return
        }
        if (
            lesson.isRepeatingLesson
            && lesson.state == PENDING_TUTOR_CONFIRMATION
        ) {
            // A repeating request still waiting for the tutor opens its screen instead of being
            // cancelled; if either id is null, nothing happens.
            lesson.repeatingLessonSequenceId?.let { sequenceId ->
                lesson.tutorId?.let { tutorId ->
                    goToPendingRepeatLesson(sequenceId, tutorId)
                }
            }
            // Returns in every case of this branch, so the confirmation sheet below is built only
            // for the remaining items.
            return
        } else {
            // This sheet always uses the non-late policy texts.
            // Every way of leaving it clears confirmCancelUiState, and that is what hides it.
            confirmCancelUiState.update {
                // The primary button launches the cancel and hides the sheet at once, so the
                // request runs after the sheet has closed.
                ConfirmCancelLessonBottomSheetUiState(
                    title = resourceManager.getString(R.string.cancel_policy_title_more_than_12_hours),
                    message = resourceManager.getString(R.string.cancel_policy_body_more_than_12_hours),
                    primaryButtonText = resourceManager.getString(R.string.cancel_lesson_button),
                    onPrimaryButtonClick = {
                        launch { onCancelLesson(lesson) }
                        confirmCancelUiState.update { null }
                    },
                    secondaryButtonText = resourceManager.getString(R.string.back),
                    onSecondaryButtonClick = {
                        confirmCancelUiState.update { null }
                    },
                    isLoading = false,
                    hasLearnMoreLink = true,
                    onLearnMoreClick = {
                        upcomingLessonLearnMoreAction.execute()
                    },
                    onDismissRequested = {
                        confirmCancelUiState.update { null }
                    },
                    onDismissed = {
                        confirmCancelUiState.update { null }
                    }
                )
            }
        }
    }

    // Returns without showing anything when the lesson is not in the latest merged list. The sheet
    // reports the index of the tapped text, which is mapped back through textToOption.
    private fun onCancelRepeatingLessonInstance(lesson: UpcomingLessonUiItem) {
        val (lessonV2, isBeginningOfSequence) = getRepeatingLessonInstance(lesson) ?: return
        val tutorName = lesson.tutorName
        val instanceTimeString = lessonV2.startTime.toLocalizedShortDate()

        // For the first listed instance of a sequence the options are [this lesson, all lessons].
        // For a later instance they are [this lesson, this and after <date>, all lessons]. Index 1
        // therefore means a different option per instance, which is why the index is looked up in
        // this same list.
        val textToOption = buildList {
            add(
                context.getString(R.string.this_lesson) to
                    RepeatingLessonCancelOption.THIS_LESSON
            )
            // Omitted when getRepeatingLessonInstance found no earlier listed lesson of the same
            // sequence.
            if (!isBeginningOfSequence) {
                add(
                    context.getString(R.string.this_and_all_lessons_after_date, instanceTimeString) to
                        RepeatingLessonCancelOption.THIS_LESSON_AND_AFTER
                )
            }
            add(
                context.getString(R.string.all_lessons) to
                    RepeatingLessonCancelOption.ALL_LESSONS
            )
        }.toImmutableList()
        // The sheet is closed before the chosen action starts.
        _uiState.update { uiState ->
            uiState.copy(
                bottomSheetState = UpcomingLessonBottomSheetState.SelectLessonBottomSheetState(
                    tutorName,
                    textToOption.map { it.first }.toImmutableList(),
                    { selectedOption: Int ->
                        clearBottomSheet()
                        // An index outside the list is logged and nothing is cancelled.
                        textToOption.getOrNull(selectedOption)?.second?.let { selectedOptionType ->
                            when (selectedOptionType) {
                                // Cancels only this instance through the ordinary single-lesson
                                // cancel use case.
                                RepeatingLessonCancelOption.THIS_LESSON -> launch {
                                    setListableCancelling(lesson, isCancelling = true)
                                    cancelLessonV2(lesson)
                                }

                                // false means cancelling from this instance's start time onward.
                                RepeatingLessonCancelOption.THIS_LESSON_AND_AFTER -> launch {
                                    setListableCancelling(lesson, isCancelling = true)
                                    cancelMultipleRepeatingLesson(lessonV2, lesson, false)
                                }

                                // true means cancelling from the current time, which covers the
                                // rest of the sequence.
                                RepeatingLessonCancelOption.ALL_LESSONS -> launch {
                                    setListableCancelling(lesson, isCancelling = true)
                                    cancelMultipleRepeatingLesson(lessonV2, lesson, true)
                                }
                            }
                        } ?: Timber.e("unexpected index from compose bottom sheet")
                    },
                    ::clearBottomSheet
                )
            )
        }
    }

    // Returns without a request when the listable has no sequence id.
    private suspend fun cancelMultipleRepeatingLesson(
        repeatingLesson: LessonListable.LessonV2,
        lesson: UpcomingLessonUiItem,
        cancelAllLessons: Boolean
    ) {
        val id = repeatingLesson.repeatingLessonSequenceId ?: return
        // Cancelling from now on takes the whole sequence that is still to come. Otherwise only
        // lessons from this instance's start time onward are cancelled.
        val startTimeFrom = if (cancelAllLessons) Instant.now() else repeatingLesson.startTime

        // Both modes call the same use case and differ only in the start time. Example: with now
        // at T and the instance at T+7d, "this and after" sends T+7d while "all lessons" sends T.
        val result = cancelRepeatingLessonMultipleLessonsUseCase.execute(
            id,
            startTimeFrom
        )
        // On success it shows the cancelled snackbar and refreshes; on failure it shows a toast
        // and removes the cancelling mark.
        when (result) {
            is Result.Success -> {
                _uiState.update {
                    it.copy(
                        snackbarState = cancelledSnackbarState
                    )
                }
                refresh()
            }

            else -> {
                emitErrorToast()
                setListableCancelling(lesson, isCancelling = false)
            }
        }
    }

    // Reached from the confirmation sheet. onCancelClick sends confirmed repeating items to the
    // option sheet and tutor-pending ones to navigation, so the repeating items that arrive here
    // are ONGOING or PENDING_STUDENT_CONFIRMATION. For those, the whole sequence request is
    // cancelled.
    private suspend fun onCancelLesson(lesson: UpcomingLessonUiItem) {
        setListableCancelling(
            lesson, isCancelling = true
        )

        if (lesson.isRepeatingLesson) {
            cancelRepeatingLessonRequest(lesson)
        } else {
            cancelLessonV2(lesson)
        }
    }

    // Cancels the request for the whole sequence by its id; no request is sent when the id is
    // missing.
    private suspend fun cancelRepeatingLessonRequest(repeatingLesson: UpcomingLessonUiItem) {
        val sequenceId = repeatingLesson.repeatingLessonSequenceId ?: return
        val result = cancelRepeatingLessonRequestUseCase.execute(sequenceId)
        when (result) {
            is Result.Success -> {
                _uiState.update {
                    it.copy(
                        snackbarState = cancelledSnackbarState
                    )
                }
                refresh()
            }

            else -> {
                emitErrorToast()
                setListableCancelling(repeatingLesson, isCancelling = false)
            }
        }
    }

    // Marks the item as cancelling, then refreshes on success or shows a toast on failure, and
    // removes the mark in both cases. The mark is removed only after refresh returns, so the
    // reloaded list still shows progress until then.
    private fun declineInvitation(lesson: UpcomingLessonUiItem) {
        launch {
            setListableCancelling(lesson, isCancelling = true)
            val id = lesson.invitation?.id ?: return@launch

            when (declineGroupLessonInvitationAction.execute(id)) {
                is Result.Success -> {
                    refresh()
                }

                else -> {
                    emitErrorToast()
                }
            }
            setListableCancelling(lesson, isCancelling = false)
        }
    }

    // Returns the launched Job. onConfirmClick marks the item as confirming before calling this; a
    // failure shows a toast and removes that mark.
    private fun acceptInvitation(lesson: UpcomingLessonUiItem) = launch {
        val id = lesson.invitation?.id ?: return@launch
        when (acceptGroupLessonInvitationAction.execute(id)) {
            is Result.Success -> refresh()
            else -> {
                emitErrorToast()
                setListableConfirming(lesson, isConfirming = false)
            }
        }
    }

    // Every path that gets a result removes the cancelling mark. A cancel-not-permitted API error
    // only refreshes, so the list shows the current state with no toast; other errors show a
    // toast.
    private suspend fun cancelLessonV2(lesson: UpcomingLessonUiItem) {
        val id = lesson.lessonId ?: return
        when (val result = cancelLessonUseCase(id)) {
            is Result.Success -> {
                _uiState.update {
                    it.copy(
                        snackbarState = cancelledSnackbarState
                    )
                }

                setListableCancelling(lesson, isCancelling = false)
                refresh()
            }

            is Result.ApiError -> {
                // The with block puts LessonParticipantRepository's scope in context so its
                // isCancelNotPermittedError extension can be called on the error result.
                with(LessonParticipantRepository) { result.isCancelNotPermittedError() }.let { isCancelNotPermittedError ->
                    if (isCancelNotPermittedError) {
                        setListableCancelling(
                            lesson, isCancelling = false
                        )
                        refresh()
                    } else {
                        emitErrorToast()
                        setListableCancelling(
                            lesson, isCancelling = false
                        )
                    }
                }
            }

            else -> {
                emitErrorToast()
                setListableCancelling(
                    lesson, isCancelling = false
                )
            }
        }
    }

    // Marks the item as confirming before anything starts, so it shows progress at once. The
    // repeating check comes first, so a repeating item with an invitation accepts the sequence,
    // not the invitation.
    private fun onConfirmClick(lesson: UpcomingLessonUiItem) {
        setListableConfirming(lesson = lesson, isConfirming = true)
        if (lesson.isRepeatingLesson) {
            launch { acceptRepeatingLesson(lesson) }
        } else {
            if (lesson.invitation?.id != null) {
                acceptInvitation(lesson)
            } else {
                launch { confirmLessonV2AndRefresh(lesson) }
            }
        }
    }

    // Items without a lessonId, such as sequence rows, do nothing.
    private fun onRescheduleLesson(lesson: UpcomingLessonUiItem) {
        lesson.lessonId?.let { lessonId ->
            router.onRescheduleLessonClicked(lessonId)
        }
    }

    // Success removes the confirming mark and then checks the returned sequence. If it is ACCEPTED
    // with no failed times, the confirmed snackbar is shown. If it is ACCEPTED with failed times,
    // a conflict sheet lists those dates. Any other request state shows the error state. Every
    // success path refreshes.
    private suspend fun acceptRepeatingLesson(repeatingLesson: UpcomingLessonUiItem) {
        val sequenceId = repeatingLesson.repeatingLessonSequenceId ?: return
        when (val result = acceptRepeatingLessonUseCase.execute(sequenceId)) {
            is Result.Success -> {
                setListableConfirming(repeatingLesson, isConfirming = false)
                val sequence = result.data
                if (sequence.requestState == RepeatingLessonSequence.RequestState.ACCEPTED) {
                    // Failed lesson times are instances that could not be scheduled; each one
                    // becomes a medium-format date in the conflict sheet.
                    if (sequence.failedLessonTimes.isNullOrEmpty()) {
                        _uiState.update {
                            it.copy(
                                snackbarState = SnackbarState(
                                    message = context.getString(R.string.lesson_confirmed_message),
                                    title = context.getString(R.string.lesson_confirmed),
                                    onDismiss = { clearSnackbar() }
                                )
                            )
                        }
                    } else {
                        _uiState.update { uiState ->
                            uiState.copy(
                                bottomSheetState = UpcomingLessonBottomSheetState.ConflictBottomSheetState(
                                    dates = sequence.failedLessonTimes?.map { failedLessonTime ->
                                        failedLessonTime.toLocalizedMediumDate()
                                    }.orEmpty().toImmutableList(),
                                    onDismiss = ::clearBottomSheet
                                )
                            )
                        }
                    }
                } else {
                    emitErrorUiState()
                }
                refresh()
            }

            is Result.ApiError -> {
                setListableConfirming(repeatingLesson, isConfirming = false)
                // A null error or type compares unequal to "ScheduleConflictError", so it falls
                // through to emitErrorUiState.
                result.error?.type.let { type ->
                    if (type == "ScheduleConflictError") {
                        _uiState.update {
                            it.copy(
                                bottomSheetState = UpcomingLessonBottomSheetState.ErrorBottomSheetState(
                                    onDismiss = ::clearBottomSheet
                                )
                            )
                        }
                    } else {
                        emitErrorUiState()
                    }
                }
            }

            else -> {
                emitErrorUiState()
                setListableConfirming(repeatingLesson, isConfirming = false)
            }
        }
    }

    // On success it shows the confirmed snackbar and refreshes; on failure it shows a toast and
    // removes the confirming mark.
    private suspend fun confirmLessonV2AndRefresh(lessonItem: UpcomingLessonUiItem) {
        val lessonId = lessonItem.lessonId ?: return
        when (confirmLessonV2UseCase(lessonId)) {
            is Result.Success -> {
                _uiState.update {
                    it.copy(
                        snackbarState = SnackbarState(
                            message = context.getString(R.string.lesson_confirmed_message),
                            title = context.getString(R.string.lesson_confirmed),
                            onDismiss = { clearSnackbar() }
                        )
                    )
                }
                refresh()
            }

            else -> {
                emitErrorToast()
                setListableConfirming(lessonItem, isConfirming = false)
            }
        }
    }

    // Rows without a tutor id do nothing.
    private fun onTutorClick(lesson: UpcomingLessonUiItem) {
        lesson.tutorId?.let {
            router.onTutorClicked(it)
        }
    }

    // Rows without a tutor id do nothing.
    private fun onMessageClick(lesson: UpcomingLessonUiItem) {
        lesson.tutorId?.let {
            router.onMessageTutor(it)
        }
    }

    // Sets the screen-wide error flag as well as the toast; only the repeating-lesson accept path
    // uses it, while the other failures use the toast alone.
    private fun emitErrorUiState() {
        _uiState.update {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
        emitErrorToast()
    }

    // Each call replaces any toast already shown with the same generic message.
    private fun emitErrorToast() {
        _uiState.update {
            it.copy(
                toastState = ToastState(context.getString(R.string.sorry_something_went_wrong)) { clearToast() }
            )
        }
    }

    // The sets use the item's id, so adding an id that is already present or removing one that is
    // absent leaves the set unchanged.
    private fun setListableConfirming(lesson: UpcomingLessonUiItem, isConfirming: Boolean) {
        confirmInProgressLessons.update { set ->
            if (isConfirming) {
                set + lesson.id
            } else {
                set - lesson.id
            }
        }
    }

    // Same rules as the confirming set, applied to cancelInProgressLessons.
    private fun setListableCancelling(lesson: UpcomingLessonUiItem, isCancelling: Boolean) {
        cancelInProgressLessons.update { set ->
            if (isCancelling) {
                set + lesson.id
            } else {
                set - lesson.id
            }
        }
    }

    // Requires a tutor id; lessonId is passed as it is and is null for rows that are not LessonV2.
    private fun joinReservation(lesson: UpcomingLessonUiItem) {
        lesson.tutorId?.let { tutorId ->
            router.onJoinLessonClicked(
                LessonRequestType.Reserved(
                    reservationId = lesson.lessonId, tutorId = tutorId, isLessonV2 = true
                )
            )
        }
    }

    // Turns one listable into a UI item, resolving its state, sequence id, repeating flag, avatars
    // and badge.
    private fun LessonListable.toUiItem(
        lessonPlanTitle: String?,
        cancelInProgress: Boolean = false,
        confirmInProgress: Boolean = false
    ): UpcomingLessonUiItem {
        // Ongoing wins over the acknowledgement flags, and the student's flag is checked before
        // the tutor's. Example: a lesson that is not ongoing, with neither side acknowledged,
        // becomes PENDING_STUDENT_CONFIRMATION and goes to the pending list.
        val state = when {
            isOngoing -> ONGOING
            !meRequestStateAcknowledged -> PENDING_STUDENT_CONFIRMATION
            !tutorRequestStateAcknowledged -> PENDING_TUTOR_CONFIRMATION
            else -> CONFIRMED
        }
        // A LessonV2 carries its sequence id, a RepeatingLesson's own id is the sequence id, and
        // invitations get null.
        val sequenceId = when (this) {
            is LessonListable.LessonV2 -> this.repeatingLessonSequenceId
            is LessonListable.RepeatingLesson -> this.id
            else -> null
        }
        val rescheduledFromLessonId = (this as? LessonListable.LessonV2)?.rescheduledFromLessonId
        // A rescheduled instance is shown as a single lesson
        val isRepeatingLesson = sequenceId != null && rescheduledFromLessonId == null
        // The tutor comes first, followed by all student ids; the list is empty when both are
        // null.
        val avatarUrls = userRepository.getAvatarUrls(
            buildList<String> {
                tutorId?.let { add(it) }
                studentIds?.let { addAll(it) }
            }
        ).toImmutableList()
        // Positional arguments follow the UpcomingLessonUiItem constructor order; the title falls
        // back to an empty string when the provider returns null.
        return UpcomingLessonUiItem(
            id,
            lessonTitleProvider.provide(this, lessonPlanTitle).orEmpty(),
            startTime.toLocalizedShortTime(),
            startTime,
            avatarUrl,
            tutorName,
            tutorId,
            (this as? LessonListable.LessonV2)?.id,
            sequenceId,
            getDuration(),
            state,
            startTime.toDaysOfWeek(),
            isPaidTrial,
            isGroupLesson,
            isIeltsMockTest,
            lessonPlanTitle,
            avatarUrls,
            isRepeatingLesson,
            invitationProvider.provide(this),
            cancelInProgress,
            confirmInProgress,
            badge = state.badge(startTime),
            isPro = tutoringTier == TutoringTier.PREMIUM,
            isCancellable = isCancellable
        )
    }

    // Exhaustive over the four states. ONGOING shows join-now, CONFIRMED shows time relative to
    // startAt, a student-pending lesson shows the invitation label, and a tutor-pending one shows
    // invite-sent, each with its own color.
    fun UpcomingLessonUiItem.State.badge(startAt: Instant): UpcomingLessonUiItem.Badge {
        return when (this) {
            ONGOING -> UpcomingLessonUiItem.Badge(
                resourceManager.getString(R.string.join_now),
                BadgeColor.Yellow
            )

            CONFIRMED -> UpcomingLessonUiItem.Badge(
                startAt.toRelativeTimeSpanInString(),
                BadgeColor.Yellow
            )

            PENDING_STUDENT_CONFIRMATION -> UpcomingLessonUiItem.Badge(
                resourceManager.getString(R.string.invitation),
                BadgeColor.Success
            )

            PENDING_TUTOR_CONFIRMATION -> UpcomingLessonUiItem.Badge(
                resourceManager.getString(R.string.invite_sent),
                BadgeColor.Tan
            )
        }
    }

    // Only lessons waiting on the student's confirmation belong in the pending list.
    private fun List<UpcomingLessonUiItem>.filterPendingLessons(): List<UpcomingLessonUiItem> =
        filter { it.state == PENDING_STUDENT_CONFIRMATION }

    // The complement of the pending filter, so every item appears in exactly one list.
    private fun List<UpcomingLessonUiItem>.filterScheduledLessons(): List<UpcomingLessonUiItem> =
        filter {
            it.state == ONGOING || it.state == CONFIRMED || it.state == PENDING_TUTOR_CONFIRMATION
        }

    /**
     * Finds the lesson behind [uiItem]; the flag is true when no earlier listed lesson
     * belongs to the same repeating sequence.
     */
    private fun getRepeatingLessonInstance(uiItem: UpcomingLessonUiItem): Pair<LessonListable.LessonV2, Boolean>? {
        // Reads the current merged list through replayCache; a null list gives null. Example: for
        // listed lessons [A(seq s), B(seq s), C(seq t)], B returns false because s was already
        // seen, A returns true, and C returns true.
        val seenSequenceIds = mutableSetOf<String>()
        lessonListables.replayCache.lastOrNull()
            ?.asSequence()
            ?.filterIsInstance<LessonListable.LessonV2>()
            ?.forEach { lessonV2 ->
                if (lessonV2.id == uiItem.lessonId) {
                    // The return leaves the whole function from inside the inline forEach, so
                    // later lessons are not scanned.
                    return lessonV2 to (lessonV2.repeatingLessonSequenceId !in seenSequenceIds)
                }
                // Lessons without a sequence id add nothing to the seen set.
                lessonV2.repeatingLessonSequenceId?.let { seenSequenceIds.add(it) }
            }
        return null
    }
}
