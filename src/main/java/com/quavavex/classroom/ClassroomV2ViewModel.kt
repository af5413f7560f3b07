/*
 * Drives one lesson's classroom for the student. start() runs once from init: it takes the
 * lesson's observer and video platform, builds a ClassroomStateMapper, moves the student to
 * CLASSROOM, and starts the heartbeat, the text chat socket, whiteboard stroke tracking and a
 * timer. The mapper's ClassroomState, the chat state, the publisher view, the open panels and the
 * strokes are combined into uiState, which is one of Loading, Screenshare, Presentation or
 * FreeForm. Calls on the mapper and the drawing processor do nothing until start() has set them.
 * Leaving runs at most once, whether the student leaves or the lesson reports an outcome; it
 * releases the heartbeat, chat and stores, then routes to the lesson-ended screen.
 */
package com.quavavex.classroom

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.classroom.classroom.ClassroomResource
import com.quavavex.classroom.classroom.ClassroomState
import com.quavavex.classroom.classroom.ClassroomTimerUpdate
import com.quavavex.classroom.classroom.ClassroomUiEvent
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.classroom.LessonSlideState
import com.quavavex.classroom.classroom.LessonSlideUpdate
import com.quavavex.classroom.classroom.Participant
import com.quavavex.classroom.classroom.ScreenshareUpdate
import com.quavavex.classroom.classroom.TranscriptState
import com.quavavex.classroom.emoji.Emoji
import com.quavavex.classroom.emoji.EmojiUiState
import com.quavavex.classroom.emoji.Skin
import com.quavavex.classroom.whiteboard.WhiteboardState
import com.quavavex.classroom.classroom.ClassroomStateMapper
import com.quavavex.classroom.heartbeat.LessonParticipantHeartBeat
import com.quavavex.classroom.usecase.GetClassroomInitDataUseCase
import com.quavavex.classroom.usecase.GetVideoProviderUseCase
import com.quavavex.classroom.usecase.TransitionLessonV2UseCase
import com.quavavex.classroom.usecase.UpdateVideoStreamIdUseCase
import com.quavavex.common.pip.PipStateManager
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.textchat.ChatRole
import com.quavavex.textchat.TalonChatMessageListener
import com.quavavex.textchat.TalonChatWSManager
import com.quavavex.textchat.TextChatManager
import com.quavavex.textchat.TextChatParticipantData
import com.quavavex.textchat.TextChatUiState
import com.quavavex.user.AuthRoleProvider
import com.quavavex.video.api.Publisher
import com.quavavex.video.api.VideoPlatform
import com.quavavex.video.api.provider.VideoPlatformStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.Duration
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The classroom of one lesson: it takes over the lesson's watch socket and video session from the
 * lobby, moves the student into the classroom, keeps the heartbeat and the text chat going, and
 * leaves for the lesson-ended screen when the lesson ends or the student leaves.
 */
