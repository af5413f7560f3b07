package com.quavavex.classroom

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
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The documents of one lesson that the watch socket keeps up to date: the lesson, its people, its
 * video session, plan, slides and whiteboard.
 */
interface ClassroomObserver {
    val videoSession: SharedFlow<VideoSession>
    val lessonV2: SharedFlow<LessonV2>
    val whiteboardTimelineById: StateFlow<Map<String, WhiteboardTimeline>>
    val lessonPlan: SharedFlow<LessonPlan>
    val lessonPart: SharedFlow<LessonPart>
    val lessonModule: SharedFlow<LessonModule>
    val lessonParticipantByUserId: StateFlow<Map<String, LessonParticipant>>
    val tutor: SharedFlow<Tutor>
    val studentById: StateFlow<Map<String, User>>
    val lessonWhiteboard: SharedFlow<LessonWhiteboard>
    val curriculum: SharedFlow<Curriculum>
    val myLessonParticipant: SharedFlow<LessonParticipant>

    /** Opens the socket and routes what arrives until the caller is cancelled. */
    suspend fun connect()

    fun disconnect()

    fun watch(collectionName: String, ids: Set<String>)

    fun unwatch(collectionName: String, ids: Set<String>)

    fun unwatchAll(collectionName: String)

    interface Factory {
        fun create(watcher: WebsocketWatchable): ClassroomObserver
    }
}

/**
 * One observer per lesson, shared by the lobby and the classroom so that the socket is opened once.
 */
interface ClassroomObserverStore {
    fun getOrCreate(lessonId: String, watcher: WebsocketWatchable): ClassroomObserver

    /** The lesson's observer, if the lobby has made it. */
    fun get(lessonId: String): ClassroomObserver?

    /** The lesson's observer is disconnected and forgotten. */
    fun remove(lessonId: String)
}

class ClassroomObserverStoreImpl @javax.inject.Inject constructor(
    private val classroomObserverFactory: ClassroomObserver.Factory,
) : ClassroomObserverStore {
    private val observers = mutableMapOf<String, ClassroomObserver>()

    @Synchronized
    override fun getOrCreate(lessonId: String, watcher: WebsocketWatchable): ClassroomObserver =
        observers.getOrPut(lessonId) { classroomObserverFactory.create(watcher) }

    @Synchronized
    override fun get(lessonId: String): ClassroomObserver? = observers[lessonId]

    @Synchronized
    override fun remove(lessonId: String) {
        observers.remove(lessonId)?.disconnect()
    }
}
