package com.quavavex.uicomponent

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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.coroutines.channels.Channel

/**
 * Content of the tutor video tile's constraint layout: the video view, a gradient caption box
 * and the drawing and muted-microphone indicators.
 */
@Composable
fun Content(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<*>,
    start: MutableState<*>,
    end: MutableState<*>,
    tutorVideoViewState: MutableState<*>,
    transcriptOn: Boolean,
    speechText: String?,
    displayNameInternalState: MutableState<String>,
    drawingOption: DrawingOption,
    audioOn: Boolean,
) {
    // Marks the content as recomposed so the layout is measured again.
    contentTracker.value = Unit

    // Set only while still Unknown, so a source already recorded by an earlier composition is
    // kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clears the references and constraints from the previous composition so createRefs starts
        // fresh on each recomposition.
        reset()
        val (gradientBox, tutorVideoRef, userNameRef, iconContainer) = createRefs()

        // The update lambda is remembered per state object, so recomposition does not hand
        // AndroidView a new lambda.
        AndroidView(
            modifier = Modifier.constrainAs(tutorVideoRef, tutorVideoViewConstraints),
            factory = tutorVideoViewFactory,
            update = remember(tutorVideoViewState) { tutorVideoViewUpdate(tutorVideoViewState) },
        )

        // Fades from fully transparent at the top to black at the bottom; with alpha 0.5 the
        // bottom edge is half-opaque black.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(
                    gradientBox,
                    remember(tutorVideoRef) { gradientConstraints(tutorVideoRef) },
                )
                .background(
                    Brush.verticalGradient(
                        0f to Colors.Black.copy(alpha = 0f),
                        1f to Colors.Black,
                    ),
                    alpha = 0.5f,
                ),
            contentAlignment = Alignment.BottomStart,
        ) {
            // A null speech text shows as empty while transcripts are on; longer text is cut after
            // four lines.
            Text(
                text = if (transcriptOn) speechText ?: "" else displayNameInternalState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                color = Colors.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = Typography.Size000.regular(),
            )
        }

        // iconContainer is constrained further down, but all refs exist after createRefs, so
        // referring to it here is valid.
        Box(
            modifier = Modifier.constrainAs(
                userNameRef,
                remember(tutorVideoRef, iconContainer) { controlsConstraints(tutorVideoRef, iconContainer) },
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // With no drawing color, the pencil is tinted black.
            if (drawingOption.isDrawing()) {
                CircleIcon(
                    modifier = Modifier.padding(Spacing.spacing200),
                    icon = R.drawable.ic_pencil,
                    iconSize = 24.dp,
                    circlePadding = 12.dp,
                    circleColor = Colors.White,
                    iconTint = drawingOption.color ?: Colors.Black,
                )
            }
        }

        Box(
            modifier = Modifier.constrainAs(iconContainer, remember(tutorVideoRef) { micConstraints(tutorVideoRef) }),
            contentAlignment = Alignment.TopStart,
        ) {
            if (!audioOn) {
                CircleIcon(
                    modifier = Modifier.padding(Spacing.spacing200),
                    icon = R.drawable.ic_mic_off,
                    iconSize = 24.dp,
                    circlePadding = 12.dp,
                )
            }
        }
        // Rebuilt only when scope or channel changes; new start or end objects alone keep the
        // existing effect.
        val effect = remember(scope, channel) {
            constraintLayoutEffect(
                scope,
                start,
                end,
                channel,
            )
        }
        // Runs after every successful composition, not just the first.
        SideEffect(effect)
    }
}
