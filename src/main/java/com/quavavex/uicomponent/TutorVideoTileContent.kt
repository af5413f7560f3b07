/*
 * Lays out one tutor video tile inside a ConstraintLayout scope: an embedded Android video view, a
 * bottom gradient caption, a drawing indicator and a muted-microphone indicator, each placed by
 * constraints built from one shared set of references. Helper state is reset at the start and its
 * hash compared at the end, so onHelpersChanged fires only when the helpers declared in this pass
 * differ from the previous pass.
 */
package com.quavavex.uicomponent

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
internal fun ConstraintLayoutScope.TutorVideoTileContent(
    contentTracker: MutableState<Unit>,
    onHelpersChanged: () -> Unit,
    tutorVideoView: MutableState<View?>,
    transcriptOn: Boolean,
    speechText: String?,
    displayNameInternal: MutableState<String>,
    drawingOption: DrawingOption,
    audioOn: Boolean
) {
    // Writing the shared tracker on every composition marks it as changed, so anything observing
    // it sees that this content was composed again.
    contentTracker.value = Unit
    // The hash is captured before reset() clears the scope, so it holds the previous pass's value
    // for the comparison at the end.
    val helpersHashCode = helpersHashCode
    reset()

    val (
        gradientRef,
        videoRef,
        nameRef,
        iconRef
    ) = createRefs()

    // The factory and video constraints are remembered with no keys and built only once; the
    // updater is rebuilt only when a different tutorVideoView state object is passed in.
    AndroidView(
        modifier = Modifier.constrainAs(videoRef, remember { videoConstraints }),
        factory = remember { tutorVideoViewFactory },
        update = remember(tutorVideoView) { tutorVideoViewUpdater(tutorVideoView) }
    )

    Box(
        modifier = Modifier
            .wrapContentHeight()
            .constrainAs(gradientRef, remember(videoRef) { gradientConstraints(videoRef) })
            .background(
                brush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        0f to Colors.black.copy(alpha = 0f),
                        1f to Colors.black
                    )
                ),
                alpha = 0.5f
            ),
        contentAlignment = Alignment.BottomStart,
    ) {
        Text(
            text = if (transcriptOn) speechText.orEmpty() else displayNameInternal.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            color = Colors.white,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = Typography.Size000.regular()
        )
    }

    Box(
        modifier = Modifier.constrainAs(nameRef, remember(videoRef, iconRef) {
            nameConstraints(videoRef, iconRef)
        }),
        contentAlignment = Alignment.TopStart
    ) {
        if (drawingOption.isDrawing) {
            CircleIcon(
                icon = R.drawable.ic_pencil,
                iconSize = 24.dp,
                horizontalPadding = 12.dp,
                modifier = Modifier.padding(Spacing.spacing200),
                iconColor = Colors.white,
                backgroundColor = drawingOption.color ?: Colors.black,
            )
        }
    }

    Box(
        modifier = Modifier.constrainAs(iconRef, remember(videoRef) { iconConstraints(videoRef) }),
        contentAlignment = Alignment.TopStart
    ) {
        // The box stays in the layout even when empty, so the name constraints that refer to
        // iconRef still resolve.
        if (!audioOn) {
            CircleIcon(
                icon = R.drawable.ic_mic_off,
                iconSize = 24.dp,
                horizontalPadding = 12.dp,
                modifier = Modifier.padding(Spacing.spacing200),
            )
        }
    }

    // Notify the layout when helper constraints changed during this composition
    if (helpersHashCode != this.helpersHashCode) {
        // SideEffect defers the callback until this composition has been applied, instead of
        // running it mid-composition.
        SideEffect(onHelpersChanged)
    }
}
