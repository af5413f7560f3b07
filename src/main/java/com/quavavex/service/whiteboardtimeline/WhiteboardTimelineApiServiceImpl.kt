/*
 * Implements the whiteboard service by forwarding addStrokes to the Retrofit API. genericApi and
 * responseBodyConverter fill the inherited override properties.
 */
package com.quavavex.service.whiteboardtimeline

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class WhiteboardTimelineApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val whiteboardTimelineApi: WhiteboardTimelineApi,
) : WhiteboardTimelineApiService {

    /**
     * The list goes out as is, so an empty list still makes a request.
     */
    override suspend fun addStrokes(id: String, viewAs: String, strokes: List<Stroke>) =
        whiteboardTimelineApi.addStrokes(id, viewAs, strokes)
}
