package com.quavavex.classroom

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.classroom.classroom.ClassroomResource
import com.quavavex.classroom.classroom.ClassroomState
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
    private val lessonId: String = requireNotNull(savedStateHandle["lessonId"])

    private val _classroomState = MutableStateFlow(ClassroomState())
    val classroomState: StateFlow<ClassroomState> = _classroomState

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    private val videoPlatform = MutableStateFlow<VideoPlatform?>(null)
    @OptIn(ExperimentalCoroutinesApi::class)
    val publisherView: StateFlow<View?> =
        videoPlatform.flatMapLatest { it?.publisherView ?: flowOf(null) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val participantData = MutableStateFlow(TextChatParticipantData())
    private val textChatManager = textChatManagerFactory.create(viewModelScope, {}, participantData)
    val textChatUiState: StateFlow<TextChatUiState> = textChatManager.uiState
    private val talonChat = talonChatWSManagerFactory.create("")

    private var stateMapper: ClassroomStateMapper? = null
    private var heartBeat: LessonParticipantHeartBeat? = null
    private var left = false

    init {
        viewModelScope.launch { start() }
    }

    private suspend fun start() {
        val observer = classroomObserverStore.get(lessonId) ?: return router.exit()
        val initData = getClassroomInitDataUseCase(lessonId)
        if (initData !is Result.Success) {
            _errorMessage.value = classroomResource.genericError
            return
        }
        val userId = userSessionManager.displayUser?.userId
        val me = initData.data.participants.firstOrNull { it.userId == userId } ?: return router.exit()
        val platform = videoPlatformStore.get(lessonId) ?: when (val info = getVideoProviderUseCase(lessonId, me.id)) {
            is Result.Success -> videoPlatformStore.getOrCreate(lessonId, info.data.provider, info.data.apiKey, info.data.sessionId, info.data.token)
            else -> {
                _errorMessage.value = classroomResource.genericError
                return
            }
        }
        videoPlatform.value = platform
        val mapper = classroomStateMapperFactory.create(
            lessonId, initData.data.videoSessionId, initData.data.participants.map { it.id }, observer, platform,
        )
        stateMapper = mapper
        transitionLessonV2UseCase.execute(lessonId, LessonParticipant.State.CLASSROOM)
        heartBeat = heartBeatFactory.create(observer).also { it.startListening() }

        mapper.classroomState.onEach { state ->
            _classroomState.value = state
            state.lessonOutcome?.let { leave(it) }
        }.launchIn(viewModelScope)
        viewModelScope.launch { mapper.observe() }

        // The stream that the student publishes is recorded on the student's place in the lesson.
        viewModelScope.launch {
            val stream = platform.videoPlatformObserver.publisherState.filterIsInstance<Publisher.State.Created>().first().stream
            updateVideoStreamIdUseCase(me.id, stream.id)
        }

        combine(observer.tutor, observer.studentById) { tutor, students ->
            TextChatParticipantData(
                userDisplayNameMap = students.mapValues { it.value.getDisplayName() } + (tutor.userId to tutor.displayName),
                roleMap = students.mapValues { if (it.key == userId) ChatRole.ME else ChatRole.CLASSMATE } + (tutor.userId to ChatRole.TUTOR),
                userAvatarMap = mapOf(tutor.userId to tutor.avatarDynamicUrl),
            )
        }.onEach { participantData.value = it }.launchIn(viewModelScope)
        talonChat.addListener(object : TalonChatMessageListener {
            override fun onUpdate(message: com.quavavex.legacycommon.model.TalonChatMessage) = textChatManager.onMessage(message)
        })
        talonChat.connect(lessonId, authRoleProvider.provide())
        textChatManager.messageSender = talonChat::send
    }

    /** The view of a stream that the session receives: the tutor's camera or a shared screen. */
    fun subscriberView(streamId: String): View? = videoPlatform.value?.subscriberView(streamId)

    fun onToggleAudio(on: Boolean) {
        stateMapper?.setAudio(on)
    }

    fun onToggleVideo(on: Boolean) {
        stateMapper?.setVideo(on)
    }

    fun onRaiseHand() {
        viewModelScope.launch { stateMapper?.raiseHand() }
    }

    fun onToggleCaption() {
        viewModelScope.launch { stateMapper?.toggleCaption() }
    }

    /** The student leaves before the lesson ends: the student's place is done. */
    fun onLeave() {
        applicationCoroutineScope.launch(dispatcherProvider.io()) {
            transitionLessonV2UseCase.execute(lessonId, LessonParticipant.State.DONE)
        }
        leave(LessonOutcome.STUDENT_LEFT)
    }

    private fun leave(outcome: LessonOutcome) {
        if (left) return
        left = true
        close()
        router.goToLessonEnded(lessonId, outcome)
    }

    private fun close() {
        heartBeat?.stopListening()
        talonChat.disconnect()
        videoPlatformStore.remove(lessonId)
        classroomObserverStore.remove(lessonId)
    }

    override fun onCleared() {
        if (!left) close()
        super.onCleared()
    }
}
