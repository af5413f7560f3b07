/*
 * Sends a heartbeat for the current participant's lesson every ten seconds while listening is on.
 * startListening launches one polling loop in a scope this object owns, on the default dispatcher,
 * and keeps it in job. stopListening cancels that job. Calling startListening again replaces the
 * running loop, so at most one loop runs at a time.
 */
package com.quavavex.classroom.heartbeat

import com.quavavex.classroom.ClassroomObserver
import com.quavavex.classroom.usecase.UpdateHeartBeatUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LessonParticipantHeartBeatImpl
    @AssistedInject
    constructor(
        @Assisted private val classroomObserver: ClassroomObserver,
        private val heartBeatUseCase: UpdateHeartBeatUseCase,
        dispatcherProvider: DispatcherProvider,
    ) : LessonParticipantHeartBeat {
        private var job: Job? = null
        // With a SupervisorJob, a failed loop does not cancel the scope, so a later startListening
        // can still launch a new one.
        private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())

        override fun startListening() {
            // Cancels any earlier loop first, so repeated starts never leave two loops sending
            // heartbeats at once.
            job?.cancel()
            job =
                scope.launch {
                    // stateIn suspends until the first value arrives, then holds the latest value.
                    // It is tied to this coroutine, so both collections stop when the job is
                    // cancelled.
                    val currentLesson = classroomObserver.lessonV2.stateIn(this)
                    val currentParticipant = classroomObserver.myLessonParticipant.stateIn(this)

                    // Sends a heartbeat at a fixed interval while the lesson is running and the participant is in the classroom
                    while (isActive) {
                        val lesson = currentLesson.value
                        val participant = currentParticipant.value
                        if (!lesson.isOver() && participant.isInClassroom()) {
                            heartBeatUseCase.execute(
                                lessonId = lesson.id,
                                lessonParticipantId = participant.id,
                            )
                        }
                        // The delay is also where cancellation takes effect, so consecutive calls
                        // are at least 10 seconds apart plus the time execute takes.
                        delay(HEARTBEAT_INTERVAL)
                    }
                }.also { it.start() }
        }

        override fun stopListening() {
            // The cancelled job stays in the field. A later startListening cancels it again, which
            // does nothing, and then replaces it.
            job?.cancel()
        }

        @AssistedFactory
        interface Factory : LessonParticipantHeartBeat.Factory {
            override fun create(classroomObserver: ClassroomObserver): LessonParticipantHeartBeatImpl
        }

        companion object {
            private val HEARTBEAT_INTERVAL = 10.seconds
        }
    }
