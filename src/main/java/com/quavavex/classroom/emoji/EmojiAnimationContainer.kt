/*
 * Shows floating emoji reactions, each with a label holding a user name. Each entry in the list
 * animates on its own: it appears at a random horizontal position, fades in while sliding up from
 * startOffset, and stays while a countdown drops by interval each step. It then fades out while
 * sliding up a further 50dp. The container also watches the configuration's orientation and calls
 * a callback whenever the orientation changes.
 */
package com.quavavex.classroom.emoji

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.coroutines.delay
import kotlin.random.Random

@Composable
fun EmojiAnimationContainer(
    modifier: Modifier = Modifier,
    emojis: List<EmojiUiState> = emptyList(),
    startOffset: Dp,
    interval: Int,
    enterDurationMillis: Int,
    exitDurationMillis: Int,
    onScreenOrientationChanged: () -> Unit = {}
) {
    // This starts as ORIENTATION_UNDEFINED, so on first composition a defined orientation differs
    // from it and fires the callback once.
    val currentOrientation = remember { mutableIntStateOf(Configuration.ORIENTATION_UNDEFINED) }
    val configuration = LocalConfiguration.current
    // The effect is keyed on the Configuration object, so the flow restarts when a new
    // configuration is provided. The remembered orientation value stops repeated notifications for
    // an orientation already reported.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }
            .collect { orientation ->
                // Notify only when the orientation actually differs from the last one seen
                if (currentOrientation.intValue != orientation) {
                    currentOrientation.intValue = orientation
                    onScreenOrientationChanged()
                }
            }
    }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Wrapping each entry in key ties its remembered position, countdown and visibility to the
        // EmojiUiState value rather than to its index. Adding or removing other entries therefore
        // does not restart or move existing emojis.
        emojis.forEach { emojiUiState ->
            key(emojiUiState) {
                AnimateEmoji(
                    emojiUiState = emojiUiState,
                    startOffset = startOffset,
                    interval = interval,
                    enterDurationMillis = enterDurationMillis,
                    exitDurationMillis = exitDurationMillis
                )
            }
        }
    }
}

@Composable
internal fun AnimateEmoji(
    emojiUiState: EmojiUiState,
    startOffset: Dp,
    interval: Int,
    enterDurationMillis: Int,
    exitDurationMillis: Int,
) {
    // The screen width in dp bounds the random horizontal offset chosen below.
    val maxTranslation = LocalConfiguration.current.screenWidthDp
    // nextInt excludes its upper bound, so on a 360dp-wide screen the x offset is 16 to 299 dp. It
    // is remembered, so the emoji keeps its position across recompositions.
    val horizontalTranslate = remember { mutableStateOf(Random.nextInt(16, maxTranslation - 60).dp) }

    // Timeout to hide the emoji
    val timeout = remember { mutableStateOf(enterDurationMillis + exitDurationMillis) }
    // The state starts false with a target of true, so AnimatedVisibility plays the enter
    // animation as soon as the emoji is first composed.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }

    // Load the emoji animation composition
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(emojiUiState.emoji.animationRes)
    )

    // Density converts the dp offsets into the pixel values that the slide lambdas must return.
    val density = LocalDensity.current

    // Take enter 300, exit 300 and interval 200, so the countdown starts at 600. After one
    // interval it drops to 400 and the emoji stays. After the next it drops to 200, which is no
    // more than interval, so hiding begins. One more step takes it to 0 and the loop ends.
    LaunchedEffect(timeout.value) {
        // Exit when timeout has reached zero
        if (timeout.value <= 0) return@LaunchedEffect

        // Schedule the disappearance
        delay(interval.toLong())

        // Subtract each elapsed interval from the timeout and start hiding
        // the emoji once at most one interval is left
        while (true) {
            timeout.value -= interval
            // Hiding starts once at most one interval remains, so the exit animation has roughly
            // that last interval in which to play.
            if (timeout.value <= interval) {
                visibleState.targetState = false
            }

            if (timeout.value <= 0) {
                // Exit when timeout has reached zero
                break
            } else {
                // Schedule the disappearance
                delay(interval.toLong())
            }
        }
    }

    val enterAnimation =
        fadeIn() + slideInVertically(keyframes { durationMillis = enterDurationMillis }) {
            // A positive startOffset makes the emoji start that far below its resting place and
            // rise into it.
            with(density) { startOffset.roundToPx() }
        }

    // The negative offset makes the emoji keep rising 50dp as it fades away.
    val exitAnimation =
        fadeOut() + slideOutVertically(keyframes { durationMillis = exitDurationMillis }) {
            -with(density) { 50.dp.roundToPx() }
        }

    // The random x offset is applied around AnimatedVisibility, so it moves the emoji and its
    // label together.
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = Modifier.offset(x = horizontalTranslate.value),
        enter = enterAnimation,
        exit = exitAnimation
    ) {
        // The label has a dark pill background and white text for the user's own reaction, and a
        // light pill with dark text otherwise. Its width is capped at 80dp and it shows one line,
        // with long names cut off by an ellipsis.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Emoji animation
            LottieAnimation(composition = composition, modifier = Modifier.size(32.dp))

            // Space between emoji and name
            Spacer(modifier = Modifier.size(2.dp))

            // User name
            Text(
                modifier = Modifier
                    .background(
                        color = if (emojiUiState.isMine) Colors.gray800 else Colors.gray200,
                        shape = RoundedCornerShape(CornerRounding.radius_pill)
                    )
                    .widthIn(max = 80.dp)
                    .padding(
                        horizontal = Spacing.spacing200,
                        vertical = Spacing.spacing100
                    ),
                text = emojiUiState.userName,
                style = Typography.Size100.semiBold(),
                color = if (emojiUiState.isMine) Colors.white else Colors.gray900,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
