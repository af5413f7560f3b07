/*
 * Draws the bottom control bar of a connected classroom screen. It can show transcription status
 * banners, an emoji panel, and a row of end, audio, video, emoji and more buttons over a gradient.
 * ClassroomBarControls only reads a ClassroomUiState.Connected, and every button reports its new
 * checked value through onUiEvent as a ClassroomUiEvent. ButtonMore layers the more panel and an
 * unread-message dot on its own toggle. The previews build state from mockClassroomUiState, and
 * two shared composable lambdas at the end supply a warning icon and a progress spinner.
 */
package com.quavavex.classroom

import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.classroom.classroom.ClassroomUiEvent
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.emoji.Emoji
import com.quavavex.classroom.emoji.Skin
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.ToggleButton
import com.quavavex.uicomponent.ToggleButtonIcon
import com.quavavex.uicomponent.ToggleButtonOption
import kotlinx.coroutines.delay
import androidx.compose.ui.res.painterResource

/**
 * The Column stacks its children top to bottom, so the banners and emoji panel always sit above
 * the button row. Every callback defaults to a no-op, which is how the previews call it with only
 * a state.
 */
@Composable
fun ClassroomBarControls(
    uiState: ClassroomUiState.Connected,
    modifier: Modifier = Modifier,
    onTranscriptionErrorShown: () -> Unit = {},
    onUiEvent: (uiEvent: ClassroomUiEvent) -> Unit = {},
    onSkinSelected: (skin: Skin) -> Unit = {},
    onEmojiSelected: (emoji: Emoji) -> Unit = {},
) {
    // The configuration is read as a composition local, so a rotation recomposes the bar and the
    // row below changes its layout.
    val configuration = LocalConfiguration.current

    Column(
        modifier = modifier
    ) {
        // A null transcriptState hides both banners. The error and starting checks are
        // independent, so both banners can stack when an error message exists while starting is
        // still true.
        uiState.transcriptState?.let { transcriptState ->
            transcriptState.errorMessage?.let { errorMessage ->
                TranscriptionMessageView(
                    message = errorMessage,
                    {
                        // contentDescription is null, so screen readers rely on the message text
                        // beside the icon.
                        Icon(
                            imageVector = Icons.Filled.Warning,
                            contentDescription = null,
                            tint = Colors.white,
                        )
                    },
                )

                // Dismiss the error after it has been visible for a while
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this effect starts once when the error banner enters
                    // composition and is cancelled if the banner leaves. A different non-null
                    // message that replaces the first one does not restart the 2000 ms wait.
                    delay(2000)

                    // The banner stays until the caller clears errorMessage in the state after
                    // this callback fires.
                    onTranscriptionErrorShown()
                }
            }

            if (transcriptState.starting) {
                // startingCaption is a string resource id, resolved here through the current
                // Context.
                TranscriptionMessageView(
                    message = LocalContext.current.getString(transcriptState.startingCaption),
                    {
                        // The 16 dp spinner matches the small icon slot used by the error banner
                        // above.
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = Colors.white,
                            strokeWidth = 2.dp,
                        )
                    },
                )
            }
        }

        // Emoji panel
        if (uiState.showEmojiPanel)
            // Because it comes before the Box in the Column, the panel appears directly above the
            // buttons, not over them.
            ClassroomBarControlsPanelEmoji(
                uiState = uiState,
                onSkinSelected = onSkinSelected,
                onEmojiSelected = onEmojiSelected
            )

        // The gradient runs from fully transparent black at the top to opaque black at the bottom,
        // so the white icons stay readable over whatever lies behind the bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0.0f to Colors.black.copy(alpha = 0f),
                        1.0f to Colors.black
                    )
                )
                .wrapContentHeight()
                .padding(
                    horizontal = Spacing.spacing600,
                    vertical = Spacing.spacing400,
                ),
        ) {
            // This full-width Box with centered content is what centers the narrower landscape
            // row.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // In landscape the row wraps its content with fixed gaps and the Box above centers
                // it. Otherwise it fills the width and SpaceEvenly spreads the five buttons across
                // the screen.
                Row(
                    modifier = when {
                        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> Modifier
                        else -> Modifier.fillMaxWidth()
                    },
                    horizontalArrangement = when {
                        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> Arrangement.spacedBy(
                            Spacing.spacing300
                        )
                        else -> Arrangement.SpaceEvenly
                    },
                    verticalAlignment = Alignment.Top,
                ) {
                    // End call button
                    EndButton(
                        onEndClick = { onUiEvent.invoke(ClassroomUiEvent.EndCall) }
                    )

                    // Toggle Audio button
                    ToggleButton(
                        option = ToggleButtonOption(
                            defaultIcon = ToggleButtonIcon(R.drawable.ic_mic_off),
                            checkedIcon = ToggleButtonIcon(R.drawable.ic_mic),
                            checked = uiState.audioOn,
                            iconColor = Colors.gray900,
                            checkedIconColor = Colors.white,
                            backgroundColor = Colors.white,
                            checkedBackgroundColor = Colors.transparent,
                            borderColor = Colors.white,
                        ),
                        onCheckedChange = { onUiEvent(ClassroomUiEvent.ToggleAudioClicked(it)) }
                    )

                    // Toggle Video button
                    ToggleButton(
                        option = ToggleButtonOption(
                            defaultIcon = ToggleButtonIcon(R.drawable.ic_videocam_off),
                            checkedIcon = ToggleButtonIcon(R.drawable.ic_videocam),
                            checked = uiState.videoOn,
                            iconColor = Colors.gray900,
                            checkedIconColor = Colors.white,
                            backgroundColor = Colors.white,
                            checkedBackgroundColor = Colors.transparent,
                            borderColor = Colors.white,
                        ),
                        onCheckedChange = { onUiEvent(ClassroomUiEvent.ToggleVideoClicked(it)) }
                    )

                    // Toggle Emoji button
                    ToggleButton(
                        option = ToggleButtonOption(
                            defaultIcon = ToggleButtonIcon(R.drawable.ic_emoji),
                            checkedIcon = ToggleButtonIcon(R.drawable.ic_emoji),
                            checked = uiState.showEmojiPanel,
                        ),
                        onCheckedChange = { onUiEvent(ClassroomUiEvent.EmojiClicked(it)) }
                    )

                    // More button
                    ButtonMore(
                        uiState = uiState,
                        onCheckedChange = onUiEvent
                    )
                }
            }
        }
    }
}

