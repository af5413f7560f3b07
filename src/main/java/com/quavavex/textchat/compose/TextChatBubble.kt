/*
 * Renders one chat message as a rounded, colored bubble of linkified text, with an optional
 * translation control beside it. TextChatBubble chooses the color and side inset from the sender
 * role. It shows the translation or the original text according to translationState. When
 * translation is enabled, it chains a spacer and either TranslationIcon or a progress indicator
 * next to the bubble through ConstraintLayout references. Taps on the bubble and on the icon go to
 * caller callbacks, each receiving the same chat item.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.textchat.ChatRole
import com.quavavex.textchat.R
import com.quavavex.textchat.TextChatItem
import com.quavavex.textchat.TranslationState
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.LinkifiedText
import java.util.Date
import java.util.UUID

/**
 * Draws one message bubble; onTranslationClicked defaults to doing nothing, and a null
 * onBubbleClicked makes the bubble not clickable at all.
 */
@Composable
fun TextChatBubble(
    chatItem: TextChatItem,
    modifier: Modifier = Modifier,
    onTranslationClicked: (TextChatItem) -> Unit = {},
    onBubbleClicked: ((TextChatItem) -> Unit)? = null,
) {
    // Only the ME role gets the yellow bubble; every other role falls through to gray.
    val bubbleColor = when (chatItem.chatRole) {
        ChatRole.ME -> Colors.yellow700
        else -> Colors.gray200
    }
    // isMe mirrors the layout: own messages get a 20dp start inset and sit toward the end, while
    // others get a 20dp end inset.
    val isMe = chatItem.chatRole == ChatRole.ME
    // The clickable modifier is added only when onBubbleClicked is non-null; otherwise the plain
    // Modifier adds no click handling.
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(
                start = if (isMe) 20.dp else 0.dp,
                end = if (isMe) 0.dp else 20.dp,
            )
            .then(
                onBubbleClicked?.let { clicked ->
                    Modifier.clickable { clicked(chatItem) }
                } ?: Modifier
            ),
    ) {
        // The three refs form a horizontal chain between the parent edges: icon, 12dp spacer, then
        // bubble, in mirrored order depending on isMe.
        val (bubbleBox, translationIconRef, spaceForIconRef) = createRefs()

        val textColor = when (chatItem.chatRole) {
            ChatRole.ME -> Colors.black
            else -> Colors.black
        }
        // Only the Translated state swaps in the translation; NotTranslated and Translating both
        // show the original text.
        val text = if (chatItem.translationState is TranslationState.Translated) {
            chatItem.translationState.translation
        } else {
            chatItem.text
        }
        // Link taps open through the platform URI handler, while other taps on the text call
        // onBubbleClicked, the same handler as the outer clickable.
        LinkifiedText(
            text = text,
            modifier = Modifier
                .constrainAs(bubbleBox) {
                    // Own bubbles sit right of the icon, others left of it
                    if (isMe) {
                        // For ME the chain reads parent.start, icon, spacer, bubble, parent.end,
                        // so the bubble starts after the spacer.
                        start.linkTo(spaceForIconRef.end)
                        end.linkTo(parent.end)
                    } else {
                        // For other roles the chain is reversed: parent.start, bubble, spacer,
                        // icon, parent.end.
                        start.linkTo(parent.start)
                        end.linkTo(spaceForIconRef.start)
                    }
                }
                .background(
                    color = bubbleColor,
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(
                    horizontal = Spacing.spacing300,
                    vertical = Spacing.spacing200,
                ),
            style = Typography.Size200.regular(),
            linkStyle = Typography.Size200.link().toSpanStyle(),
            color = textColor,
            onUrlClick = LocalUriHandler.current::openUri,
            onClick = {
                onBubbleClicked?.invoke(chatItem)
            }
        )
        // The spacer and icon are emitted only when translationEnabled is true.
        if (chatItem.translationEnabled) {
            // The spacer is anchored only to the icon's side, giving a fixed 12dp gap between the
            // icon and the bubble.
            Spacer(
                modifier = Modifier
                    .constrainAs(spaceForIconRef) {
                        if (isMe) {
                            start.linkTo(translationIconRef.end)
                        } else {
                            end.linkTo(translationIconRef.start)
                        }
                    }
                    .width(12.dp),
            )
            // One modifier is shared by all three translation branches, so the spinner occupies
            // the same anchored slot as the icon.
            val translationIconModifier = Modifier
                .constrainAs(translationIconRef) {
                    // The icon is pinned to the parent edge away from the bubble: start for ME,
                    // end for others.
                    if (isMe) {
                        start.linkTo(parent.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                }
            // Each translation state maps to one control: a plain icon, a progress indicator, or a
            // highlighted icon.
            when (chatItem.translationState) {
                is TranslationState.NotTranslated -> {
                    TranslationIcon(
                        modifier = translationIconModifier,
                        isTranslated = false
                    ) {
                        // Both icon states send the same callback; the caller decides what a tap
                        // means in each state.
                        onTranslationClicked(chatItem)
                    }
                }

                is TranslationState.Translating -> {
                    // While translating there is no button, so taps on this slot do nothing until
                    // the state changes.
                    QuavavexProgressIndicator(
                        modifier = translationIconModifier,
                        strokeWidth = ButtonDefaults.IconSize,
                        color = SyntaxTheme.colors.textPrimary,
                    )
                }

                is TranslationState.Translated -> {
                    TranslationIcon(
                        modifier = translationIconModifier,
                        isTranslated = true
                    ) {
                        onTranslationClicked(chatItem)
                    }
                }
            }
        }
    }
}

/**
 * A translation toggle button whose look and accessibility text depend on isTranslated.
 */
@Composable
fun TranslationIcon(
    modifier: Modifier = Modifier,
    isTranslated: Boolean,
    onClick: () -> Unit
) {
    // The circular background is filled only when translated; Color.Unspecified leaves it
    // transparent, and size is applied after background, so the circle spans the full 32dp.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .background(color = if (isTranslated) SyntaxTheme.colors.backgroundSecondary else Color.Unspecified, CircleShape)
            .size(32.dp),
        content = {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_translation_icon),
                contentDescription = stringResource(
                    id = if (isTranslated) {
                        // Screen readers hear a different description when the translated text is
                        // shown.
                        R.string.translated_message_button_voice_over_description
                    } else {
                        R.string.original_message_button_voice_over_description
                    }
                ),
            )
        }
    )
}

