/*
 * Builds the children of a constraint-laid-out video tile in two ways: the `Content` composable
 * takes its state as parameters and uses prebuilt constraint blocks, while
 * `ConstraintLayoutContent` reads a `VideoTileOption` and writes its constraints inline. Both
 * follow the same order. They mark `contentTracker`, switch `compositionSource` from `Unknown` to
 * `Content`, reset the scope and create refs, and then constrain each child to those refs. Last,
 * each remembers an effect built from the scope, the `start` and `end` states and the channel, and
 * runs it through `SideEffect` after every recomposition. Android `View`s enter the Compose tree
 * through `AndroidView`; in the class version, an existing participant view is moved into a
 * `FrameLayout` host.
 */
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
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage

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

    // Only an `Unknown` source is overwritten, so any other source already recorded is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // `reset()` runs before `createRefs()` so the refs are built afresh for this pass rather
        // than added to those left from the last one.
        reset()
        // Destructuring gives the four refs in order; each child below is constrained to one of
        // them.
        val (gradientBox, tutorVideoRef, userNameRef, iconContainer) = createRefs()

        // The update lambda is remembered with `tutorVideoViewState` as its key, so a new lambda
        // is built only when a different state object is passed in.
        AndroidView(
            modifier = Modifier.constrainAs(tutorVideoRef, tutorVideoViewConstraints),
            factory = tutorVideoViewFactory,
            update = remember(tutorVideoViewState) { tutorVideoViewUpdate(tutorVideoViewState) },
        )

        // The gradient runs from fully transparent at the top to black at the bottom and is drawn
        // at half alpha, so the bottom edge is black at 50% opacity.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(
                    gradientBox,
                    remember(tutorVideoRef) { gradientConstraints(tutorVideoRef) },
                )
                .background(
                    Brush.verticalGradient(
                        0f to Colors.black.copy(alpha = 0f),
                        1f to Colors.black,
                    ),
                    alpha = 0.5f,
                ),
            contentAlignment = Alignment.BottomStart,
        ) {
            // With the transcript on, the speech text is shown, or an empty string when it is
            // null; with it off, the display name is shown, ellipsized after four lines.
            Text(
                text = if (transcriptOn) speechText ?: "" else displayNameInternalState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                color = Colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = Typography.Size000.regular(),
            )
        }

        // This box is constrained against both the video ref and the mic box, so its place depends
        // on where `iconContainer` lands.
        Box(
            modifier = Modifier.constrainAs(
                userNameRef,
                remember(tutorVideoRef, iconContainer) { controlsConstraints(tutorVideoRef, iconContainer) },
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The pencil appears only while drawing; a null drawing colour falls back to a black
            // tint.
            if (drawingOption.isDrawing()) {
                CircleIcon(
                    modifier = Modifier.padding(Spacing.spacing200),
                    icon = R.drawable.ic_pencil,
                    iconSize = 24.dp,
                    circlePadding = 12.dp,
                    circleColor = Colors.white,
                    iconTint = drawingOption.color ?: Colors.black,
                )
            }
        }

        // The box is composed even when empty, so the constraints built on `iconContainer` still
        // have a target.
        Box(
            modifier = Modifier.constrainAs(iconContainer, remember(tutorVideoRef) { micConstraints(tutorVideoRef) }),
            contentAlignment = Alignment.TopStart,
        ) {
            // The muted-microphone icon shows only when audio is off.
            if (!audioOn) {
                CircleIcon(
                    modifier = Modifier.padding(Spacing.spacing200),
                    icon = R.drawable.ic_mic_off,
                    iconSize = 24.dp,
                    circlePadding = 12.dp,
                )
            }
        }
        // Only `scope` and `channel` are keys, so a new `start` or `end` state object passed with
        // the same scope and channel does not rebuild the effect.
        val effect = remember(scope, channel) {
            constraintLayoutEffect(
                scope,
                start,
                end,
                channel,
            )
        }
        SideEffect(effect)
    }
}

