package com.quavavex.data.whiteboardtimeline

import com.quavavex.data.core.Result
import com.quavavex.service.whiteboardtimeline.Stroke
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import javax.inject.Inject

class WhiteboardTimelineRepository @Inject constructor(
    private val remoteDataSource: WhiteboardTimelineRemoteDataSource,
) {
    /**
     * Appends strokes drawn in the lesson to the whiteboard's timeline; nothing is cached.
     */
    suspend fun addStrokes(id: String, strokes: List<Stroke>): Result<WhiteboardTimeline> =
        remoteDataSource.addStrokes(id, strokes)
}
