/*
 * Declares the remote source for whiteboard timelines, keyed by String ids, adding one call that
 * appends strokes to an existing timeline.
 */
package com.quavavex.data.whiteboardtimeline

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.whiteboardtimeline.Stroke
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline

abstract class WhiteboardTimelineRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, WhiteboardTimeline, ApiRequestData>(errorHandler) {
    /**
     * The caller gets back the whole WhiteboardTimeline for this id, not only the strokes that
     * were sent.
     */
    abstract suspend fun addStrokes(id: String, strokes: List<Stroke>): Result<WhiteboardTimeline>
}