/**
 * Putting the toggle, the panel and the badge in one Box lets the panel and dot overlay the
 * button. The same callback is passed to the panel, so its events reach the caller unchanged.
 */
@Composable
fun ButtonMore(uiState: ClassroomUiState.Connected, onCheckedChange: (uiEvent: ClassroomUiEvent) -> Unit) {
    Box {
        // The default and checked states use the same ic_more drawable, so only the colors from
        // ToggleButtonOption's defaults can mark the checked state.
        ToggleButton(
            option = ToggleButtonOption(
                defaultIcon = ToggleButtonIcon(R.drawable.ic_more),
                checkedIcon = ToggleButtonIcon(R.drawable.ic_more),
                checked = uiState.showMore,
            ),
            onCheckedChange = { onCheckedChange(ClassroomUiEvent.MoreClicked(it)) }
        )

        // More panel
        ClassroomBarControlsPanelMore(
            uiState = uiState,
            onEvent = onCheckedChange
        )

        // Only a dot is drawn, not the number. Any positive count, for example 1 or 12, gives the
        // same badge.
        if (uiState.unreadMessageCount > 0) {
            // The Canvas is 14 dp and the radius is half of that, 7 dp, so the circle exactly
            // fills it. At 420 dpi, a density of 2.625, that is an 18.375 px radius. It is drawn
            // after the toggle, so it sits on top of the button's corner.
            Canvas(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd),
                onDraw = {
                    drawCircle(
                        color = Colors.destructive300,
                        radius = 14.dp.toPx() / 2
                    )
                }
            )
        }
    }
}

/**
 * Portrait phone preview. unreadMessageCount = 1 makes the badge visible.
 */
@Preview(
    device = "spec:width=412dp,height=915dp,orientation=portrait,dpi=420"
)
@Composable
fun PreviewClassroomBarControls() {
    val uiState = mockClassroomUiState().copy(
        audioOn = true,
        videoOn = true,
        unreadMessageCount = 1,
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        ClassroomBarControls(
            uiState = uiState
        )
    }
}

/**
 * Landscape 640 x 360 preview with showMore set, to show the more panel open while the microphone
 * and camera are off.
 */
@Preview(showBackground = true, device = "spec:id=reference_phone,shape=Normal,width=640,height=360,unit=dp,dpi=480")
@Composable
fun ClassroomBarControlsMorePanelPreview() {
    // audioOn and videoOn set to false put both toggles in their unchecked white-background style.
    val uiState = mockClassroomUiState().copy(
        audioOn = false,
        videoOn = false,
        showMore = true,
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        ClassroomBarControls(
            uiState = uiState
        )
    }
}

/**
 * Landscape preview with the unchanged mock state, drawn on an opaque white background.
 */
@Preview(
    device = "spec:id=reference_phone,shape=Normal,width=640,height=360,unit=dp,dpi=480",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun PreviewClassroomBarControlsLandscape() {
    // No copy is made here, so whatever the mock provides decides which panels and badges appear.
    val uiState = mockClassroomUiState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        ClassroomBarControls(
            uiState = uiState
        )
    }
}

/**
 * The icon comes from the classroom module's own R, unlike the uicomponent R imported above, so
 * the drawable must exist in this module. It has no contentDescription.
 */
internal val warningSignIcon: (@Composable () -> Unit) =
    {
        Icon(
            painterResource(id = com.quavavex.classroom.R.drawable.warning_sign),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

/**
 * A 24 dp gray900 spinner, darker and larger than the white 16 dp one used in the transcription
 * banner, for use on light backgrounds.
 */
internal val classroomProgressIndicator: (@Composable () -> Unit) =
    {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Colors.gray900,
            strokeWidth = 2.dp
        )
    }
