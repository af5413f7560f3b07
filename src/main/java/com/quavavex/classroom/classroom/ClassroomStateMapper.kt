package com.quavavex.classroom.classroom

import com.quavavex.classroom.ClassroomObserver
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.video.api.VideoPlatform
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Turns what the watch socket and the video session report into the classroom's state. */
interface ClassroomStateMapper {
    val classroomState: StateFlow<ClassroomState>

    val myLessonParticipant: SharedFlow<LessonParticipant>

    /** Watches the lesson's documents and maps them until the caller is cancelled. */
    suspend fun observe()

    fun setAudio(on: Boolean)

    fun setVideo(on: Boolean)

    suspend fun raiseHand()

    suspend fun toggleCaption()

    interface Factory {
        fun create(
            lessonId: String,
            videoSessionId: String,
            lessonParticipantIds: List<String>,
            classroomObserver: ClassroomObserver,
            videoPlatform: VideoPlatform,
        ): ClassroomStateMapper
    }
}
