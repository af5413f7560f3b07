/*
 * Gives GettableApiService its model class and the "whiteboard_timelines" endpoint name, and adds
 * one write call.
 */
package com.quavavex.service.whiteboardtimeline

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface WhiteboardTimelineApiService : GettableApiService<WhiteboardTimeline> {

    override val modelClass: Class<WhiteboardTimeline>
        get() = WhiteboardTimeline::class.java

    override val endpointName: String
        get() = "whiteboard_timelines"

    /**
     * The Response is returned unconverted, so callers check its status and body themselves.
     */
    suspend fun addStrokes(id: String, viewAs: String, strokes: List<Stroke>): Response<QuavavexResponse<WhiteboardTimeline>>
}
