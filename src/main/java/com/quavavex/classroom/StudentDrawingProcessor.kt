/*
 * Converts a drawn line into whiteboard strokes and sends them: draw() reads the current lesson
 * part's timeline id and the student's participant, pairs neighbouring points into strokes and
 * passes them to the add-strokes use case, all on the default dispatcher.
 */
package com.quavavex.classroom

import com.quavavex.classroom.classroom.ClassroomStateMapper
import com.quavavex.classroom.usecase.AddStrokesUseCase
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.whiteboardtimeline.Stroke
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Turns a line that the student draws on the slide into strokes on the current whiteboard timeline:
 * each pair of neighbouring points is one stroke, in the canvas's fractions, in the student's colour.
 */
class StudentDrawingProcessor @AssistedInject constructor(
    @Assisted private val classroomObserver: ClassroomObserver,
    @Assisted private val classroomStateMapper: ClassroomStateMapper,
    private val addStrokesUseCase: AddStrokesUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun draw(points: List<DrawingPoint>): Result<WhiteboardTimeline>? =
        withContext(dispatcherProvider.default()) {
            // With no whiteboard timeline on the current lesson part, nothing is sent and null is
            // returned.
            val timelineId = classroomObserver.lessonPart.first().whiteBoardTimelineId ?: return@withContext null
            val participant = classroomStateMapper.myLessonParticipant.first()
            // Each coordinate is divided by its own point's canvas size, so a point at x 150 on a
            // 300-wide canvas becomes 0.5; three points give two strokes, and one or no point
            // gives none.
            val strokes = points.zipWithNext { from, to ->
                Stroke(
                    x0 = from.offset.x / from.width,
                    y0 = from.offset.y / from.height,
                    x1 = to.offset.x / to.width,
                    y1 = to.offset.y / to.height,
                    color = participant.whiteboardColor ?: Stroke.DEFAULT_COLOR_STUDENT,
                    userId = participant.userId,
                )
            }
            // Fewer than two points also return null.
            if (strokes.isEmpty()) null else addStrokesUseCase.execute(timelineId, strokes)
        }

    @AssistedFactory
    interface Factory {
        fun create(classroomObserver: ClassroomObserver, classroomStateMapper: ClassroomStateMapper): StudentDrawingProcessor
    }
}
