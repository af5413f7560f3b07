package com.quavavex.classroom.heartbeat

import com.quavavex.classroom.ClassroomObserver
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2

/** Tells the server, while the student is in the classroom, that the student is still there. */
interface LessonParticipantHeartBeat {
    fun startListening()

    fun stopListening()

    interface Factory {
        fun create(classroomObserver: ClassroomObserver): LessonParticipantHeartBeat
    }
}

internal fun LessonV2.isOver(): Boolean = state == LessonV2.State.DONE || state == LessonV2.State.CANCELLED

internal fun LessonParticipant.isInClassroom(): Boolean = state == LessonParticipant.State.CLASSROOM
