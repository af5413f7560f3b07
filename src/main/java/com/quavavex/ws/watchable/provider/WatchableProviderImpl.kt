/*
 * Lists the eleven collections the classroom can watch, each pairing a collection name with the
 * class its documents are parsed into. Three names come from the model classes' collection
 * constants and eight are literal strings. Only the lesson module entry brings its own
 * deserializer; the rest use plain field-by-field reading.
 */
package com.quavavex.ws.watchable.provider

import com.quavavex.legacycommon.deserializer.LessonModuleDeserializer
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonPart
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.legacycommon.model.User
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.LessonWhiteboard
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.videosession.VideoSession
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import com.quavavex.ws.watch.model.WatchableModel
import com.quavavex.ws.watch.watchable.WatchModel
import com.quavavex.ws.watch.watchable.WatchableProvider
import javax.inject.Inject

/**
 * The collections of a lesson that the classroom watches, each with the model its documents are
 * read into.
 */
class WatchableProviderImpl @Inject constructor() : WatchableProvider {
    /**
     * A collection left out of this list has no model class, so a payload from it keeps its name
     * but carries a null document. Each call builds a fresh list and a new
     * LessonModuleDeserializer.
     */
    override fun provide(): List<WatchableModel> = listOf(
        WatchModel(LessonPart.collection, LessonPart::class.java),
        WatchModel(LessonPlan.collection, LessonPlan::class.java),
        WatchModel(LessonModule.collection, LessonModule::class.java, LessonModuleDeserializer()),
        WatchModel("whiteboard_timelines", WhiteboardTimeline::class.java),
        WatchModel("lessons_v2", LessonV2::class.java),
        WatchModel("lesson_participants", LessonParticipant::class.java),
        WatchModel("video_sessions", VideoSession::class.java),
        WatchModel("tutors", Tutor::class.java),
        WatchModel("users", User::class.java),
        WatchModel("curriculums", Curriculum::class.java),
        WatchModel("whiteboards", LessonWhiteboard::class.java),
    )
}
