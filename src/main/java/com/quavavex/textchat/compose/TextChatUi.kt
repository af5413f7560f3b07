/*
 * Builds a full-screen dark chat screen from three vertically stacked pieces: a message list, a
 * small spacer, and a bottom column holding a divider and the message input row. ConstraintLayout
 * links each piece to its neighbours, so the list gets whatever height the bottom column leaves.
 * Callbacks and the interaction source pass straight through to the list and the input row, and
 * the screen keeps no state of its own.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.textchat.TextChatItem
import kotlinx.collections.immutable.ImmutableList

/**
 * When the caller omits the interaction source, one is remembered here so it survives
 * recomposition.
 */
@Composable
fun TextChatUi(
    chatItems: ImmutableList<TextChatItem>,
    enabled: Boolean,
    translationEnabled: Boolean,
    modifier: Modifier = Modifier,
    onSendMessage: (String) -> Unit = {},
    onTranslationClicked: (String) -> Unit = {},
    onTranslateChatItemClicked: (TextChatItem) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray900),
    ) {
        // The three refs are linked top to bottom, from the parent's top to its bottom.
        val (textChatList, listSpacer, bottomColumn) = createRefs()
        TextChatList(
            chatItems,
            onItemClick = onTranslateChatItemClicked,
            modifier = Modifier
                .constrainAs(textChatList) {
                    top.linkTo(parent.top)
                    bottom.linkTo(listSpacer.top)
                    // fillToConstraints sets the list's height to the gap between the parent top
                    // and the spacer. A taller bottom column therefore shrinks the list instead of
                    // overlapping it.
                    height = Dimension.fillToConstraints
                }
                .padding(
                    start = Spacing.spacing400,
                    end = Spacing.spacing400,
                    top = Spacing.spacing300,
                ),
        )
        // Linked on both sides, the spacer keeps a fixed spacing100 gap between the list and the
        // divider.
        Spacer(
            Modifier
                .height(Spacing.spacing100)
                .constrainAs(listSpacer) {
                    bottom.linkTo(bottomColumn.top)
                    top.linkTo(textChatList.bottom)
                },
        )

        Column(
            modifier = Modifier
                .constrainAs(bottomColumn) {
                    top.linkTo(listSpacer.bottom)
                    // The column wraps its content and is pinned to the parent's bottom, so the
                    // input row stays at the bottom edge.
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(color = Colors.gray370.copy(alpha = 0.2f))
            SendMessageRow(
                enabled = enabled,
                translationEnabled = translationEnabled,
                modifier = Modifier.padding(
                    start = Spacing.spacing400,
                    top = Spacing.spacing400,
                    end = Spacing.spacing200,
                    bottom = Spacing.spacing400,
                ),
                onSendMessageBlock = onSendMessage,
                onTranslationClickedBlock = onTranslationClicked,
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * Omitted callbacks fall back to their no-op defaults.
 */
@Preview
@Composable
fun TextChatUiPreview() {
    TextChatUi(
        chatItems = mockChatItems(),
        enabled = true,
        translationEnabled = true,
    )
}
