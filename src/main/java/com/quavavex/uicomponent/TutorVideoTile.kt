/*
 * Stacks layers in one Box, and later children draw on top: the hosted video view, the bottom
 * caption strip, then the pencil and mic badges in opposite top corners. The video View is created
 * and owned outside this composable. The AndroidView only moves it into its own FrameLayout and
 * clears the FrameLayout when there is none. The private TileIcon gives both badges the same
 * circular look.
 */
package com.quavavex.uicomponent

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The tutor's video in the classroom: the video view at [aspectRatio], a caption over a dark
 * gradient at the bottom (the live transcript while it is visible, else the tutor's name), a
 * pencil in the tutor's drawing colour while the tutor draws, a crossed-out microphone while the
 * tutor has no audio, and a border while the tutor speaks.
 */
@Composable
fun TutorVideoTile(
    modifier: Modifier,
    displayName: String,
    isTranscriptVisible: Boolean,
    transcriptText: String?,
    hasAudio: Boolean,
    draw: DrawingOption,
    videoView: View?,
    isSpeaking: Boolean,
    aspectRatio: Float,
) {
    // fillMaxWidth followed by aspectRatio makes the height follow the width: a 320dp-wide tile at
    // 16/9 is 180dp tall. The border comes after the background, so it draws on top of it. When
    // the tutor is not speaking, an empty Modifier leaves the chain unchanged.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .background(Colors.black)
            .then(if (isSpeaking) Modifier.border(2.dp, Colors.yellow700) else Modifier),
    ) {
        // The factory only creates an empty FrameLayout. All of the video handling happens in
        // update, which places whichever view is passed at that moment.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context -> FrameLayout(context) },
            update = { container ->
                // A view has one parent: the video view leaves its old container before it joins
                // this one.
                if (videoView == null) {
                    // With no video, the container is emptied, so a view from earlier no longer
                    // shows behind the caption.
                    container.removeAllViews()
                } else if (videoView.parent !== container) {
                    (videoView.parent as? ViewGroup)?.removeView(videoView)
                    // This also drops any different video view the container held before, leaving
                    // the new view as its only child. When the view is already in this container,
                    // neither branch runs and it is not re-added.
                    container.removeAllViews()
                    container.addView(videoView)
                }
            },
        )
        // The gradient goes from fully transparent at the top to black at the bottom. At alpha 0.5
        // the bottom edge reaches half-opaque black, which keeps the white caption readable over
        // the video.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to Colors.black.copy(alpha = 0f),
                            1f to Colors.black,
                        ),
                    ),
                    alpha = 0.5f,
                ),
        ) {
            // When the transcript is visible but null, the caption is empty rather than falling
            // back to the name. Long text is cut at four lines with an ellipsis.
            Text(
                text = if (isTranscriptVisible) transcriptText.orEmpty() else displayName,
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                color = Colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = Typography.Size000.regular(),
            )
        }
        // A drawing tutor without a colour gets a black circle behind the white pencil.
        if (draw.isDrawing) {
            TileIcon(
                icon = R.drawable.ic_pencil,
                modifier = Modifier.align(Alignment.TopStart),
                iconColor = Colors.white,
                backgroundColor = draw.color ?: Colors.black,
            )
        }
        // Black on white, so it stands out from the pencil badge's white-on-colour.
        if (!hasAudio) {
            TileIcon(
                icon = R.drawable.ic_mic_off,
                modifier = Modifier.align(Alignment.TopEnd),
                iconColor = Colors.black,
                backgroundColor = Colors.white,
            )
        }
    }
}

/**
 * The outer padding keeps the badge off the tile's edge. The background is applied between the two
 * paddings, so the circle is the 24dp icon plus 12dp on each side, 48dp across.
 */
@Composable
private fun TileIcon(icon: Int, modifier: Modifier, iconColor: Color, backgroundColor: Color) {
    Box(
        modifier = modifier
            .padding(Spacing.spacing200)
            .background(backgroundColor, CircleShape)
            .padding(12.dp),
    ) {
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconColor,
        )
    }
}
