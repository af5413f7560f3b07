/*
 * Runs one lesson's lobby. Construction reads the lesson type from saved state, starts collecting
 * allowed lengths when a tutor id is known, and launches start(). start() moves the participant
 * into the lobby, opens the video platform and builds a LobbyStateMapper whose flows are merged
 * into the single MutableStateFlow _state. uiState maps _state into the screen's labels, flags and
 * buttons. Callbacks update _state first and then call use cases. A cancellation event, onLeave
 * and onCleared all end in close().
 */
package com.quavavex.classroom.lobby

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.classroom.ClassroomLoadingV2Router
import com.quavavex.classroom.ClassroomObserverStore
import com.quavavex.classroom.usecase.AssignTutorUseCase
import com.quavavex.classroom.usecase.CancelLessonParticipantUseCase
import com.quavavex.classroom.usecase.GetLessonPrefCoursesUseCase
import com.quavavex.classroom.usecase.GetVideoProviderUseCase
import com.quavavex.classroom.usecase.GetWhiteboardParamUseCase
import com.quavavex.classroom.usecase.PaidTrialAuthUseCase
import com.quavavex.classroom.usecase.TransitionLessonV2UseCase
import com.quavavex.classroom.usecase.UpdateLessonPlanPreferencesUseCase
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.domain.ondemand.UpdateLessonMinutesRequestedUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonV2Type
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.AllowableDurationInfo
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase
import com.quavavex.video.api.VideoPlatform
import com.quavavex.video.api.provider.VideoPlatformStore
import com.quavavex.ws.watch.Watcher
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the lobby knows; [ClassroomV2LobbyViewModel.uiState] is what its screen shows of it. */
data class LobbyScreenState(
    val headerTitle: String = "",
    val tutorName: String? = null,
    val tutorAvatarUrl: String? = null,
    val connected: Boolean = false,
    val audioOn: Boolean = true,
    val videoOn: Boolean = true,
    val classroomState: ClassroomState = ClassroomState.WAITING,
    val durationEditable: Boolean = false,
    val durationText: String = "",
    val durationError: String? = null,
    val courses: List<CoursePrefItem> = emptyList(),
    val selectedCourse: String? = null,
    val canCancelForRefund: Boolean = false,
    val errorMessage: String? = null,
    val preferredName: String = "",
)

/**
 * The lobby of one lesson: the student's place moves into the lobby, the watch socket and the
 * video session open, and the student waits with camera and microphone for the tutor to start the
 * lesson, choosing its length and course meanwhile; once it starts, the classroom is open.
 */
