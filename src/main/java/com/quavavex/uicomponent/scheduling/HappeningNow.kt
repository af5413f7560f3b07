/*
 * Draws a clickable live-lesson card whose height is the larger of its content's max intrinsic
 * height and 194dp. The card holds a darkened cover image with a "join now" row and chevron, plus
 * a column with a timer for the start time, the title and a dimmed description. A tap first goes
 * through loggedOnClick with the active-live-lesson tag and the tutor id, and the handler it
 * returns is what the Card calls. A preview composable renders the card with sample values.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.logging.LoggingTags
import java.time.Instant
import java.time.temporal.ChronoUnit

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HappeningNow(
    startTime: Instant,
    title: String,
    description: String,
    imageUrl: String?,
    tutorId: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The click handler passed to Card is the result of loggedOnClick, built from the caller's
    // onClick, so the logging tag and tutorId metadata travel with every tap; a null tutorId is
    // passed to tutorId() unchanged.
    Card(
        onClick = loggedOnClick(LoggingTags.ACTIVE_LIVE_LESSON,
            LoggingMetadata().tutorId(tutorId),
            onClick),
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .heightIn(min = 194.dp),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp
    ) {
        Box(modifier = Modifier) {
            // In Coil, placeholder shows while loading, error on a failed load and fallback when
            // imageUrl is null, so each of these three cases shows plain black rather than an
            // empty area.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = ColorPainter(Colors.black),
                error = ColorPainter(Colors.black),
                fallback = ColorPainter(Colors.black),
                contentScale = ContentScale.Crop
            )
            // A 50% black layer over the whole image darkens it behind the white "join now" text
            // and chevron.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Colors.black.copy(alpha = 0.5f))
            )
            // The row sits at the bottom centre of the image box, with spacing400 between its
            // items and around its edges.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Spacing.spacing400),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            ) {
                // Weight 1f gives the label all the width the fixed 16dp icon leaves, which pushes
                // the chevron to the row's end.
                Text(
                    text = stringResource(R.string.join_now),
                    style = Typography.Size200.semiBold(),
                    color = Colors.white,
                    modifier = Modifier.weight(1f)
                )
                Icon(
                    imageVector = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = Colors.white,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
        // Drawn after the image box inside the same Card, so its white text relies on the dark
        // image layers behind it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing400)
        ) {
            // The start time is handed on unchanged; the timer text is derived from it there.
            LessonTimerText(startTime)
            HeightSpacer(Spacing.spacing300)
            Text(
                text = title,
                style = Typography.Size300.semiBold(),
                color = Colors.white
            )
            HeightSpacer(Spacing.spacing100)
            // Alpha 0.7 sets the description apart from the full-white title.
            Text(
                text = description,
                color = Colors.white.copy(alpha = 0.7f),
                style = Typography.Size200.regular(),
                modifier = Modifier.padding(bottom = Spacing.spacing400)
            )
            HeightSpacer(Spacing.spacing400)
        }
    }
}

@Preview
@Composable
private fun HappeningNowPreview() {
    // Starts five seconds after the moment the preview is rendered, so the timer gets a start time
    // just ahead of now.
    val startTime = Instant.now().plus(5, ChronoUnit.SECONDS)
    HappeningNow(
        startTime = startTime,
        title = "Lesson Title",
        description = "Lesson Description",
        imageUrl = "https://www.example.com/image.jpg",
        tutorId = "tutorId"
    )
}
