/*
 * Draws a bar chart of daily lesson minutes on a Compose Canvas. It first works out the layout
 * from the canvas size and measured text. It then draws, in order, the y-axis labels with dashed
 * gridlines, a solid baseline, and one bar per day that has an entry, each with a red tick below
 * the baseline and its day number. getTextRect measures label text, and the preview renders the
 * chart with no data.
 */
package com.quavavex.settings.discovery.studyreport.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.data.studyreport.DailyLessonTime
import com.quavavex.uicomponent.compose.QuavavexTheme
import java.util.Calendar

@Composable
fun LessonMinutesChart(
    modifier: Modifier = Modifier,
    dailyLessonTimes: List<DailyLessonTime>,
    days: Int = 31,
    horizontalLineColor: Color = Color.LightGray,
    bottomLineColor: Color = Color.LightGray,
    itemColor: Color = Color.Cyan,
    horizontalLineHeight: Dp = 1.dp,
    bottomLineHeight: Dp = 2.dp,
    leftTextSize: TextUnit = 10.sp,
    bottomTextSize: TextUnit = 8.sp,
    stepMinutes: Int = 30
) {

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val stops = 2.dp.toPx()
        val lineSpacing = 2.dp.toPx()
        val topPadding = 0.dp.toPx()
        val bottomPadding = 2.dp.toPx()

        // With an empty list the maximum falls back to stepMinutes, so the scale still shows one
        // step.
        val maxDailyLessions = dailyLessonTimes.maxByOrNull { it.minutes }?.minutes ?: stepMinutes
        val canvasWidth = size.width
        val canvasHeight = size.height
        val startX = stops + 0
        val endX = canvasWidth - stops
        val endY = canvasHeight - stops
        // If the canvas is shorter than the stops margin, endY would be negative, so a fixed 100dp
        // height is used instead.
        val limitedSize = if (endY < 0) 100.dp.toPx() else endY

        // Ceiling division, kept at one or more. For example, a maximum of 70 with a step of 30
        // gives 70 / 30 = 2, plus 1 for the remainder 10, so 3 steps and a top label of 90. A
        // maximum of 0 gives 0, which is raised to 1.
        val stepCount =
            (if (maxDailyLessions % stepMinutes == 0) maxDailyLessions / stepMinutes else maxDailyLessions / stepMinutes + 1).coerceAtLeast(1)

        // Only the top label is measured, because labels fall from top to bottom and the top value
        // has the most digits.
        val textRect = (stepMinutes * stepCount).toString().getTextRect(leftTextSize.toPx())
        val yLabelTextWidth = textRect.width() + topPadding
        val vertivalStartX = startX + 0

        // Sample label used to measure the height of the bottom labels
        val dumpyText = "00"
        val bottomLabelTextHeight = dumpyText.getTextRect(bottomTextSize.toPx()).height()
        val barWidth = 2.dp.toPx()
        // Height of each red day tick: twice the line spacing plus the baseline thickness. With
        // the defaults that is (2 + 2) * 2 = 8dp.
        val barSize = (lineSpacing + bottomLineHeight.toPx()) * 2
        // left: start margin + label text + padding
        val areaStartX = startX + yLabelTextWidth + topPadding * 2
        // bottom: time marks + label text + bottom padding
        val areaEndY = limitedSize - barSize - bottomLabelTextHeight - bottomPadding
        // Each day takes two column widths, one for the bar and one for the gap, so the plot width
        // is split into 2 * days slots.
        val xColumnSize = (endX - areaStartX) / (2 * days)
        // vertivalStartX equals startX, so the horizontal margin also acts as the top offset of
        // the plot.
        val plotHeight = areaEndY - vertivalStartX
        val stepHeight = plotHeight / stepCount

        // Draw Y labels & horizontal lines
        for (index in 0..stepCount) {
            // Index 0 is the top line with the largest label. Index stepCount lands at startX +
            // plotHeight, which is areaEndY.
            val y = index * stepHeight + startX
            drawContext.canvas.nativeCanvas.apply {
                val textPaint = Paint().apply {
                    this.textSize = leftTextSize.toPx()
                }
                val leftText = ((stepCount - index) * stepMinutes).toString()
                val leftTextBounds = Rect().also { rect ->
                    textPaint.getTextBounds(leftText, 0, leftText.length, rect)
                }
                // Centres the label within the label column, and shifts its baseline down by half
                // the text height so it sits level with its gridline.
                drawText(
                    leftText,
                    vertivalStartX + yLabelTextWidth / 2f - leftTextBounds.width() / 2f - leftTextBounds.left,
                    y + leftTextBounds.height() / 2,
                    textPaint
                )
            }
            // The last level, at areaEndY, gets no dashed line; the solid baseline is drawn just
            // below it instead.
            if (index <= stepCount - 1) {
                drawLine(
                    color = horizontalLineColor,
                    start = Offset(areaStartX, y),
                    end = Offset(endX, y),
                    strokeWidth = horizontalLineHeight.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(
                            10f,
                            10f
                        ),
                        0f
                    )
                )
            }
        }

        // Draw bottom line
        drawLine(
            color = bottomLineColor,
            start = Offset(
                areaStartX,
                areaEndY + bottomLineHeight.toPx() / 2f + lineSpacing
            ),
            end = Offset(endX, areaEndY + bottomLineHeight.toPx() / 2f + lineSpacing),
            strokeWidth = bottomLineHeight.toPx()
        )

        // Draw Minute bar for each day
        for (dayIndex in 1..days) {

            // Day n starts 2 * (n - 1) column widths after areaStartX. For example, day 3 starts 4
            // widths in.
            val xTime = (dayIndex - 1) * (xColumnSize * 2) + areaStartX
            // Matches entries by day of month using the default Calendar time zone, and the first
            // match wins. A day with no entry draws no bar, tick or label.
            val itemTime = dailyLessonTimes.find {
                val cal = Calendar.getInstance()
                cal.timeInMillis = it.date.toEpochMilli()
                cal.get(Calendar.DAY_OF_MONTH) == dayIndex
            }
            if (itemTime != null) {
                // Scales against the top of the axis. For example, 45 minutes with 2 steps of 30
                // gives 45 / 60 = 0.75 of plotHeight.
                val barHeight =
                    (itemTime.minutes.toFloat() / (stepCount * stepMinutes)) * plotHeight
                // The top edge is set so the bar's bottom rests on areaEndY.
                drawRect(
                    color = itemColor,
                    topLeft = Offset(xTime, startX + (plotHeight - barHeight)),
                    size = Size(xColumnSize, barHeight)
                )

                // Draw Time Line
                drawRect(
                    color = Color.Red,
                    topLeft = Offset(
                        xTime + (xColumnSize - barWidth) / 2,
                        areaEndY
                    ),
                    size = Size(barWidth, barSize)
                )
                // Draw x labels
                drawContext.canvas.nativeCanvas.apply {
                    val xPaint = Paint().apply {
                        this.textSize = bottomTextSize.toPx()
                    }
                    val xText = dayIndex.toString()
                    val bounds = Rect().also { bound ->
                        xPaint.getTextBounds(xText, 0, xText.length, bound)
                    }
                    // Places the day label's baseline under the tick, one label height plus
                    // bottomPadding below it.
                    drawText(
                        xText,
                        xTime + xColumnSize / 2 - bounds.width() / 2,
                        areaEndY + barSize + bottomLabelTextHeight + bottomPadding,
                        xPaint
                    )
                }
            }
        }
    }
}

/**
 * Measures the tight bounds of the string with a new Paint at the given pixel size, 18 by default.
 * The Rect is relative to the text baseline, so its top is usually negative.
 */
fun String.getTextRect(textSize: Float = 18f): Rect {
    val paint = Paint().apply {
        this.textSize = textSize
    }
    val bounds = Rect()
    paint.getTextBounds(this, 0, this.length, bounds);
    return bounds
}

@Preview
@Composable
fun PreviewLessonMinutesChart() {
    // With an empty list the chart shows a single 30-minute step and no bars.
    LessonMinutesChart(
        modifier = Modifier
            .height(150.dp)
            .padding(QuavavexTheme.spacing.small100),
        dailyLessonTimes = emptyList()
    )
}
