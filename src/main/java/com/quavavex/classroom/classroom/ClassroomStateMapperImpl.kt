/*
 * Keeps one ClassroomState up to date from the watch socket and the video session. observe()
 * registers watches for the lesson, the video session and the participants, connects the video
 * platform, then starts one collector per source. Each collector copies only its own fields into
 * the state, and some register further watches as documents arrive: the lesson leads to the tutor
 * and the plan, and the plan to the curriculum. setAudio and setVideo change what is published and
 * mirror it in the state, while raiseHand and toggleCaption act on the student's latest
 * participant document.
 */
package com.quavavex.classroom.classroom

import android.content.Context
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.classroom.ClassroomObserver
import com.quavavex.classroom.LessonOutcome
import com.quavavex.classroom.usecase.RaiseHandUseCase
import com.quavavex.classroom.usecase.ToggleCaptionUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.storage.LocalStorage
import com.quavavex.video.api.Subscriber
import com.quavavex.video.api.VideoPlatform
import com.quavavex.video.api.VideoPlatformSession
import com.quavavex.video.api.VideoPlatformStream
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ClassroomStateMapperImpl @AssistedInject constructor(
    @Assisted("lessonId") private val lessonId: String,
    @Assisted("videoSessionId") private val videoSessionId: String,
    @Assisted private val lessonParticipantIds: List<String>,
    @Assisted private val classroomObserver: ClassroomObserver,
    @Assisted private val videoPlatform: VideoPlatform,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val localStorage: LocalStorage,
    private val loggingManager: LoggingManager,
    private val lessonSlidesAndWhiteboardFactory: LessonSlidesAndWhiteboard.Factory,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val lessonSummaryUpdateObserverFactory: LessonSummaryUpdateObserver.Factory,
    private val applicationContext: Context,
    private val environment: Environment,
    private val toggleCaptionUseCase: ToggleCaptionUseCase,
    private val raiseHandUseCase: RaiseHandUseCase,
    private val imageUrlProvider: ImageUrlProvider,
) : ClassroomStateMapper {
    /**
     * Only this class writes the state; update() retries its copy on a concurrent change, so
     * collectors that set different fields never wipe each other's values.
     */
    private val _classroomState = MutableStateFlow(ClassroomState())
    override val classroomState: StateFlow<ClassroomState> = _classroomState

    override val myLessonParticipant: SharedFlow<LessonParticipant> = classroomObserver.myLessonParticipant

    /**
     * The launched collectors are children of the withContext scope, which returns only once all
     * of them end, so this call suspends for as long as the sources keep running, and cancelling
     * it stops every collector.
     */
    override suspend fun observe() {
        withContext(dispatcherProvider.default()) {
            classroomObserver.watch("lessons_v2", setOf(lessonId))
            classroomObserver.watch("video_sessions", setOf(videoSessionId))
            classroomObserver.watch("lesson_participants", lessonParticipantIds.toSet())
            // The lobby has connected the watch socket and the video session already; connect()
            // of a connected platform does nothing.
            withContext(dispatcherProvider.main()) { videoPlatform.connect() }

            // Every lesson emission calls watch again with the current tutor and plan ids; outcome
            // and pause follow the newest lesson state only.
            classroomObserver.lessonV2.onEach { lesson ->
                lesson.tutorId?.let { classroomObserver.watch("tutors", setOf(it)) }
                lesson.lessonPlanId?.let { classroomObserver.watch(LessonPlan.collection, setOf(it)) }
                _classroomState.update { it.copy(lessonOutcome = lesson.outcome(), isPaused = lesson.state == LessonV2.State.PAUSED) }
            }.launchIn(this)

            classroomObserver.lessonPlan.onEach { lessonPlan ->
                lessonPlan.curriculumId?.let { classroomObserver.watch("curriculums", setOf(it)) }
            }.launchIn(this)

            lessonSummaryUpdateObserverFactory.create(classroomObserver).lessonSummaryUpdate
                .onEach { summary -> _classroomState.update { it.copy(lessonSummaryUpdate = summary) } }
                .launchIn(this)

            val slides = lessonSlidesAndWhiteboardFactory.create(lessonId, classroomObserver)
            slides.slideTitle
                .onEach { title -> _classroomState.update { it.copy(slideTitle = title) } }
                .launchIn(this)
            slides.slideImageUrl
                .onEach { url -> _classroomState.update { it.copy(slideImageUrl = url) } }
                .launchIn(this)

            // The screenshare id is the first connected subscriber whose stream is a screen; when
            // none is connected the id becomes null, which clears the shared screen.
            videoPlatform.videoPlatformObserver.subscriberStateByStreamId.onEach { subscribers ->
                val screen = subscribers.values.filterIsInstance<Subscriber.State.Connected>()
                    .firstOrNull { it.stream.type == VideoPlatformStream.Type.SCREEN }
                _classroomState.update { it.copy(screenshareStreamId = screen?.stream?.id) }
            }.launchIn(this)

            classroomObserver.myLessonParticipant.onEach { participant ->
                _classroomState.update {
                    // Any raised-hand time means the hand is up; captions count as on only when
                    // the flag is true, so null reads as off.
                    it.copy(handRaised = participant.raisedHandAt != null, captionOn = participant.isCaptionOn == true)
                }
            }.launchIn(this)

            // Every session state but Connected, including ones on the way to it, shows as
            // disconnected.
            videoPlatform.videoPlatformObserver.sessionState.onEach { session ->
                _classroomState.update { it.copy(connected = session == VideoPlatformSession.State.Connected) }
            }.launchIn(this)

            // The tutor's camera is the received stream that the tutor's participant names.
            combine(
                classroomObserver.tutor,
                classroomObserver.lessonParticipantByUserId,
                videoPlatform.videoPlatformObserver.subscriberStateByStreamId,
            ) { tutor, participants, subscribers ->
                val streamId = participants[tutor.userId]?.videoStreamId
                // combine emits only after each of the three sources has emitted once; the id is
                // kept only while its subscriber is connected, so if the tutor's participant names
                // stream s1 but s1 is still connecting, the tile gets null.
                tutor.displayName to streamId?.takeIf { subscribers[it] is Subscriber.State.Connected }
            }.onEach { (tutorName, tutorStreamId) ->
                _classroomState.update { it.copy(tutorName = tutorName, tutorStreamId = tutorStreamId) }
            }.launchIn(this)
        }
    }

    /**
     * The state records what was asked for, right after the request to the platform, not a
     * confirmation from it.
     */
    override fun setAudio(on: Boolean) {
        videoPlatform.publishAudio(on)
        _classroomState.update { it.copy(audioOn = on) }
    }

    override fun setVideo(on: Boolean) {
        videoPlatform.publishVideo(on)
        _classroomState.update { it.copy(videoOn = on) }
    }

    /**
     * first() waits for the student's participant document if none has arrived yet.
     */
    override suspend fun raiseHand() {
        raiseHandUseCase(classroomObserver.myLessonParticipant.first().id)
    }

    override suspend fun toggleCaption() {
        toggleCaptionUseCase(classroomObserver.myLessonParticipant.first())
    }

    /**
     * Only a done or cancelled lesson has an outcome; a done lesson counts as ended by the tutor,
     * and every other state gives null.
     */
    private fun LessonV2.outcome(): LessonOutcome? =
        when (state) {
            LessonV2.State.DONE -> LessonOutcome.TUTOR_ENDED
            LessonV2.State.CANCELLED -> LessonOutcome.CANCELLED
            else -> null
        }

    @AssistedFactory
    interface Factory : ClassroomStateMapper.Factory {
        override fun create(
            @Assisted("lessonId") lessonId: String,
            @Assisted("videoSessionId") videoSessionId: String,
            lessonParticipantIds: List<String>,
            classroomObserver: ClassroomObserver,
            videoPlatform: VideoPlatform,
        ): ClassroomStateMapperImpl
    }
}
