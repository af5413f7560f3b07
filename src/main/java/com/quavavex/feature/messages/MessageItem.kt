/*
 * Renders one chat message as a vertical stack of bubble cards: one tappable card per attachment,
 * then one card for the text. Every card shares a shape chosen from isMine, plus the model's
 * padding, bubble colour and text colour. The text card shows the translation when the translation
 * state is Translated and the raw text otherwise. When translation is enabled, an icon beside the
 * text reports clicks with the message id, the state and the displayed text. The previews place
 * sent messages at the end of the row and received ones at the start.
 */
package com.quavavex.feature.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography.Size200
import com.quavavex.uicomponent.LinkifiedText
import kotlinx.collections.immutable.persistentListOf

@Composable
fun MessageItem(
    item: MessageUiModel,
    modifier: Modifier = Modifier,
    onUrlClick: (url: String) -> Unit = {},
    onAttachmentClick: (attachment: MessageUiModel.Attachment) -> Unit = {},
    onTranslationStateClick: (id: String, translationState: MessageUiModel.TranslationState, text: String) -> Unit = { _, _, _ -> },
) {
    val cornerRadius = 8.dp
    val bubbleShape = RoundedCornerShape(cornerRadius)
    // A zero corner size yields a square corner; for example, with isMine true, topEnd becomes 0dp
    // and the other three corners stay at 8dp.
    val flatCornerSize = CornerSize(0.dp)
    // The top corner on the sender's side is drawn square.
    val cardShape = if (item.isMine) bubbleShape.copy(topEnd = flatCornerSize) else bubbleShape.copy(topStart = flatCornerSize)

    Column(modifier = modifier) {
        // A null or empty attachment list draws no attachment cards; each attachment card gets a
        // 2dp spacer above it.
        item.attachments?.forEach { attachment ->
            Spacer(modifier = Modifier.height(2.dp))
            // Because padding precedes clickable in the modifier chain, the cardPadding margin
            // lies outside the tap area.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .widthIn(min = 100.dp)
                    .padding(item.cardPadding)
                    .clickable {
                        onAttachmentClick(attachment)
                    },
                shape = cardShape,
                backgroundColor = item.bubbleColor,
                elevation = 0.dp,
            ) {
                Row(
                    modifier = Modifier
                        .padding(Spacing.spacing_8),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_cloud_download),
                        contentDescription = null,
                        tint = Colors.gray700,
                    )
                    Spacer(modifier = Modifier.padding(start = Spacing.spacing_4))
                    // A null filename falls back to the shared "unknown" string resource.
                    Text(
                        text = attachment.filename ?: stringResource(com.quavavex.common.R.string.unknown),
                        color = item.textColor,
                        style = Size200.regular(),
                    )
                }
            }
        }

        // Every state other than Translated shows the original text, which may be null.
        val messageText = when (item.translationState) {
            is MessageUiModel.TranslationState.Translated -> item.translationState.translation
            else -> item.text
        }

        // When the text is null, no text card is drawn, so an attachments-only message shows just
        // its attachment cards.
        if (messageText != null) {
            Spacer(modifier = Modifier.height(2.dp))
            // The max intrinsic width sizes the card to its content's widest natural width, and
            // the 100dp minimum keeps short messages from producing a narrow bubble.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .width(IntrinsicSize.Max)
                    .widthIn(min = 100.dp)
                    .padding(item.cardPadding),
                shape = cardShape,
                backgroundColor = item.bubbleColor,
                elevation = 0.dp,
            ) {
                Row(
                    modifier = Modifier
                        .padding(Spacing.spacing_8),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 1f weight gives the text the row space left after the spacer and icon,
                    // which keeps the icon at the end edge.
                    LinkifiedText(
                        text = messageText,
                        modifier = Modifier.weight(1f),
                        style = Size200.regular(),
                        linkStyle = Size200.link().toSpanStyle(),
                        color = item.textColor,
                        onUrlClick = { url -> onUrlClick(url) },
                    )
                    // When translation is disabled, no icon or spacer is added, and the text takes
                    // the whole row.
                    if (item.translationEnabled) {
                        Spacer(modifier = Modifier.padding(start = Spacing.spacing_16))
                        // Bottom alignment keeps the icon level with the last line of wrapped
                        // text. The callback receives the displayed text, so after a translation
                        // it gets the translated string rather than item.text.
                        TranslationStateIcon(
                            item.translationState,
                            modifier = Modifier.align(Alignment.Bottom),
                            onClick = {
                                onTranslationStateClick(item.id, it, messageText)
                            },
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MessageSentPreview() {
    val model = MessageUiModel(
        id = "1",
        isMine = true,
        text = "Hello, find attachments here",
        attachments = persistentListOf(
            MessageUiModel.Attachment("1", "abc.png"),
            MessageUiModel.Attachment("2", "abc.png"),
            MessageUiModel.Attachment("3", "abc.png"),
        ),
    )

    // End alignment places the bubble as a sent message would appear.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        MessageItem(model)
    }
}

@Preview(showBackground = true)
@Composable
fun MessageReceivedPreview() {
    val model = MessageUiModel(
        id = "1",
        isMine = false,
        translationEnabled = true,
        text = "This is single line text.",
    )
    // The long text checks wrapping inside the intrinsic-width card, and the attachments check the
    // received-side shape on several cards.
    val model2 = MessageUiModel(
        id = "1",
        isMine = false,
        translationEnabled = true,
        text = "This is a very long  text that should expand to multiple lines.",
        attachments = persistentListOf(
            MessageUiModel.Attachment("1", "abc.png"),
            MessageUiModel.Attachment("2", "abc.png"),
            MessageUiModel.Attachment("3", "abc.png"),
        ),
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        MessageItem(model)
        MessageItem(model2)
    }
}
