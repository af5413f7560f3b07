/*
 * Adds the given strokes to the whiteboard timeline with this id, off the caller's context, and
 * returns the repository's Result holding a WhiteboardTimeline.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.whiteboardtimeline.Stroke
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AddStrokesUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val whiteboardTimelineRepository: WhiteboardTimelineRepository,
) {
    suspend fun execute(
        id: String,
        strokes: List<Stroke>,
    ): Result<WhiteboardTimeline> = withContext(dispatcherProvider.io()) {
        // Runs on the IO dispatcher. The repository's Result is passed back unchanged, so the
        // caller handles success and error.
        whiteboardTimelineRepository.addStrokes(id, strokes)
    }
}
