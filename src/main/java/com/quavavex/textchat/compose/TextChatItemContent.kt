/*
 * Renders one row of a lazy chat list. It picks the item at index and aligns own messages to the
 * end and others to the start. When the sender differs from the previous entry, it adds a large
 * gap and a header area before the bubble. The two click callbacks are passed straight to
 * TextChatBubble.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavavex.syntax.theme.Spacing
import com.quavavex.textchat.TextChatItem
import com.quavavex.textchat.isMine
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun LazyItemScope.TextChatItemContent(
    items: List<TextChatItem>,
    chatItems: ImmutableList<TextChatItem>,
    onTranslationClicked: (item: TextChatItem) -> Unit,
    onChatBubbleClicked: (item: TextChatItem) -> Unit,
    index: Int,
) {
    val item = items[index]
    // The current item comes from items, but the previous sender is read from chatItems, so both
    // lists must share the same indexing. The index != 0 check short-circuits, so chatItems[-1] is
    // never read.
    val isSameSenderAsPrevious = index != 0 && chatItems[index - 1].senderUserId == item.senderUserId
    val alignment = if (item.isMine) Alignment.End else Alignment.Start

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = alignment
    ) {
        // A header is shown whenever the sender changes from the previous message.
        if (!isSameSenderAsPrevious) {
            // The first row gets no large top gap; later sender changes get spacing500 above the
            // header.
            if (index != 0) {
                Spacer(Modifier.height(Spacing.spacing500))
            }

            ConstraintLayout {

            }
        }

        // Added on every row, so bubbles from the same sender still get a spacing100 gap between
        // them.
        Spacer(Modifier.height(Spacing.spacing100))

        // The callbacks are forwarded unchanged, so the caller decides what a tap on the
        // translation or the bubble does.
        TextChatBubble(
            chatItem = item,
            onTranslationClicked = onTranslationClicked,
            onBubbleClicked = onChatBubbleClicked,
        )
    }
}
