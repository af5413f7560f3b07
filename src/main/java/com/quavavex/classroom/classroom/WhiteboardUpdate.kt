/*
 * Pairs a whiteboard timeline with the optional id of the current timeline.
 */
package com.quavavex.classroom.classroom

import com.quavavex.common.model.WhiteboardTimeline

data class WhiteboardUpdate(val currentWhiteboardTimelineId: String?, val whiteboardTimeline: WhiteboardTimeline)
