/*
 * Retrofit interface that posts a list of strokes, as the JSON body, to one whiteboard timeline,
 * with viewAs as a query parameter.
 */
package com.quavavex.service.whiteboardtimeline

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WhiteboardTimelineApi {

    /**
     * Appends the strokes; answers with the whole timeline.
     */
    @POST("/api/whiteboard_timelines/{id}/add_strokes")
    suspend fun addStrokes(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body strokes: List<Stroke>,
    ): Response<QuavavexResponse<WhiteboardTimeline>>
}
