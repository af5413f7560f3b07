/*
 * Turns the lesson watch stream, the student's participant stream and the video platform's session
 * and publisher states into lobby view state, a classroom state, a tutor-assigned flag and one-off
 * cancel events. Callers must run observe first: it connects, then collects every source in child
 * coroutines until its scope ends. The studentCancelled flag is set by
 * onStudentInitiatedCancellation and read by both cancel checks.
 */
package com.quavavex.classroom.lobby

import android.view.View
import com.quavavex.classroom.ClassroomObserver
import com.quavavex.classroom.LessonState
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.video.api.Publisher
import com.quavavex.video.api.VideoPlatform
import com.quavavex.video.api.VideoPlatformSession
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lobby's state from the lesson's watch socket and its video session: whether the session is
 * connected, where the lesson stands, and whether the classroom is open yet.
 */
class LobbyStateMapperImpl @AssistedInject constructor(
    @Assisted private val lessonId: String,
    @Assisted private val videoPlatform: VideoPlatform,
    @Assisted private val classroomObserver: ClassroomObserver,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val environment: Environment,
) : LobbyStateMapper {
    /**
     * Each collector changes only its own fields through update and copy, so the session,
     * publisher and lesson collectors never overwrite one another's fields.
     */
    private val _viewState = MutableStateFlow(LobbyViewState())
    override val viewState: StateFlow<LobbyViewState> = _viewState

    /**
     * There is no replay, so an event emitted while nobody collects is dropped. The one-slot
     * buffer lets an event wait for a slow collector instead of suspending the emitter.
     */
    private val _lobbyEvent = MutableSharedFlow<LobbyEvent>(extraBufferCapacity = 1)
    override val lobbyEvent: SharedFlow<LobbyEvent> = _lobbyEvent

    /**
     * Stays WAITING until the first lesson update arrives.
     */
    private val _classroomState = MutableStateFlow(ClassroomState.WAITING)
    override val classroomState: StateFlow<ClassroomState> = _classroomState

    override val publisherView: SharedFlow<View?> = videoPlatform.publisherView

    /**
     * Assigned only at the end of observe, after the first participant arrives; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var participantState: StateFlow<LessonParticipant>

    /** Known once [observe] has seen the student's place in the lesson. */
    override val myLessonParticipant: StateFlow<LessonParticipant>
        get() = participantState

    /**
     * Once true it stays true, and both cancel checks in observe then stop emitting
     * LessonCancelled.
     */
    private var studentCancelled = false

    override fun isTutorAssigned(): SharedFlow<Boolean> = _isTutorAssigned

    /**
     * A replay of one gives a late collector the last known answer at once; nothing is replayed
     * before the first lesson update.
     */
    private val _isTutorAssigned = MutableSharedFlow<Boolean>(replay = 1)

    /** The student cancels: the cancelled place that follows is no news to the lobby. */
    override fun onStudentInitiatedCancellation() {
        studentCancelled = true
    }

    /**
     * Suspends for as long as the launched collectors run, because withContext waits for its child
     * coroutines; cancelling the caller's scope stops them all.
     */
    override suspend fun observe() {
        withContext(dispatcherProvider.default()) {
            // The watch on this single lesson id is registered before connect is launched.
            classroomObserver.watch("lessons_v2", setOf(lessonId))
            // Launched as a child so that connect does not hold up the video connection and the
            // collectors below.
            launch { classroomObserver.connect() }
            // The platform makes the camera's view: on the main thread.
            withContext(dispatcherProvider.main()) { videoPlatform.connect() }

            // Each lesson update refreshes the lesson fields, the classroom state and the tutor
            // flag, and emits the event when the lesson is cancelled.
            classroomObserver.lessonV2.onEach { lesson ->
                val lessonState = LessonState.of(lesson.state)
                _viewState.update {
                    // The lesson plan stays editable only while the lesson is NOT_STARTED; a null
                    // plan id leaves requestedLessonPlanId null.
                    it.copy(
                        lessonState = lessonState,
                        lessonDuration = lesson.scheduledDuration,
                        requestedLessonPlanId = lesson.requestedLessonPlanId?.let(::LessonPlanData),
                        isLessonPlanIdEditable = lessonState == LessonState.NOT_STARTED,
                        scheduledStartAt = lesson.scheduledStartAt,
                    )
                }
                // Every state other than STARTED or ENDED maps back to WAITING.
                _classroomState.value = when (lessonState) {
                    LessonState.STARTED -> ClassroomState.OPEN
                    LessonState.ENDED -> ClassroomState.CLOSED
                    else -> ClassroomState.WAITING
                }
                // True as soon as the lesson carries any tutor id.
                _isTutorAssigned.emit(lesson.tutorId != null)
                // Unless the student started the cancellation, every update that still reads
                // CANCELLED emits again, and the participant check below can emit as well.
                if (lesson.state == LessonV2.State.CANCELLED && !studentCancelled) {
                    _lobbyEvent.emit(LobbyEvent.LessonCancelled)
                }
            }.launchIn(this)

            classroomObserver.myLessonParticipant.onEach { participant ->
                if (participant.state == LessonParticipant.State.CANCELLED && !studentCancelled) {
                    _lobbyEvent.emit(LobbyEvent.LessonCancelled)
                }
            }.launchIn(this)
            // connected is true only for the Connected session state; any other state turns it
            // false.
            videoPlatform.videoPlatformObserver.sessionState.onEach { session ->
                _viewState.update { it.copy(connected = session == VideoPlatformSession.State.Connected) }
            }.launchIn(this)

            videoPlatform.videoPlatformObserver.publisherState.onEach { publisher ->
                val publishing = publisher is Publisher.State.Created
                // Audio and video follow one flag, and both are on only while the publisher is
                // Created.
                _viewState.update { it.copy(publishAudio = publishing, publishVideo = publishing) }
            }.launchIn(this)

            // This suspending stateIn waits for the first participant, then keeps the value
            // current within the observe scope.
            participantState = classroomObserver.myLessonParticipant.stateIn(this)
        }
    }

    /**
     * The caller supplies the lesson id, video platform and classroom observer; the other
     * constructor parameters come from the dependency graph.
     */
    @AssistedFactory
    interface Factory : LobbyStateMapper.Factory {
        override fun create(lessonId: String, videoPlatform: VideoPlatform, classroomObserver: ClassroomObserver): LobbyStateMapperImpl
    }
}