@HiltViewModel
class ClassroomV2LobbyViewModel @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val getVideoProviderUseCase: GetVideoProviderUseCase,
    private val transitionLessonV2UseCase: TransitionLessonV2UseCase,
    private val cancelLessonParticipantUseCase: CancelLessonParticipantUseCase,
    private val videoPlatformStore: VideoPlatformStore,
    private val lobbyStateMapperFactory: LobbyStateMapper.Factory,
    private val dispatcherProvider: DispatcherProvider,
    private val classroomObserverStore: ClassroomObserverStore,
    private val lobbyResource: ClassroomLobbyResource,
    private val watcher: Watcher,
    private val wxApiProvider: WXApiProvider,
    private val router: ClassroomLoadingV2Router,
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
    private val assignTutorUseCase: AssignTutorUseCase,
    private val whiteBoardParamUseCase: GetWhiteboardParamUseCase,
    private val paidTrialAuthUseCase: PaidTrialAuthUseCase,
    private val requestWechatAccessTokenUseCase: RequestWechatAccessTokenUseCase,
    private val updateMinutesRequestedUseCase: UpdateLessonMinutesRequestedUseCase,
    private val lessonDurationInputValidator: LessonDurationInputValidator,
    private val lessonDurationServerErrorMapper: LessonDurationServerErrorMapper,
    allowableDurationInfoListenerFactory: AllowableDurationInfoListener.Factory,
    private val getLessonPrefCoursesUseCase: GetLessonPrefCoursesUseCase,
    private val updateLessonPlanPreferencesUseCase: UpdateLessonPlanPreferencesUseCase,
    private val applicationCoroutineScope: CoroutineScope,
    private val loggingManager: LoggingManager,
    private val environment: Environment,
    private val tutorStatusRepository: TutorStatusRepository,
    private val tutorRepository: TutorRepository,
    private val imageUrlProvider: ImageUrlProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // requireNotNull throws if the "lessonType" argument is missing, so the view model cannot be
    // built without it, and the lesson id comes from it.
    private val lessonType: LessonV2Type = requireNotNull(savedStateHandle["lessonType"])
    private val lessonId = lessonType.lessonId
    // Only Reserved and OnDemandRequested lessons name a tutor up front. For any other type this
    // is null, which leaves allowableDurationInfoListener null and tutorAssigned false until the
    // mapper reports a tutor.
    private val tutorId: String? =
        when (lessonType) {
            is LessonV2Type.Reserved -> lessonType.tutorId
            is LessonV2Type.OnDemandRequested -> lessonType.tutorId
            else -> null
        }

    /** The lengths that the tutor allows; the fragment keeps it started while the lobby is shown. */
    val allowableDurationInfoListener: AllowableDurationInfoListener? =
        tutorId?.let { allowableDurationInfoListenerFactory.create(lessonId, it) }
    // The latest allowed-length info, passed as is to the validator. It is null until the listener
    // first emits.
    private var durationInfo: AllowableDurationInfo? = null

    // Starts with the waiting title and the signed-in user's display name, or an empty name when
    // there is no display user.
    private val _state = MutableStateFlow(
        LobbyScreenState(headerTitle = lobbyResource.waitingForTutor, preferredName = userSessionManager.displayUser?.getDisplayName().orEmpty()),
    )
    val state: StateFlow<LobbyScreenState> = _state

    // Started eagerly with the mapped initial value, so the screen has a complete LobbyUiState
    // before anyone collects. Every _state change is mapped again.
    val uiState: StateFlow<LobbyUiState> =
        _state.map { it.toUiState() }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value.toUiState())

    // An error overrides several fields: it becomes the header, hides the spinner and makes
    // isConnecting false. For example, connected false with no error gives isConnecting true, but
    // after fail() it gives false. Enter is enabled only in OPEN. The refund text is null unless
    // canCancelForRefund holds and the state is still WAITING.
    private fun LobbyScreenState.toUiState() = LobbyUiState(
        audioOn = audioOn,
        videoOn = videoOn,
        connected = connected,
        isConnecting = !connected && errorMessage == null,
        headerTitle = errorMessage ?: headerTitle,
        headerSubtitle = tutorName.orEmpty(),
        showProgressSpinner = classroomState == ClassroomState.WAITING && errorMessage == null,
        namePref = TextPrefItem(label = lobbyResource.nameLabel, enabled = true),
        durationPref = TextPrefItem(label = lobbyResource.durationLabel, enabled = durationEditable, error = durationError),
        lessonPref = LessonPref(label = lobbyResource.courseLabel, enabled = courses.isNotEmpty(), courses = courses.toImmutableList()),
        continueEnabled = classroomState == ClassroomState.OPEN,
        primaryButtonText = lobbyResource.enterClassroom,
        primaryButtonOnClick = ::onEnterClassroom,
        secondaryButtonText = lobbyResource.leave,
        secondaryButtonOnClick = ::onLeave,
        tertiaryButtonText = lobbyResource.cancelForRefund.takeIf { canCancelForRefund && classroomState == ClassroomState.WAITING },
        tertiaryButtonOnClick = ::onCancelForRefund,
    )

    // Null until start() has obtained a provider. Until then the audio and video toggles only
    // change _state.
    private val videoPlatform = MutableStateFlow<VideoPlatform?>(null)

    // flatMapLatest switches to the current platform's publisher view flow and drops the previous
    // one; with no platform the view is null.
    @OptIn(ExperimentalCoroutinesApi::class)
    val publisherView: StateFlow<View?> =
        videoPlatform.flatMapLatest { it?.publisherView ?: flowOf(null) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private var lobbyStateMapper: LobbyStateMapper? = null
    private var participant: LessonParticipant? = null
    // True from the start when the lesson type names a tutor; the mapper's isTutorAssigned flow
    // overwrites it later. onLeave reads it to decide whether to cancel the student's place.
    private var tutorAssigned = tutorId != null

    // start() runs in its own coroutine so the constructor returns at once; the duration
    // collection and tutor lookup below do not wait for it.
    init {
        viewModelScope.launch { start() }
        // Each emission replaces durationInfo and the editable flag. The text takes the default's
        // string form only while it is empty, so a length the student typed, such as "45", stays
        // "45".
        allowableDurationInfoListener?.data?.onEach { info ->
            durationInfo = info
            _state.update {
                it.copy(
                    durationEditable = info.isDurationEditable,
                    durationText = it.durationText.ifEmpty { info.defaultDuration.toString() },
                )
            }
        }?.launchIn(viewModelScope)
        // Loads the tutor's name and avatar at once when the lesson type already names the tutor.
        tutorId?.let(::showTutor)
    }

    // The steps run in order because each needs the one before: the participant id from the lobby
    // transition is needed for the video provider, and the platform and observer are needed for
    // the mapper. A failed transition or provider lookup sets the error and returns early, leaving
    // participant or videoPlatform null.
    private suspend fun start() {
        // Keyed by lesson id, the same key close() later removes; the observer is handed to the
        // mapper below.
        val observer = classroomObserverStore.getOrCreate(lessonId, watcher)
        val participant = when (val result = transitionLessonV2UseCase.execute(lessonId, LessonParticipant.State.LOBBY)) {
            is Result.Success -> result.data
            else -> return fail()
        }
        this.participant = participant
        // Stored under the lesson id, which close() uses to remove it.
        val platform = when (val info = getVideoProviderUseCase(lessonId, participant.id)) {
            is Result.Success -> videoPlatformStore.getOrCreate(lessonId, info.data.provider, info.data.apiKey, info.data.sessionId, info.data.token)
            else -> return fail()
        }
        // Setting this makes publisherView switch to the platform's camera view and lets the
        // toggles reach the platform.
        videoPlatform.value = platform
        val mapper = lobbyStateMapperFactory.create(lessonId, platform, observer)
        lobbyStateMapper = mapper
        // observe() runs in its own coroutine, and the collectors below are launched beside it in
        // viewModelScope, so all of them stop when the view model is cleared.
        viewModelScope.launch { mapper.observe() }

        // The server's requested course fills selectedCourse only while none is set, so a
        // student's choice is kept. Refund is offered only for Reserved lessons whose scheduled
        // start is known and already past, checked against the clock on each emission, not on a
        // timer.
        mapper.viewState.onEach { viewState ->
            val startAt = viewState.scheduledStartAt
            _state.update {
                it.copy(
                    connected = viewState.connected,
                    selectedCourse = it.selectedCourse ?: viewState.requestedLessonPlanId?.id,
                    canCancelForRefund = lessonType is LessonV2Type.Reserved && startAt != null && Instant.now().isAfter(startAt),
                )
            }
        }.launchIn(viewModelScope)
        // Each classroom state sets its own header title; toUiState then enables Enter only for
        // OPEN.
        mapper.classroomState.onEach { classroomState ->
            _state.update {
                it.copy(
                    classroomState = classroomState,
                    headerTitle = when (classroomState) {
                        ClassroomState.WAITING -> lobbyResource.waitingForTutor
                        ClassroomState.OPEN -> lobbyResource.classroomOpen
                        ClassroomState.CLOSED -> lobbyResource.lessonEnded
                    },
                )
            }
        }.launchIn(viewModelScope)
        // When the mapper reports a tutor and no name is shown yet, the lesson's tutor id is read
        // once from the repository to show that tutor. The name check keeps later emissions from
        // loading again.
        mapper.isTutorAssigned().onEach { assigned ->
            tutorAssigned = assigned
            if (assigned && _state.value.tutorName == null) {
                lessonV2Repository.findLessonV2ById(lessonId).first()?.tutorId?.let(::showTutor)
            }
        }.launchIn(viewModelScope)
        // A cancelled lesson closes the lobby and exits without cancelling the participant, unlike
        // onLeave.
        mapper.lobbyEvent.filterIsInstance<LobbyEvent.LessonCancelled>().onEach {
            close()
            router.exit()
        }.launchIn(viewModelScope)

        // A lesson that the system gives a tutor asks for one as soon as the student waits.
        if (lessonType is LessonV2Type.OnDemandAssigned && !tutorAssigned) {
            // Only on-demand-assigned lessons ask for a tutor here, and only if tutorAssigned is
            // still false. The mapper's collector was launched just above and may not have updated
            // it yet.
            assignTutorUseCase(lessonId)
        }
        (getLessonPrefCoursesUseCase.execute(lessonId) as? Result.Success)?.let { courses ->
            _state.update { it.copy(courses = courses.data) }
        }
    }

    // Runs in its own coroutine and takes one value from the repository. A failed result or a null
    // tutor leaves the name and avatar unset.
    private fun showTutor(tutorId: String) {
        viewModelScope.launch {
            (tutorRepository.getById(tutorId).first() as? Result.Success)?.data?.let { tutor ->
                _state.update {
                    it.copy(tutorName = tutor.displayName, tutorAvatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl))
                }
            }
        }
    }

    // Sets only the message; toUiState then shows it as the header, hides the spinner and ends the
    // connecting state.
    private fun fail() {
        _state.update { it.copy(errorMessage = lobbyResource.genericError) }
    }

    // Before the platform exists, only the switch state in _state changes.
    fun onToggleAudio(on: Boolean) {
        videoPlatform.value?.publishAudio(on)
        _state.update { it.copy(audioOn = on) }
    }

    fun onToggleVideo(on: Boolean) {
        videoPlatform.value?.publishVideo(on)
        _state.update { it.copy(videoOn = on) }
    }

    /** A valid length is asked for at once; an invalid one is only explained. */
    fun onLessonDurationChanged(text: String) {
        // Validation runs locally first. The text and its error are stored together, so the field
        // always shows exactly what was typed.
        val error = lessonDurationInputValidator.validate(text, durationInfo)
        _state.update { it.copy(durationText = text, durationError = error) }
        if (error != null) return
        viewModelScope.launch {
            // Reached only when the validator returned no error. text.toLong() would throw on text
            // that is not a whole number. For example, "45" requests Duration.ofMinutes(45).
            // tutorId may be null here. A failed request is mapped to a field error; success
            // leaves the error cleared by the validation step.
            val result = updateMinutesRequestedUseCase.execute(lessonId, tutorId, Duration.ofMinutes(text.toLong()))
            if (result !is Result.Success) {
                _state.update { it.copy(durationError = lessonDurationServerErrorMapper.map(result)) }
            }
        }
    }

    /** The name the tutor sees in the lesson. */
    fun onPreferredNameChanged(name: String) {
        // The field keeps whatever is typed, blanks included, but only a non-blank name is saved,
        // and it is trimmed first: "  abc " is stored as "abc".
        _state.update { it.copy(preferredName = name) }
        if (name.isNotBlank()) userSessionManager.updateDisplayName(name.trim())
    }

    fun onLessonPrefCourseChanged(lessonPlanId: String) {
        // The choice shows at once and is saved in the background; the save's result is not read.
        _state.update { it.copy(selectedCourse = lessonPlanId) }
        viewModelScope.launch { updateLessonPlanPreferencesUseCase.execute(lessonId, lessonPlanId) }
    }

    fun onEnterClassroom() {
        // Checked again here, so a press while not OPEN does nothing.
        if (_state.value.classroomState == ClassroomState.OPEN) router.goToClassroom(lessonId)
    }

    fun onCancelForRefund() {
        // No state check here; toUiState decides when the button shows.
        router.showCancelForRefundDialog(lessonId)
    }

    /** Leaving before a tutor is found cancels the student's place; the lobby is closed either way. */
    fun onLeave() {
        // Copied to a local so the non-null value can be captured by the launched coroutine below.
        val participant = participant
        if (!tutorAssigned && participant != null) {
            lobbyStateMapper?.onStudentInitiatedCancellation()
            // Runs on the application scope with the io dispatcher, so the cancel request
            // continues after this view model is cleared.
            applicationCoroutineScope.launch(dispatcherProvider.io()) { cancelLessonParticipantUseCase(participant.id) }
        }
        close()
        router.exit()
    }

    // Drops this lesson's video platform and observer from the shared stores. It is called from
    // onLeave, the cancellation event and onCleared, so it can run more than once for one lobby.
    private fun close() {
        videoPlatformStore.remove(lessonId)
        classroomObserverStore.remove(lessonId)
    }

    // Also closes the lesson when the view model is cleared without onLeave having run.
    override fun onCleared() {
        close()
        super.onCleared()
    }
}
