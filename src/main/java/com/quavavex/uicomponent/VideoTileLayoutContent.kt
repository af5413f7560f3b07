/*
 * Renders one video tile's children inside a ConstraintLayout scope: either a video view or a
 * circular avatar, plus a name label, a poor-connection label and three indicator icons. Each
 * child sits in a Box tied to its own ref, and the Box is created even when its content is hidden.
 * The tracker write, the scope reset and the helper-hash comparison follow the ConstraintLayout
 * content protocol, so invoke must run inside the scope passed in.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * Content of the video tile's ConstraintLayout: video or avatar, name, status labels and indicator icons.
 */
internal class VideoTileLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val option: VideoTileOption,
    private val participantVideoView: MutableState<ParticipantVideoView?>,
) {
    /**
     * Records the scope's helper hash before resetting it, builds every child against fresh refs,
     * and reports through onHelpersChanged if composing them changed that hash.
     */
    @Composable
    operator fun invoke() {
        // Writes the shared tracker on each composition of this content, so the owning layout can
        // observe that the content was recomposed.
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        // Clears refs and helpers left from the previous composition, so createRefs below starts
        // from an empty scope.
        scope.reset()

        val (
            videoViewRef,
            avatarViewRef,
            usernameViewRef,
            handRaiseIndicatorViewRef,
            drawingIndicatorViewRef,
            muteIndicatorViewRef,
            connectionLabelViewRef,
        ) = scope.createRefs()
        // Only one of video and avatar is drawn: the avatar Box below renders its image only when
        // hasVideo is false.
        if (option.hasVideo) {
            // The update lambda is remembered with participantVideoView as its key, so it is
            // rebuilt only when a different state holder is passed in.
            AndroidView(
                modifier = with(scope) { Modifier.constrainAs(videoViewRef, remember { VideoTileConstraint1() }) },
                factory = remember { VideoTileVideoFactory() },
                update = remember(participantVideoView) { VideoTileVideoUpdate(participantVideoView) },
            )
        }

        // Avatar view
        Box(modifier = with(scope) { Modifier.constrainAs(avatarViewRef, remember { VideoTileConstraint4() }) }) {
            if (!option.hasVideo) {
                // The image is 24.dp smaller on each side than the tile. For example, a 120.dp
                // tile gives a 72.dp circle. Both a loading avatar and a failed load show the
                // placeholder drawable, and a null avatar gives a null model.
                AsyncImage(
                    model = option.avatar?.url,
                    placeholder = painterResource(R.drawable.avatar_placeholder),
                    error = painterResource(R.drawable.avatar_placeholder),
                    contentDescription = option.avatar?.contentDescription,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(option.size.dimen - 24.dp * 2),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // Username label
        Box(
            modifier = with(scope) {
                // The username constraint is built from the connection label's ref. Keying
                // remember on that ref rebuilds the constraint whenever the ref changes after a
                // reset.
                Modifier.constrainAs(
                    usernameViewRef,
                    remember(connectionLabelViewRef) { VideoTileConstraint6(connectionLabelViewRef) },
                )
            },
        ) {
            Text(
                text = option.text,
                modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                color = Colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.Size100.regular(),
            )
        }

        // Poor connection label
        Box(modifier = with(scope) { Modifier.constrainAs(connectionLabelViewRef, remember { VideoTileConstraint8() }) }) {
            // The Box stays in the layout even when the label is hidden, so the username
            // constraint that refers to it still has an anchor.
            if (option.poorConnection) {
                Text(
                    text = stringResource(R.string.text_poor_connection),
                    modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                    color = Colors.white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.Size000.regular(),
                )
            }
        }

        // Hand raise icon
        Box(
            modifier = with(scope) {
                // The hand-raise constraint is built from the drawing indicator's ref, which
                // chains the indicators: hand raise, then drawing, then mute.
                Modifier.constrainAs(
                    handRaiseIndicatorViewRef,
                    remember(drawingIndicatorViewRef) { VideoTileConstraint10(drawingIndicatorViewRef) },
                )
            },
        ) {
            if (option.showHandRaise) {
                CircleIcon(
                    iconRes = R.drawable.ic_hand_raise,
                    circleSize = 24.dp,
                    iconSize = 12.dp,
                    modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 4.dp, bottom = 0.dp),
                    iconTint = Colors.white,
                )
            }
        }

        // Draw icon
        Box(
            modifier = with(scope) {
                // The drawing constraint takes the mute indicator's ref, so the mute Box must
                // exist even when the mic is on.
                Modifier.constrainAs(
                    drawingIndicatorViewRef,
                    remember(muteIndicatorViewRef) { VideoTileConstraint12(muteIndicatorViewRef) },
                )
            },
        ) {
            if (option.drawingOption.isDrawing) {
                // If the drawing option has no color, the circle falls back to black.
                CircleIcon(
                    iconRes = R.drawable.ic_pencil,
                    circleSize = 24.dp,
                    iconSize = 12.dp,
                    modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 4.dp, bottom = 0.dp),
                    iconTint = Colors.white,
                    circleColor = option.drawingOption.color ?: Colors.black,
                )
            }
        }

        // mic-off indicator
        Box(modifier = with(scope) { Modifier.constrainAs(muteIndicatorViewRef, remember { VideoTileConstraint14() }) }) {
            // This icon shows the absence of audio. It has no tint or circle color here, and its
            // end padding is 8.dp rather than 4.dp.
            if (!option.hasAudio) {
                CircleIcon(
                    iconRes = R.drawable.ic_mic_off,
                    circleSize = 24.dp,
                    iconSize = 12.dp,
                    modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 0.dp),
                )
            }
        }

        // Notify the layout when helper constraints changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, so the owner
            // learns of the helper change only after it commits.
            SideEffect(onHelpersChanged)
        }
    }
}
