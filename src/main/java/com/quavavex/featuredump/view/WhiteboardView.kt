/*
 * Draws a whiteboard that shows two things: line segments from the timeline, in one colour, for
 * every stroke whose userId differs from userId, and the local user's touches as a path in another
 * colour. Touches are stored as fractions of the view's width and height. When the size changes,
 * onSizeChanged rebuilds the path by replaying the stored touches through handleStudentTouch. Move
 * events that arrive less than MINIMUM_DELAY ms after the last accepted one are dropped.
 */
package com.quavavex.featuredump.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline

class WhiteboardView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var userId: String? = null

    var whiteboardTimeline: WhiteboardTimeline? = null
        set(value) {
            field = value
            // Redraw with the new timeline
            postInvalidate()
        }

    // For throttling student move events
    private var lastMoveEventMs = 0L

    /**
     * x and y are fractions of the view's width and height, and isStart marks a down event that
     * starts a new subpath.
     */
    data class StudentDrawingData(val x: Float, val y: Float, val isStart: Boolean)

    // Stored as relative (x,y) positions for easy redrawing on size changes.
    private val studentTouches = mutableListOf<StudentDrawingData>()

    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 5f
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }
    private val studentDrawing = Path()

    private val tutorColor = Color.parseColor("#ff0033")
    private val studentColor = Color.parseColor("#94D6DA")

    init {
        setOnTouchListener { _, event ->
            val timeMs = System.currentTimeMillis()
            val down = event.action == MotionEvent.ACTION_DOWN
            val move = event.action == MotionEvent.ACTION_MOVE
            if (event.action == MotionEvent.ACTION_UP) {
                performClick()
            }

            // On touch down, record immediately. Otherwise throttle move events.
            if (down || (move && timeMs - lastMoveEventMs >= MINIMUM_DELAY)) {
                if (move) {
                    lastMoveEventMs = timeMs
                }

                // Dividing by the view size stores a fraction, so a touch at x 270 on a 540-wide
                // view is stored as 0.5.
                StudentDrawingData(event.x / width, event.y / height, down).apply {
                    handleStudentTouch(this)
                    studentTouches.add(this)
                }

                // Both branches return true, so the listener consumes every event, including the
                // ones it drops.
                true
            } else {
                true
            }
        }
    }

    fun clearStudentDrawing() {
        studentDrawing.reset()
        studentTouches.clear()

        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        redraw()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Tutor stuff
        paint.color = tutorColor
        // Stroke coordinates are scaled by the view size like the local touches. When userId is
        // null, only strokes with a null userId are skipped.
        whiteboardTimeline?.strokes?.filter { it.userId != userId }?.forEach {
            val startX = it.x0 * width
            val startY = it.y0 * height
            val endX = it.x1 * width
            val endY = it.y1 * height

            canvas.drawLine(startX, startY, endX, endY, paint)
        }

        // Student
        paint.color = studentColor
        canvas.drawPath(studentDrawing, paint)
    }

    private fun beginStudentDrawing(x: Float, y: Float) {
        // moveTo only starts a subpath and does not invalidate; the view redraws on the next move.
        studentDrawing.moveTo(x * width, y * height)
    }

    private fun continueStudentDrawing(x: Float, y: Float) {
        studentDrawing.lineTo(x * width, y * height)

        postInvalidate()
    }

    private fun handleStudentTouch(data: StudentDrawingData) {
        if (data.isStart) {
            beginStudentDrawing(data.x, data.y)
        } else {
            continueStudentDrawing(data.x, data.y)
        }
    }

    private fun redraw() {
        // The path is reset before the replay so that every point is rescaled to the new width and
        // height instead of being appended twice.
        studentDrawing.reset()
        studentTouches.forEach { handleStudentTouch(it) }
    }

    companion object {
        private const val MINIMUM_DELAY = 30L
    }
}
