/*
 * Draws a white card that shows one AI-suggested reply. A gray header holds a logo avatar, a
 * fetching-message label and a playback progress bar, and the body holds the suggestion text with
 * refresh and play/stop buttons. SuggestedResponseBubble keeps no state of its own: it passes
 * isPlaying, durationMillis and showControls down to the two private rows, so the caller owns
 * playback and must flip isPlaying when audio starts or ends. Each button tap goes through
 * loggedOnClick, tagged with the suggestion text, before the supplied callback runs. StopButton
 * supplies a square icon that is built once and then cached at file level.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.CamAiChatFooterItem
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Elevations
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.CardPreviews

/**
 * Stacks the header row above the body row inside one card. durationMillis should match the audio
 * length, because the progress bar fills over exactly that time. With the default of 0, the tween
 * has zero length and the bar jumps straight to full. stopSuggestedAudio is the last parameter and
 * has no default, so a trailing lambda at a call site binds to it.
 */
@Composable
fun SuggestedResponseBubble(
    suggestedResponse: CamAiChatFooterItem.SuggestedResponse,
    isPlaying: Boolean,
    onRefreshSuggestionClick: (suggestionId: String) -> Unit,
    onPlayClick: (text: String) -> Unit,
    modifier: Modifier = Modifier,
    durationMillis: Int = 0,
    showControls: Boolean = true,
    stopSuggestedAudio: () -> Unit
) {
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = Colors.white,
        elevation = Elevations.elevation_100
    ) {
        Column(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            SuggestedResponseBubbleTop(
                isPlaying = isPlaying,
                durationMillis = durationMillis,
                showControls = showControls
            )
            SuggestedResponseBubbleBottom(
                isPlaying = isPlaying,
                onPlayClick = onPlayClick,
                stopSuggestedAudio = stopSuggestedAudio,
                response = suggestedResponse,
                onRefreshSuggestionClick = onRefreshSuggestionClick,
                showControls = showControls
            )
        }
    }
}

/**
 * Header row. Its only state lives inside the playing branch, so turning playback off drops that
 * state and resets the animation.
 */
@Composable
private fun SuggestedResponseBubbleTop(
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    durationMillis: Int = 0,
    showControls: Boolean = true
) {
    Row(
        modifier = modifier
            .background(Colors.gray200)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(end = 12.dp),
            size = AvatarSize.Small,
            drawableRes = com.quavavex.uicomponent.R.drawable.ic_cambio_logo_24
        )
        // Row measures the unweighted avatar and progress bar first, then splits the leftover
        // width 3:1 between this label and the spacer. Because fill is false, the label takes up
        // to three quarters of that space but shrinks to its text, and the spacer pushes the bar
        // to the right edge.
        Text(
            text = stringResource(com.quavavex.common.R.string.camai_chat_fetching_message),
            modifier = Modifier
                .fillMaxWidth()
                .weight(3f, fill = false),
            color = Colors.gray800,
            maxLines = 1,
            style = Typography.Size200.bold()
        )
        Spacer(modifier = Modifier.weight(1f))
        if (showControls) {
            if (isPlaying) {
                // Progress is remembered only while this branch stays composed. When isPlaying
                // turns false the state is discarded, so the next play starts again from 0.
                var progress by remember { mutableStateOf(0f) }
                val animatedProgress by animateFloatAsState(
                    targetValue = progress,
                    animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
                )
                // Runs after the first composition of the playing branch and moves the target from
                // 0 to 1, so animatedProgress climbs linearly. For example, with durationMillis
                // 3000 it reads 0.5 after 1.5 s. If durationMillis changes mid-play, the effect
                // relaunches, but progress is already 1, so the bar does not restart.
                LaunchedEffect(durationMillis) {
                    progress = 1f
                }
                LinearProgressIndicator(
                    progress = animatedProgress,
                    modifier = Modifier.widthIn(min = 0.dp, max = 100.dp),
                    color = Colors.gray700,
                    backgroundColor = Colors.white,
                    strokeCap = StrokeCap.Round
                )
            } else {
                // When idle, the bar is drawn empty instead of hidden, so the header layout does
                // not shift between states.
                LinearProgressIndicator(
                    progress = 0f,
                    modifier = Modifier.widthIn(min = 0.dp, max = 100.dp),
                    color = Colors.gray700,
                    backgroundColor = Colors.white,
                    strokeCap = StrokeCap.Round
                )
            }
        }
    }
}

