/*
 * Takes documents arriving from a websocket watch and routes each one, by its collection name, to
 * a flow that collectors in the classroom can observe. Callers add or remove interest with watch
 * and unwatch, which go straight to the injected watcher; connect opens the socket and then
 * collects its responses into process. Collections carrying one current document feed replayed
 * shared flows, while timelines, participants and users build up maps keyed by id that are
 * replaced with a fresh copy on each update. Each participant update also feeds a separate flow
 * when it belongs to the signed-in display user.
 */
package com.quavavex.classroom

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonPart
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.LessonWhiteboard
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.videosession.VideoSession
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import com.quavavex.ws.watch.model.WatchResponse
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * Built through the assisted Factory, so each instance wraps the watcher it is given while the
 * session manager and dispatchers come from injection.
 */
internal class ClassroomObserverImpl @AssistedInject constructor(
  @Assisted private val watcher: WebsocketWatchable,
  private val userSessionManager: UserSessionManager,
  private val dispatcherProvider: DispatcherProvider
) : ClassroomObserver {

  /**
   * With replay = 1, a collector that subscribes late still receives the most recent session at
   * once; the other replayed flows here behave the same way.
   */
  private val _videoSession: MutableSharedFlow<VideoSession> = MutableSharedFlow(replay = 1)
  override val videoSession: SharedFlow<VideoSession> = _videoSession

  private val _lessonV2: MutableSharedFlow<LessonV2> = MutableSharedFlow(replay = 1)
  override val lessonV2: SharedFlow<LessonV2> = _lessonV2

  /**
   * Starts as an empty map, and a StateFlow notifies no one when the new map equals the current
   * one.
   */
  private val _whiteboardTimelineById: MutableStateFlow<Map<String, WhiteboardTimeline>> =
    MutableStateFlow(emptyMap())
  override val whiteboardTimelineById: StateFlow<Map<String, WhiteboardTimeline>> =
    _whiteboardTimelineById

  private val _lessonPlan: MutableSharedFlow<LessonPlan> = MutableSharedFlow(replay = 1)
  override val lessonPlan: SharedFlow<LessonPlan> = _lessonPlan

  private val _lessonPart: MutableSharedFlow<LessonPart> = MutableSharedFlow(replay = 1)
  override val lessonPart: SharedFlow<LessonPart> = _lessonPart

  private val _lessonModule: MutableSharedFlow<LessonModule> = MutableSharedFlow(replay = 1)
  override val lessonModule: SharedFlow<LessonModule> = _lessonModule

  private val _lessonParticipantByUserId: MutableStateFlow<Map<String, LessonParticipant>> =
    MutableStateFlow(emptyMap())
  override val lessonParticipantByUserId: StateFlow<Map<String, LessonParticipant>> =
    _lessonParticipantByUserId

  private val _tutor: MutableSharedFlow<Tutor> = MutableSharedFlow(replay = 1)
  override val tutor: SharedFlow<Tutor> = _tutor

  private val _studentById: MutableStateFlow<Map<String, User>> = MutableStateFlow(emptyMap())
  override val studentById: StateFlow<Map<String, User>> = _studentById

  /**
   * This flow has no replay and no buffer, so emit suspends until every current collector takes
   * the value, and a value emitted while no one collects is dropped.
   */
  private val _lessonWhiteboard: MutableSharedFlow<LessonWhiteboard> = MutableSharedFlow()
  override val lessonWhiteboard: SharedFlow<LessonWhiteboard> = _lessonWhiteboard

  private val _curriculum: MutableSharedFlow<Curriculum> = MutableSharedFlow(replay = 1)
  override val curriculum: SharedFlow<Curriculum> = _curriculum

  private val _myLessonParticipant: MutableSharedFlow<LessonParticipant> =
    MutableSharedFlow(replay = 1)
  override val myLessonParticipant: SharedFlow<LessonParticipant> = _myLessonParticipant

  /**
   * Because subscribe launches its collector inside coroutineScope, which waits for its child
   * jobs, this call suspends until the response flow ends or the caller is cancelled.
   */
  override suspend fun connect() {
    watcher.connect()
    subscribe()
  }

  /**
   * The collector runs on the default dispatcher added to the scope's context, so process is
   * called off the caller's thread.
   */
  private suspend fun subscribe(): Job = coroutineScope {
    watcher.watchResponse
      .onEach { process(it) }
      .launchIn(this + dispatcherProvider.default())
  }

  /**
   * Removes every watch registration before closing the socket.
   */
  override fun disconnect() {
    watcher.unwatchAll()
    watcher.disconnect()
  }

  override fun watch(collectionName: String, ids: Set<String>) {
    watcher.watch(collectionName, ids)
  }

  override fun unwatch(collectionName: String, ids: Set<String>) {
    watcher.unwatch(collectionName, ids)
  }

  override fun unwatchAll(collectionName: String) {
    watcher.unwatchAll(collectionName)
  }

  // Routes each watched document to the flow matching its collection.
  internal suspend fun process(response: WatchResponse) {
    // A response without a document returns here without emitting anything or logging.
    val resultModel = response.result?.document ?: return
    val collection = response.result?.collection

    when {
      // The `?: return` only fires when the cast fails, because emit returns Unit; a document of
      // the wrong type is therefore dropped silently.
      collection == LessonPart.collection -> {
        (resultModel as? LessonPart)?.let { _lessonPart.emit(it) } ?: return
      }
      // For example, with the map {"a": t1}, a timeline with id "b" gives {"a": t1, "b": t2}, and
      // a second timeline with id "a" replaces t1.
      collection == "whiteboard_timelines" -> {
        val timeline = resultModel as? WhiteboardTimeline ?: return
        val currentMap = _whiteboardTimelineById.value
        val mutableMap = currentMap.toMutableMap()
        mutableMap[timeline.id] = timeline
        _whiteboardTimelineById.emit(mutableMap)
      }
      collection == LessonPlan.collection -> {
        (resultModel as? LessonPlan)?.let { _lessonPlan.emit(it) } ?: return
      }
      collection == LessonModule.collection -> {
        (resultModel as? LessonModule)?.let { _lessonModule.emit(it) } ?: return
      }
      collection == "lessons_v2" -> {
        (resultModel as? LessonV2)?.let { _lessonV2.emit(it) } ?: return
      }
      // The participant is stored in the map first and then checked against the display user, so
      // map collectors see it before the own-participant flow does.
      collection == "lesson_participants" -> {
        val participant = resultModel as? LessonParticipant ?: return
        updateParticipantByUserId(participant)
        updateIfMyParticipant(participant)
      }
      collection == "video_sessions" -> {
        (resultModel as? VideoSession)?.let { _videoSession.emit(it) } ?: return
      }
      collection == "tutors" -> {
        (resultModel as? Tutor)?.let { _tutor.emit(it) } ?: return
      }
      // Every user document is stored here under its userId, and a later one with the same userId
      // replaces the earlier entry.
      collection == "users" -> {
        val student = resultModel as? User ?: return
        val currentMap = _studentById.value
        val mutableMap = currentMap.toMutableMap()
        mutableMap[student.userId] = student
        _studentById.emit(mutableMap)
      }
      collection == "curriculums" -> {
        (resultModel as? Curriculum)?.let { _curriculum.emit(it) } ?: return
      }
      collection == "whiteboards" -> {
        (resultModel as? LessonWhiteboard)?.let { _lessonWhiteboard.emit(it) } ?: return
      }
      else -> Timber.d("Warning: watch response model unused")
    }
  }

  /**
   * Copies the current map, puts the participant under its userId, which replaces any earlier
   * entry for that user, and emits the copy.
   */
  private suspend fun updateParticipantByUserId(participant: LessonParticipant) {
    val currentMap = _lessonParticipantByUserId.value
    val mutableMap = currentMap.toMutableMap()
    mutableMap[participant.userId] = participant
    _lessonParticipantByUserId.emit(mutableMap)
  }

  /**
   * Emits nothing when there is no display user, when its userId is null, or when the ids differ.
   */
  private suspend fun updateIfMyParticipant(participant: LessonParticipant) {
    val displayUser = userSessionManager.displayUser ?: return
    displayUser.userId?.let { userId ->
      if (userId == participant.userId) {
        _myLessonParticipant.emit(participant)
      }
    }
  }

  /**
   * Dagger generates this factory, and create narrows the return type to the implementation.
   */
  @AssistedFactory
  interface Factory : ClassroomObserver.Factory {
    override fun create(watcher: WebsocketWatchable): ClassroomObserverImpl
  }
}