@HiltViewModel
class ClassroomV2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textChatManagerFactory: TextChatManager.Factory,
    private val videoPlatformStore: VideoPlatformStore,
    private val getVideoProviderUseCase: GetVideoProviderUseCase,
    private val classroomObserverStore: ClassroomObserverStore,
    private val classroomStateMapperFactory: ClassroomStateMapper.Factory,
    private val studentDrawingProcessorFactory: StudentDrawingProcessor.Factory,
    private val classroomResource: ClassroomResource,
    private val dispatcherProvider: DispatcherProvider,
    private val transitionLessonV2UseCase: TransitionLessonV2UseCase,
    private val updateVideoStreamIdUseCase: UpdateVideoStreamIdUseCase,
    private val getClassroomInitDataUseCase: GetClassroomInitDataUseCase,
    private val router: ClassroomLoadingV2Router,
    private val userSessionManager: UserSessionManager,
    private val authRoleProvider: AuthRoleProvider,
    private val pipStateManager: PipStateManager,
    private val heartBeatFactory: LessonParticipantHeartBeat.Factory,
    private val applicationCoroutineScope: CoroutineScope,
    private val loggingManager: LoggingManager,
    private val talonChatWSManagerFactory: TalonChatWSManager.Factory,
) : ViewModel() {
    /**
     * requireNotNull throws while the ViewModel is being constructed if the saved state has no
     * "lessonId".
     */
    private val lessonId: String = requireNotNull(savedStateHandle["lessonId"])

    /**
     * Stays at the default ClassroomState, which uiState shows as Loading, until start() begins
     * copying the mapper's states into it.
     */
    private val _classroomState = MutableStateFlow(ClassroomState())
    val classroomState: StateFlow<ClassroomState> = _classroomState

    /**
     * Set to the generic error text when the init data or the video provider cannot be fetched;
     * uiState then shows it as the loading card's text.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * Null until start() resolves the platform; subscriberView() returns null until then.
     */
    private val videoPlatform = MutableStateFlow<VideoPlatform?>(null)
    /**
     * flatMapLatest follows only the current platform's publisherView, emitting null while there
     * is none; Eagerly keeps it running for the ViewModel's whole life.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val publisherView: StateFlow<View?> =
        videoPlatform.flatMapLatest { it?.publisherView ?: flowOf(null) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * start() replaces this with names, roles and avatars each time the tutor or the students
     * change.
     */
    private val participantData = MutableStateFlow(TextChatParticipantData())
    private val textChatManager = textChatManagerFactory.create(viewModelScope, {}, participantData)
    val textChatUiState: StateFlow<TextChatUiState> = textChatManager.uiState
    private val talonChat = talonChatWSManagerFactory.create("")

    /** What the student has opened on the screen: the emoji panel, the "more" menu, the text chat; and the emoji skin. */
    private data class Panels(
        val showEmojiPanel: Boolean = false,
        val showMore: Boolean = false,
        val showTextChat: Boolean = false,
        val emojiSkin: Skin = Skin.Type3,
    )
    /**
     * Screen-only state, changed only by onUiEvent and onSelectSkin.
     */
    private val panels = MutableStateFlow(Panels())
    /**
     * Null until start() collects the strokes, and again whenever the current lesson part has no
     * whiteboard timeline.
     */
    private val strokesHistory = MutableStateFlow<StrokesHistory?>(null)

    /** The classroom as ClassroomV2Screen draws it. */
    val uiState: StateFlow<ClassroomUiState> =
        combine(_classroomState, textChatUiState, publisherView, panels, strokesHistory) { state, textChat, publisher, panels, strokes ->
            toUiState(state, textChat, publisher, panels, strokes)
        }.combine(pipStateManager.isInPictureInPictureMode) { state, inPip ->
            when (state) {
                is ClassroomUiState.Loading -> state.copy(isInPictureInPictureMode = inPip)
                is ClassroomUiState.Connected.FreeForm -> state.copy(isInPictureInPictureMode = inPip)
                is ClassroomUiState.Connected.Presentation -> state.copy(isInPictureInPictureMode = inPip)
                is ClassroomUiState.Connected.Screenshare -> state.copy(isInPictureInPictureMode = inPip)
            }
        }.combine(_errorMessage) { state, error ->
            if (state is ClassroomUiState.Loading && error != null) state.copy(loadingCardText = error) else state
        }.stateIn(viewModelScope, SharingStarted.Eagerly, loading(ClassroomState(), textChatUiState.value))

    private val _emojiUiStates = MutableStateFlow<ImmutableList<EmojiUiState>>(persistentListOf())
    /** The emoji that float over the classroom now. */
    val emojiUiStates: StateFlow<ImmutableList<EmojiUiState>> = _emojiUiStates

    /**
     * Counts up from zero once start() reaches the timer loop; isCountDown is always false here.
     */
    private val _lessonTimer = MutableStateFlow(ClassroomTimerUpdate(Duration.ZERO, isCountDown = false))
    /** How long the student has been in the classroom. */
    val lessonTimer: StateFlow<ClassroomTimerUpdate> = _lessonTimer

    /**
     * Set once in start(). The control handlers go through ?., so taps made before then are
     * dropped.
     */
    private var stateMapper: ClassroomStateMapper? = null
    private var drawingProcessor: StudentDrawingProcessor? = null
    /**
     * The points of the line being drawn; each Start replaces them.
     */
    private var drawingPoints = emptyList<DrawingPoint>()
    private var heartBeat: LessonParticipantHeartBeat? = null
    /**
     * Makes leave() run only once, so navigation and close() happen once however many outcomes
     * arrive.
     */
    private var left = false

    /**
     * Placed after every property initializer, because initializers and init blocks run in textual
     * order and start() reads and writes those fields.
     */
    init {
        viewModelScope.launch { start() }
    }

    private suspend fun start() {
        // With no observer stored for this lesson, start() returns router.exit() and does nothing
        // else.
        val observer = classroomObserverStore.get(lessonId) ?: return router.exit()
        val initData = getClassroomInitDataUseCase(lessonId)
        // On failure the error text replaces the loading card's text, and the screen stays in
        // Loading because nothing else is started.
        if (initData !is Result.Success) {
            _errorMessage.value = classroomResource.genericError
            return
        }
        val userId = userSessionManager.displayUser?.userId
        // The student's participant entry is the one whose userId matches the session user; a null
        // displayUser or no match exits.
        val me = initData.data.participants.firstOrNull { it.userId == userId } ?: return router.exit()
        // Reuses a platform already stored for the lesson; otherwise fetches the provider details
        // for this participant and has the store create one.
        val platform = videoPlatformStore.get(lessonId) ?: when (val info = getVideoProviderUseCase(lessonId, me.id)) {
            is Result.Success -> videoPlatformStore.getOrCreate(lessonId, info.data.provider, info.data.apiKey, info.data.sessionId, info.data.token)
            else -> {
                _errorMessage.value = classroomResource.genericError
                return
            }
        }
        videoPlatform.value = platform
        // The mapper receives every participant's id, not only the student's.
        val mapper = classroomStateMapperFactory.create(
            lessonId, initData.data.videoSessionId, initData.data.participants.map { it.id }, observer, platform,
        )
        stateMapper = mapper
        // Built after the mapper because the drawing processor takes it.
        drawingProcessor = studentDrawingProcessorFactory.create(observer, mapper)
        transitionLessonV2UseCase.execute(lessonId, LessonParticipant.State.CLASSROOM)
        // Started only after the CLASSROOM transition call returns.
        heartBeat = heartBeatFactory.create(observer).also { it.startListening() }

        mapper.classroomState.onEach { state ->
            _classroomState.value = state
            // Any outcome reported by the mapper ends the classroom through leave(); later
            // outcomes are ignored by its guard.
            state.lessonOutcome?.let { leave(it) }
        }.launchIn(viewModelScope)
        // Launched on its own so start() goes on without waiting for observe().
        viewModelScope.launch { mapper.observe() }

        // The stream that the student publishes is recorded on the student's place in the lesson.
        viewModelScope.launch {
            // Waits for the first Created publisher state and records that stream's id on the
            // student's participant entry once.
            val stream = platform.videoPlatformObserver.publisherState.filterIsInstance<Publisher.State.Created>().first().stream
            updateVideoStreamIdUseCase(me.id, stream.id)
        }

        // For example, with students {u1: Ann, u2: Bo} and userId u1, the roles are u1 ME and u2
        // CLASSMATE, and the tutor's id maps to TUTOR. The tutor entry is added last, so it wins
        // if its key matches a student's. Only the tutor gets an avatar.
        combine(observer.tutor, observer.studentById) { tutor, students ->
            TextChatParticipantData(
                userDisplayNameMap = students.mapValues { it.value.getDisplayName() } + (tutor.userId to tutor.displayName),
                roleMap = students.mapValues { if (it.key == userId) ChatRole.ME else ChatRole.CLASSMATE } + (tutor.userId to ChatRole.TUTOR),
                userAvatarMap = mapOf(tutor.userId to tutor.avatarDynamicUrl),
            )
        }.onEach { participantData.value = it }.launchIn(viewModelScope)
        // Incoming chat messages go to textChatManager. Outgoing ones go back out through
        // talonChat once messageSender is set below.
        talonChat.addListener(object : TalonChatMessageListener {
            override fun onUpdate(message: com.quavavex.legacycommon.model.TalonChatMessage) = textChatManager.onMessage(message)
        })
        talonChat.connect(lessonId, authRoleProvider.provide())
        textChatManager.messageSender = talonChat::send

        // The strokes on the whiteboard of the lesson's current part: the student's own and the others'.
        combine(observer.lessonPart, observer.whiteboardTimelineById) { part, timelines ->
            part.whiteBoardTimelineId?.let { id ->
                val strokes = timelines[id]?.strokes.orEmpty()
                // With timeline T holding strokes from u1, u2 and u1, and userId u1, the history
                // is (T, two u1 strokes, one u2 stroke). If the part has no timeline id, the
                // history is null.
                StrokesHistory(id, strokes.filter { it.userId == userId }, strokes.filter { it.userId != userId })
            }
        }.onEach { strokesHistory.value = it }.launchIn(viewModelScope)
        // Each lesson part that has a whiteboard timeline asks the observer to watch that
        // timeline, which feeds whiteboardTimelineById above.
        observer.lessonPart.onEach { part ->
            part.whiteBoardTimelineId?.let { observer.watch("whiteboard_timelines", setOf(it)) }
        }.launchIn(viewModelScope)

        // The loop reads the time elapsed since it started, once per second. For example, about
        // 2.5 s in, the last value shown is about 2 s. It stops when viewModelScope is cancelled.
        viewModelScope.launch {
            val startedAt = System.currentTimeMillis()
            while (isActive) {
                _lessonTimer.value = ClassroomTimerUpdate(Duration.ofMillis(System.currentTimeMillis() - startedAt), isCountDown = false)
                delay(1_000)
            }
        }
    }

    /**
     * Used both for a disconnected state and for uiState's initial value, before any state
     * arrives.
     */
    private fun loading(state: ClassroomState, textChat: TextChatUiState) =
        ClassroomUiState.Loading(
            lessonSummaryUpdate = state.lessonSummaryUpdate,
            textChatUiState = textChat,
            isPaused = state.isPaused,
            loadingCardText = classroomResource.loadingText,
        )

    /**
     * Chooses the layout. Screenshare comes first, then the slide, then free form. For example, a
     * state with both a screenshare id and a slide URL becomes Screenshare.
     */
    private fun toUiState(
        state: ClassroomState,
        textChat: TextChatUiState,
        publisher: View?,
        panels: Panels,
        strokes: StrokesHistory?,
    ): ClassroomUiState {
        // Until the mapper reports a connected state, the screen shows Loading with the summary,
        // the chat and the pause flag.
        if (!state.connected) return loading(state, textChat)
        // There is no tutor tile while the tutor's name is unknown. The tile has no video while
        // the tutor has no stream id.
        val tutor = state.tutorName?.let { name ->
            Participant.Tutor(displayName = name, videoView = state.tutorStreamId?.let(::subscriberView), hasAudio = true)
        }
        val me = Participant.Student(
            displayName = userSessionManager.displayUser?.getDisplayName().orEmpty(),
            videoView = publisher,
            hasAudio = state.audioOn,
        )
        // The student list holds only the student, whose video is the local publisher view.
        val students = persistentListOf(me)
        val transcript = TranscriptState(display = true, on = state.captionOn)
        return when {
            state.screenshareStreamId != null -> ClassroomUiState.Connected.Screenshare(
                lessonSummaryUpdate = state.lessonSummaryUpdate, textChatUiState = textChat,
                audioOn = state.audioOn, videoOn = state.videoOn, handRaised = state.handRaised, transcriptState = transcript,
                showTextChat = panels.showTextChat, studentParticipants = students, tutorParticipant = tutor,
                screenshareUpdate = ScreenshareUpdate(subscriberView(state.screenshareStreamId)),
                isPaused = state.isPaused, showHandRaisingButton = true,
                showEmojiPanel = panels.showEmojiPanel, showMore = panels.showMore, stringNew = classroomResource.stringNew,
                emojiTooltipMessage = classroomResource.emojiTooltipMessage, emojiSkin = panels.emojiSkin,
                raiseHandTitle = classroomResource.raiseHandTitle, offRaiseHandTitle = classroomResource.offRaiseHandTitle,
                captionTitle = classroomResource.captionTitle, offCaptionTitle = classroomResource.offCaptionTitle,
            )
            // Without strokes, the slide gets an empty history keyed by the lesson id, and the
            // whiteboard is disabled.
            state.slideImageUrl != null -> ClassroomUiState.Connected.Presentation(
                lessonSummaryUpdate = state.lessonSummaryUpdate, textChatUiState = textChat,
                audioOn = state.audioOn, videoOn = state.videoOn, handRaised = state.handRaised, transcriptState = transcript,
                showTextChat = panels.showTextChat, studentParticipants = students, tutorParticipant = tutor,
                isPaused = state.isPaused, showHandRaisingButton = true,
                lessonSlideUpdate = LessonSlideUpdate(
                    isEnabled = true,
                    myWbColor = null,
                    isDrawing = false,
                    state = LessonSlideState.Image(
                        state.slideImageUrl,
                        WhiteboardState.Legacy(strokes ?: StrokesHistory(lessonId, emptyList(), emptyList()), isEnabled = strokes != null),
                    ),
                ),
                showEmojiPanel = panels.showEmojiPanel, showMore = panels.showMore, stringNew = classroomResource.stringNew,
                emojiTooltipMessage = classroomResource.emojiTooltipMessage, emojiSkin = panels.emojiSkin,
                raiseHandTitle = classroomResource.raiseHandTitle, offRaiseHandTitle = classroomResource.offRaiseHandTitle,
                captionTitle = classroomResource.captionTitle, offCaptionTitle = classroomResource.offCaptionTitle,
            )
            else -> ClassroomUiState.Connected.FreeForm(
                lessonSummaryUpdate = state.lessonSummaryUpdate, textChatUiState = textChat,
                audioOn = state.audioOn, videoOn = state.videoOn, handRaised = state.handRaised, transcriptState = transcript,
                showTextChat = panels.showTextChat, studentParticipants = students, tutorParticipant = tutor,
                isPaused = state.isPaused, showHandRaisingButton = true,
                showEmojiPanel = panels.showEmojiPanel, showMore = panels.showMore, stringNew = classroomResource.stringNew,
                emojiTooltipMessage = classroomResource.emojiTooltipMessage, emojiSkin = panels.emojiSkin,
                raiseHandTitle = classroomResource.raiseHandTitle, offRaiseHandTitle = classroomResource.offRaiseHandTitle,
                captionTitle = classroomResource.captionTitle, offCaptionTitle = classroomResource.offCaptionTitle,
            )
        }
    }

    /** What the student does with the classroom's controls. */
    fun onUiEvent(event: ClassroomUiEvent) {
        // The emoji panel and the More menu close each other, and opening chat closes More.
        // Raise-hand and caption events act only when the requested value differs from the current
        // one. For example, raised = true while handRaised is already true does nothing.
        when (event) {
            ClassroomUiEvent.EndCall -> onLeave()
            is ClassroomUiEvent.ToggleAudioClicked -> onToggleAudio(event.on)
            is ClassroomUiEvent.ToggleVideoClicked -> onToggleVideo(event.on)
            is ClassroomUiEvent.EmojiClicked -> panels.update { it.copy(showEmojiPanel = event.show, showMore = false) }
            is ClassroomUiEvent.MoreClicked -> panels.update { it.copy(showMore = event.show, showEmojiPanel = false) }
            is ClassroomUiEvent.RaiseHandClicked -> if (event.raised != _classroomState.value.handRaised) onRaiseHand()
            is ClassroomUiEvent.ToggleTextChatClicked -> panels.update { it.copy(showTextChat = event.show, showMore = false) }
            // Closes the More menu; nothing else is done with this event here.
            ClassroomUiEvent.PrivacyPolicyClicked -> panels.update { it.copy(showMore = false) }
            is ClassroomUiEvent.ToggleTranscriptionClicked -> if (event.on != _classroomState.value.captionOn) onToggleCaption()
        }
    }

    /**
     * Only the panel state changes; the chosen skin reaches the screen through uiState.
     */
    fun onSelectSkin(skin: Skin) {
        panels.update { it.copy(emojiSkin = skin) }
    }

    /** The student's emoji floats up over the classroom for a few seconds. */
    fun onSelectEmoji(emoji: Emoji) {
        // The emoji shows locally at once as the student's own, and is removed after
        // EMOJI_SHOWN_MILLIS.
        val sent = EmojiUiState(emoji, userSessionManager.displayUser?.getDisplayName().orEmpty(), isMine = true)
        _emojiUiStates.update { (it + sent).toImmutableList() }
        viewModelScope.launch {
            delay(EMOJI_SHOWN_MILLIS)
            // Removal is by identity, so sending the same emoji twice removes each copy only when
            // its own timer ends, though the two copies are equal as data.
            _emojiUiStates.update { list -> list.filterNot { it === sent }.toImmutableList() }
        }
    }

    /** A line that the student draws on the slide becomes strokes on the lesson's whiteboard when it ends. */
    fun onDrawingEvent(event: DrawingEvent) {
        // Start begins a new point list, Continuation appends to it, and End hands the whole line
        // to the drawing processor.
        when (event) {
            is DrawingEvent.Start -> drawingPoints = listOf(event.point)
            is DrawingEvent.Continuation -> drawingPoints = drawingPoints + event.points
            is DrawingEvent.End -> {
                // The points are taken and cleared before the asynchronous draw, so a new Start
                // cannot change the line being sent.
                val points = drawingPoints
                drawingPoints = emptyList()
                viewModelScope.launch { drawingProcessor?.draw(points) }
            }
        }
    }

    /** The view of a stream that the session receives: the tutor's camera or a shared screen. */
    fun subscriberView(streamId: String): View? = videoPlatform.value?.subscriberView(streamId)

    /**
     * Does nothing until start() has created the mapper.
     */
    fun onToggleAudio(on: Boolean) {
        stateMapper?.setAudio(on)
    }

    fun onToggleVideo(on: Boolean) {
        stateMapper?.setVideo(on)
    }

    /**
     * Launched because raiseHand() suspends; it is dropped if the mapper is not yet set.
     */
    fun onRaiseHand() {
        viewModelScope.launch { stateMapper?.raiseHand() }
    }

    fun onToggleCaption() {
        viewModelScope.launch { stateMapper?.toggleCaption() }
    }

    /** The student leaves before the lesson ends: the student's place is done. */
    fun onLeave() {
        // Runs in the application scope so that it is not cancelled when viewModelScope ends after
        // navigation.
        applicationCoroutineScope.launch(dispatcherProvider.io()) {
            transitionLessonV2UseCase.execute(lessonId, LessonParticipant.State.DONE)
        }
        leave(LessonOutcome.STUDENT_LEFT)
    }

    private fun leave(outcome: LessonOutcome) {
        // For example, if the student presses back and the lesson then reports an outcome, only
        // STUDENT_LEFT is routed.
        if (left) return
        left = true
        close()
        router.goToLessonEnded(lessonId, outcome)
    }

    /**
     * Stops the heartbeat, disconnects the chat and removes this lesson's entries from both
     * stores.
     */
    private fun close() {
        heartBeat?.stopListening()
        talonChat.disconnect()
        videoPlatformStore.remove(lessonId)
        classroomObserverStore.remove(lessonId)
    }

    private companion object {
        /**
         * How long a sent emoji stays on screen: 5 seconds.
         */
        const val EMOJI_SHOWN_MILLIS = 5_000L
    }

    /**
     * Also releases everything when the ViewModel is cleared without going through leave().
     */
    override fun onCleared() {
        close()
        super.onCleared()
    }
}