/**
 * Holds the same layout collaborators as `Content`, plus the tile option and a holder for the
 * participant's video `View`; composing an instance through `invoke()` emits the tile's children.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val option: VideoTileOption,
    private val participantVideoViewDelegate: MutableState<View?>
) {
    @Composable
    operator fun invoke() {
        // Same order as in `Content`: mark recomposition, set the source once, then reset the
        // scope before creating refs.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        // Seven refs are created, one per child box or view, whether or not that child ends up
        // showing anything.
        val (video, avatar, participantRef, handRaiseRef, drawingRef, muteRef, connectionStatusRef) =
            scope.createRefs()

        // The video host is composed only when the option has video; otherwise the avatar box
        // below shows the image instead.
        if (option.hasVideo) {
            val videoViewFactory: (android.content.Context) -> FrameLayout = { context ->
                FrameLayout(context)
            }

            AndroidView(factory = videoViewFactory,
                modifier = with(scope) {
                    // Centering on the parent with both dimensions set to `fillToConstraints`
                    // makes the host fill the whole tile.
                    Modifier.constrainAs(video) {
                        centerTo(parent)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                },
                update = { container ->
                    // Move the participant's video view into this container
                    val videoView = participantVideoViewDelegate.value
                    if (videoView != null && videoView.parent !== container) {
                        (videoView.parent as? ViewGroup)?.removeView(videoView)
                        // The view is detached from its old parent first, because Android refuses
                        // to add a view that already has a parent. The guard above skips this when
                        // the view already sits in this container, so repeated updates do not
                        // re-add it.
                        container.removeAllViews()
                        container.addView(videoView)
                    }
                })
        }

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(avatar) {
                    centerTo(parent)
                }
            },
            contentAlignment = TopStart
        ) {
            // The image side is the tile size less 48dp; for example, a 120dp tile gives a 72dp
            // circle. The placeholder shows while loading and on error.
            if (!option.hasVideo) {
                AsyncImage(
                    model = option.avatar?.url,
                    contentDescription = option.avatar?.contentDescription,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(option.size.dimen.minus(24.dp * 2)),
                    placeholder = painterResource(R.drawable.avatar_placeholder),
                    error = painterResource(R.drawable.avatar_placeholder),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The name sits above the connection-status box. When that box is empty it has no height,
        // so the name rests on the tile's bottom edge.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(participantRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(connectionStatusRef.top)
                }
            },
            contentAlignment = TopStart
        ) {
            // The name is cut to one line with an ellipsis.
            Text(
                text = option.text,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                color = Colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.Size100.regular()
            )
        }

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(connectionStatusRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
            },
            contentAlignment = TopStart
        ) {
            // The poor-connection text shows only when the option flags it.
            if (option.poorConnection) {
                Text(
                    text = stringResource(R.string.text_poor_connection),
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                    color = Colors.white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.Size000.regular()
                )
            }
        }

        // The top-right icons form a chain: mute is at the parent's end, drawing is left of mute,
        // and hand raise is left of drawing. An empty box takes no width, so the remaining icons
        // close up to the right.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(handRaiseRef) {
                    top.linkTo(parent.top)
                    end.linkTo(drawingRef.start)
                }
            },
            contentAlignment = TopStart
        ) {

            // The hand-raise icon shows only when `showHandRaise` is set.
            if (option.showHandRaise) {
                CircleIcon(
                    iconId = R.drawable.ic_hand_raise,
                    size = 24.dp,
                    padding = 12.dp,
                    modifier = Modifier.padding(top = 8.dp, end = 4.dp),
                    background = Colors.white
                )
            }
        }

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(drawingRef) {
                    top.linkTo(parent.top)
                    end.linkTo(muteRef.start)
                }
            },
            contentAlignment = TopStart
        ) {

            // The pencil shows while drawing, tinted with the drawing colour or black when none is
            // set.
            if (option.drawingOption.isDrawing) {
                CircleIcon(
                    iconId = R.drawable.ic_pencil,
                    size = 24.dp,
                    padding = 12.dp,
                    modifier = Modifier.padding(top = 8.dp, end = 4.dp),
                    background = Colors.white,
                    tint = option.drawingOption.color ?: Colors.black
                )
            }
        }

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(muteRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            },
            contentAlignment = TopStart
        ) {
            // The muted-microphone icon shows when the option has no audio; it has 8dp end padding
            // against the tile edge.
            if (!option.hasAudio) {
                CircleIcon(
                    iconId = R.drawable.ic_mic_off,
                    size = 24.dp,
                    padding = 12.dp,
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp),
                )
            }
        }

        // As in `Content`, only the scope and channel key this effect, while `SideEffect` runs it
        // after each successful recomposition.
        val sideEffect = remember(scope, channel) {
            constraintLayoutSideEffect(scope, start, end, channel)
        }
        SideEffect(sideEffect)
    }
}
