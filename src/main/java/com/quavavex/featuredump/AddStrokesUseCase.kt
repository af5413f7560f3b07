/*
 * Adds strokes to a whiteboard timeline on the IO dispatcher. It reads the caller's role, then
 * passes the timeline id, role and strokes to the repository and returns the repository's Result
 * unchanged.
 */
package com.quavavex.featuredump

import com.quavavex.data.core.Result
import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.whiteboardtimeline.Stroke
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AddStrokesUseCase @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val whiteboardTimelineRepository: WhiteboardTimelineRepository,
  private val authRoleProvider: AuthRoleProvider,
) {
  suspend fun execute(id: String, strokes: List<Stroke>): Result<WhiteboardTimeline> =
    withContext(dispatcherProvider.io()) {
      // The role is fetched on every call, so the repository receives whatever role is current at
      // call time.
      val role = authRoleProvider.provide()
      whiteboardTimelineRepository.addStrokes(id, role, strokes)
    }
}
