/*
 * Renders one chat message as a rounded card bubble. User messages get a right-aligned dark bubble
 * with the user's avatar, and AI messages get a left-aligned white bubble with translate and
 * play/stop audio buttons. TextChatBubble only dispatches on the message's speaker, and both
 * private layouts share the width cap and padding constants. The AI bubble reads its display state
 * (translation flag, fetching flag, audio-playing flag) from the message and reports clicks
 * through callbacks, so the caller must update the message and recompose for the bubble to change.
 * Two previews build sample messages with random ids.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.CamAiChatItem
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Elevations
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.CardPreviews
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.R

import java.util.UUID

/**
 * Fraction of the available width a bubble's box may take; with 400dp available, a bubble is at
 * most 340dp wide, leaving a 60dp gap on the side opposite the speaker.
 */
private const val BUBBLES_MAX_SCREEN_PERCENT = 0.85f

/**
 * Inner padding between a card's edge and its content, used by both bubble kinds.
 */
private val BUBBLE_PADDING = 20.dp

@Composable
fun TextChatBubble(
    chatMessage: CamAiChatItem.CamAiChatMessage,
    modifier: Modifier = Modifier,
    userAvatarUrl: String? = null,
    onPlayAudio: (CamAiChatItem.CamAiChatMessage) -> Unit = {},
    onStopAudio: () -> Unit = {},
    onTranslate: (CamAiChatItem.CamAiChatMessage) -> Unit = {},
) {
    // Any speaker other than AI, including STUDENT as in the preview, gets the user layout; only
    // the AI path receives the audio and translation callbacks, so they are ignored for user
    // messages.
    if (chatMessage.speaker == CamAiMessage.Speaker.AI) {
        TextChatBubbleForAi(chatMessage, onPlayAudio, onStopAudio, modifier, onTranslate)
    } else {
        // Only the text and avatar URL are passed on, so other message fields have no effect on
        // the user bubble.
        TextChatBubbleForUser(chatMessage.content, modifier, userAvatarUrl)
    }
}

@Composable
private fun TextChatBubbleForUser(
    content: String,
    modifier: Modifier = Modifier,
    userAvatarUrl: String? = null,
) {
    // The outer box spans the full width so the inner box can be pushed to the end edge.
    Box(
        modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // The inner box caps the width at BUBBLES_MAX_SCREEN_PERCENT and aligns to the end, so
        // short messages hug the right side while long ones wrap before reaching the left edge.
        Box(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth(BUBBLES_MAX_SCREEN_PERCENT)
                .align(Alignment.CenterEnd),
        ) {
            // The card is also end-aligned inside the capped box, so its width follows its content
            // rather than filling the whole 85 percent.
            Card(
                shape = RoundedCornerShape(CornerRounding.radius_large),
                modifier = Modifier.align(Alignment.CenterEnd),
                backgroundColor = Colors.gray700,
                elevation = Elevations.elevation_100,
            ) {
                Row(
                    Modifier
                        .padding(BUBBLE_PADDING),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight with fill = false lets the text shrink and wrap to leave room for the
                    // avatar, without stretching a short message across the row.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = content,
                        color = Colors.white,
                        style = Typography.Size200.regular(),
                    )
                    // Top alignment keeps the avatar beside the first line when the text wraps
                    // onto several lines.
                    Avatar(
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(start = 10.dp),
                        url = userAvatarUrl,
                    )
                }
            }
        }
    }
}