/**
 * Body row. Its buttons report the suggestion's id for refresh and its content for playback, and
 * both appear only when showControls is true.
 */
@Composable
private fun SuggestedResponseBubbleBottom(
    isPlaying: Boolean,
    onPlayClick: (text: String) -> Unit,
    stopSuggestedAudio: () -> Unit,
    response: CamAiChatFooterItem.SuggestedResponse,
    onRefreshSuggestionClick: (suggestionId: String) -> Unit,
    modifier: Modifier = Modifier,
    showControls: Boolean = true
) {
    Row(
        modifier = modifier.padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text has no maxLines, so long suggestions wrap and make the card taller. Weight with
        // fill false lets it use whatever width the buttons leave, and aligning it to the top
        // keeps the first line level with the buttons.
        Text(
            text = response.content,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(end = 12.dp)
                .align(Alignment.Top),
            color = Colors.gray900,
            style = Typography.Size200.bold()
        )
        if (showControls) {
            // Logs QUAVAVEX_AI_GET_SUGGESTION with the content under "suggested_response", then
            // asks for a replacement by passing response.id, not the text.
            IconButton(
                icon = Icons.Default.Refresh,
                modifier = Modifier.padding(end = 12.dp),
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = loggedOnClick(
                    tag = LoggingTags.QUAVAVEX_AI_GET_SUGGESTION,
                    metadata = LoggingMetadata()
                        .putOrRemove(
                            key = "suggested_response",
                            value = response.content
                        )
                ) { onRefreshSuggestionClick(response.id) }
            )
            // The icon and the handler are chosen from the same isPlaying value. While playing,
            // the button shows StopButton and calls stopSuggestedAudio; otherwise it shows
            // PlayArrow and passes response.content to onPlayClick.
            IconButton(
                icon = if (isPlaying) StopButton else Icons.Default.PlayArrow,
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = if (isPlaying) {
                    // Passes stopSuggestedAudio straight through, so no suggestion data reaches
                    // the stop callback; only the log metadata carries the text.
                    loggedOnClick(
                        tag = LoggingTags.QUAVAVEX_AI_STOP_SUGGESTED_RESPONSE_AUDIO,
                        metadata = LoggingMetadata()
                            .putOrRemove(
                                key = "suggested_response",
                                value = response.content
                            ),
                        onClick = stopSuggestedAudio
                    )
                } else {
                    loggedOnClick(
                        tag = LoggingTags.QUAVAVEX_AI_PLAY_SUGGESTED_RESPONSE_AUDIO,
                        metadata = LoggingMetadata()
                            .putOrRemove(
                                key = "suggested_response",
                                value = response.content
                            )
                    ) { onPlayClick(response.content) }
                }
            )
        }
    }
}

/**
 * The first read builds the vector and stores it in _stopButtonCache, and every later read returns
 * that same instance.
 */
val StopButton: ImageVector
    get() {
        if (_stopButtonCache != null) {
            return _stopButtonCache!!
        }
        _stopButtonCache =
            ImageVector.Builder(
                name = "Filled.StopButton",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Traces a square: from (5,5) down to (5,19), right to (19,19), up to (19,5),
                    // then closes back. This gives a 14×14 filled block centered in the 24×24
                    // viewport with a margin of 5 on each side.
                    moveTo(5f, 5f)
                    verticalLineToRelative(14f)
                    horizontalLineToRelative(14f)
                    verticalLineToRelative(-14f)
                    horizontalLineToRelative(-14f)
                    close()
                }
            }.build()
        return _stopButtonCache!!
    }

/**
 * Stays null until StopButton is first read, then holds the built icon for the life of the
 * process.
 */
private var _stopButtonCache: ImageVector? = null

/**
 * Preview in the playing state with the default durationMillis of 0, so it shows a full progress
 * bar and the stop icon right away.
 */
@CardPreviews
@Composable
fun SuggestedWithInteractionPreview() {
    SuggestedResponseBubble(
        suggestedResponse = CamAiChatFooterItem.SuggestedResponse(
            id = "1",
            content = "suggest a thing that one could say in this situation?"
        ),
        isPlaying = true,
        onRefreshSuggestionClick = {},
        onPlayClick = {},
        stopSuggestedAudio = {}
    )
}
