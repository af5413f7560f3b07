/*
 * A Compose push-to-talk mic button turns raw touch events on its wrapping Box into press and
 * release callbacks, while the caller's MicState drives what is shown. While Recording, an extra
 * animation is laid out beneath the button and its color switches to the destructive variant.
 * While Transcribing, the button shows loading and is disabled. The component keeps no state of
 * its own, so the caller must move state in the callbacks, as the preview does.
 */
package com.quavavex.uicomponent

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AnimatedMicButton(
    onMicPressed: () -> Unit,
    onMicReleased: () -> Unit,
    state: MicState,
    modifier: Modifier = Modifier,
    size: IconButtonSize = IconButtonSize.Large,
    enabled: Boolean = true,
) {
    Box(
        modifier = modifier.pointerInteropFilter {
            // DOWN maps to press, and both UP and CANCEL map to release, so a gesture taken over
            // by a parent still ends recording. Any other action, such as MOVE, returns false and
            // is left unconsumed.
            when (it.action) {
                MotionEvent.ACTION_DOWN -> onMicPressed()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onMicReleased()
                else -> return@pointerInteropFilter false
            }
            // Only the three handled actions reach this line and report the event as consumed.
            true
        },
        contentAlignment = Alignment.Center
    ) {
        // Unbounded wrapping lets the animation draw larger than the Box, which is sized by the
        // button.
        if (state.isRecording()) {
            // match the shape of content according to IconButtonSize
            MicActiveAnimation(
                size = size.size,
                modifier = Modifier.wrapContentSize(unbounded = true)
            )
        }
        val interactionSource = remember { MutableInteractionSource() }
        // No click handler is passed here, because presses come from the Box filter above.
        IconButton(
            ImageVector.vectorResource(id = R.drawable.ic_mic),
            color = if (state.isRecording()) IconButtonColor.DestructivePrimary else IconButtonColor.Primary,
            size = size,
            enabled = !state.isTranscribing() && enabled,
            loading = state.isTranscribing(),
            interactionSource = interactionSource,
        )
    }
}

fun MicState.isRecording(): Boolean {
    return this == MicState.Recording
}

fun MicState.isTranscribing(): Boolean {
    return this == MicState.Transcribing
}

@PreviewLightDark
@Composable
private fun AnimatedMicButtonPreview() {
    // The preview only moves between None and Recording, so it never shows the loading state.
    var state by remember { mutableStateOf<MicState>(MicState.None) }
    Column(
        modifier = Modifier
            .background(color = Colors.white)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedMicButton(
            onMicPressed = { state = MicState.Recording },
            onMicReleased = { state = MicState.None },
            state = state,
            size = IconButtonSize.Small,
        )
    }
}