/**
 * Preview that stacks three bubbles to show each role style and each translation state.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
fun TextChatBubblePreview() {
    Column(
        modifier = Modifier
            .background(SyntaxTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
    ) {
        // Own message, NotTranslated: yellow bubble with an unhighlighted icon.
        TextChatBubble(
            chatItem = TextChatItem(
                id = UUID.randomUUID().toString(),
                chatRole = ChatRole.ME,
                senderUserId = "userId",
                senderDisplayName = "You",
                sendAvatarUrl = null,
                text = "Hello, Hello, Hello",
                timestamp = Date(),
                translationState = TranslationState.NotTranslated,
            ),
        )
        // TUTOR message, Translating: gray bubble with a link and a progress indicator.
        TextChatBubble(
            chatItem = TextChatItem(
                id = UUID.randomUUID().toString(),
                chatRole = ChatRole.TUTOR,
                senderUserId = "userId",
                senderDisplayName = "You",
                sendAvatarUrl = null,
                text = "www.google.com is a link",
                timestamp = Date(),
                translationState = TranslationState.Translating,
            ),
        )
        // CLASSMATE message, Translated: gray bubble showing "Translated" in place of the
        // original, with a highlighted icon.
        TextChatBubble(
            chatItem = TextChatItem(
                id = UUID.randomUUID().toString(),
                chatRole = ChatRole.CLASSMATE,
                senderUserId = "userId",
                senderDisplayName = "You",
                sendAvatarUrl = null,
                text = "www.google.com is a link",
                timestamp = Date(),
                translationState = TranslationState.Translated("Translated", "en"),
            ),
        )
    }
}