@Composable
private fun TextChatBubbleForAi(
    message: CamAiChatItem.CamAiChatMessage,
    onPlayAudio: (CamAiChatItem.CamAiChatMessage) -> Unit,
    onStopAudio: () -> Unit,
    modifier: Modifier = Modifier,
    onTranslate: (CamAiChatItem.CamAiChatMessage) -> Unit = {},
) {
    // Show the translation only when it was requested and is already available.
    val content =
        if (message.showTranslationIfAvailable) {
            // With translation requested but contentTranslation still null, for example while it
            // is being fetched, the original content is shown instead of an empty bubble.
            message.contentTranslation ?: message.content
        } else {
            message.content
        }
    Box(
        modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // This mirrors the user layout, but the capped box is start-aligned so AI bubbles sit on
        // the left.
        Box(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth(BUBBLES_MAX_SCREEN_PERCENT)
                .align(Alignment.CenterStart),
        ) {
            Card(
                shape = RoundedCornerShape(CornerRounding.radius_large),
                modifier = Modifier.align(Alignment.CenterStart),
                backgroundColor = Colors.white,
                elevation = Elevations.elevation_100,
            ) {
                Column(
                    Modifier
                        .padding(BUBBLE_PADDING),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The AI avatar uses a fixed drawable rather than a URL.
                        Avatar(
                            modifier = Modifier
                                .align(Alignment.Top)
                                .padding(end = 10.dp),
                            drawableRes = R.drawable.ic_cambio_logo_24,
                        )
                        // Same weight rule as the user bubble, here leaving room for the avatar on
                        // the left and the button column on the right.
                        Text(
                            modifier = Modifier.weight(1f, fill = false),
                            text = content,
                            color = Colors.gray800,
                            style = Typography.Size200.regular(),
                        )
                        // The button column is top-aligned and stacks translate above play/stop
                        // with 8dp between them.
                        Column(
                            modifier = Modifier.align(Alignment.Top),
                            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // remember keyed on the callback and the message keeps the same lambda
                            // instance across recompositions until either changes, so the button
                            // is not handed a new onClick each time.
                            val showTranslationOnClick =
                                remember(onTranslate, message) { { onTranslate(message) } }
                            // Primary color marks translation as on, and the spinner runs only
                            // when translation is both requested and still being fetched; a click
                            // always calls onTranslate with the message, whatever the current
                            // flag.
                            IconButton(
                                iconRes = com.quavavex.legacycommon.R.drawable.ic_translate,
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                color =
                                    if (message.showTranslationIfAvailable) {
                                        IconButtonColor.Primary
                                    } else {
                                        IconButtonColor.Secondary
                                    },
                                size = IconButtonSize.Small,
                                loading = message.showTranslationIfAvailable && message.isTranslationBeingFetched,
                                onClick = showTranslationOnClick,
                            )
                            // The icon and the click action are both chosen from isAudioPlaying,
                            // so they always switch together.
                            val playStopIcon =
                                if (message.isAudioPlaying) {
                                    StopButton
                                } else {
                                    Icons.Default.PlayArrow
                                }
                            val playStopOnClick =
                                if (message.isAudioPlaying) {
                                    // While audio plays, the click passes the stop tag, the
                                    // message content under the "chat_message" key and onStopAudio
                                    // to loggedOnClick; onStopAudio takes no message.
                                    loggedOnClick(
                                        LoggingTags.QUAVAVEX_AI_STOP_CHAT_MESSAGE_AUDIO,
                                        LoggingMetadata().putOrRemove(
                                            "chat_message",
                                            message.content,
                                        ),
                                        onStopAudio,
                                    )
                                } else {
                                    // The play path remembers its message-bound lambda before
                                    // handing it to loggedOnClick with the play tag and the same
                                    // metadata key.
                                    val playOnClick =
                                        remember(onPlayAudio, message) { { onPlayAudio(message) } }
                                    loggedOnClick(
                                        LoggingTags.QUAVAVEX_AI_PLAY_CHAT_MESSAGE_AUDIO,
                                        LoggingMetadata().putOrRemove(
                                            "chat_message",
                                            message.content,
                                        ),
                                        playOnClick,
                                    )
                                }
                            // The color stays Secondary in both states, unlike the translate
                            // button.
                            IconButton(
                                icon = playStopIcon,
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                color = IconButtonColor.Secondary,
                                size = IconButtonSize.Small,
                                onClick = playStopOnClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of a user bubble: speaker STUDENT routes to the right-aligned layout, and the ids are
 * fresh random UUIDs on every composition since they are not remembered.
 */
@CardPreviews
@Composable
fun TextChatMineBubble() {
    val userId = UUID.randomUUID().toString()
    val conversationId = UUID.randomUUID().toString()

    TextChatBubble(
        CamAiChatItem.CamAiChatMessage(
            id = userId,
            lessonPlanId = conversationId,
            content = SampleStrings.SENTENCE,
            speaker = CamAiMessage.Speaker.STUDENT,
        ),
        userAvatarUrl = "",
        onPlayAudio = {},
    )
}

/**
 * Preview of an AI bubble with a translation text set, so the translate path has text to show once
 * translation is requested.
 */
@CardPreviews
@Composable
fun TextChatAiBubble() {
    val aiMessageId = UUID.randomUUID().toString()
    val conversationId = UUID.randomUUID().toString()

    TextChatBubble(
        CamAiChatItem.CamAiChatMessage(
            id = aiMessageId,
            lessonPlanId = conversationId,
            content = SampleStrings.SENTENCE,
            contentTranslation = "Translated Content",
            speaker = CamAiMessage.Speaker.AI,
        ),
        userAvatarUrl = "",
        onPlayAudio = {},
    )
}
