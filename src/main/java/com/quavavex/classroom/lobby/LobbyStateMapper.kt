/*
 * Describes a lobby state source. StateFlows hold the current view, classroom and participant
 * state, while SharedFlows carry events, tutor assignment and the publisher view. Because observe
 * suspends, it runs inside a coroutine.
 */
package com.quavavex.classroom.lobby

import android.view.View
import com.quavavex.classroom.ClassroomObserver
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.video.api.VideoPlatform
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface LobbyStateMapper {
  val viewState: StateFlow<LobbyViewState>
  val lobbyEvent: SharedFlow<LobbyEvent>
  val classroomState: StateFlow<ClassroomState>
  fun isTutorAssigned() : SharedFlow<Boolean>
  val publisherView: SharedFlow<View?>
  val myLessonParticipant: StateFlow<LessonParticipant>
  fun onStudentInitiatedCancellation()

  suspend fun observe()

  /**
   * Each mapper is built for a single lesson id, video platform and classroom observer.
   */
  interface Factory {
    fun create(lessonId : String, videoPlatform: VideoPlatform, classroomObserver : ClassroomObserver) : LobbyStateMapper
  }
}
