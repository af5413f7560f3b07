/*
 * Builds the classroom text chat as a modal bottom sheet whose drag handle is a top bar with a
 * chat icon, a title and an optional countdown. A local flag set by the icon click is passed to
 * the sheet as its dismiss request, and it is cleared again in the sheet's onDismissed callback.
 * The chat body reads TextChatUiState and feeds TextChatUi, so only a Connected state gives it
 * messages and live callbacks. Two internal composable values expose a close icon and a top bar
 * sample for use elsewhere.
 */
package com.quavavex.classroom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.classroom.classroom.ClassroomTimerUpdate
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.textchat.TextChatItem
import com.quavavex.textchat.TextChatUiState
import com.quavavex.textchat.compose.TextChatUi
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.Timer

import java.time.Duration

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Visibility comes from the caller through visible, while dismissal is reported back through
 * onDismissRequested.
 */
@Composable
fun ClassroomTextChatModalBottomSheet(
    visible: Boolean,
    textChatUiState: TextChatUiState,
    timerUpdate: ClassroomTimerUpdate?,
    onDismissRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts false and goes true only when the top bar icon is clicked; resetting it in
    // onDismissed lets a later click raise the dismiss request again.
    var sheetVisible by remember { mutableStateOf(false) }
    // onDismissRequest gets the caller's callback directly, and onDismissed clears the flag before
    // calling that same callback.
    QuavavexModalBottomSheet(
        visible = visible,
        dismissRequested = sheetVisible,
        onDismissRequest = onDismissRequested,
        onDismissed = {
            sheetVisible = false
            onDismissRequested()
        },
        modifier = modifier,
        dragHandle = {
            Column(modifier = Modifier.background(Colors.gray900)) {
                // The top bar is the sheet's drag handle, so it and its divider share the gray900
                // background.
                TextChatTopBar(
                    update = timerUpdate,
                    onClick = { sheetVisible = true },
                )
                // The 0.2 alpha keeps the line faint against the dark handle background.
                Divider(color = Colors.gray370.copy(alpha = 0.2f))
            }
        },
        sheetContent = {
            // Any state other than Connected shows an empty, disabled chat
            var chatItems: ImmutableList<TextChatItem> = persistentListOf()
            var onSendMessage: (String) -> Unit = {}
            var onTranslate: (String) -> Unit = {}
            var onTranslateChatItem: (TextChatItem) -> Unit = {}
            val enabled: Boolean
            val translateSendingEnabled: Boolean
            if (textChatUiState is TextChatUiState.Connected) {
                // The is-check smart-casts textChatUiState, so every Connected field is copied
                // into the locals before TextChatUi is called.
                chatItems = textChatUiState.chatItems
                enabled = textChatUiState.enabled
                translateSendingEnabled = textChatUiState.translateSendingEnabled
                onSendMessage = textChatUiState.onSendMessage
                onTranslate = textChatUiState.onTranslate
                onTranslateChatItem = textChatUiState.onTranslateChatItem
            } else {
                // Both vals are declared without a value, so each branch has to assign them
                // exactly once.
                enabled = false
                translateSendingEnabled = false
            }
            TextChatUi(
                chatItems = chatItems,
                enabled = enabled,
                translationEnabled = translateSendingEnabled,
                modifier = Modifier,
                onSendMessage = onSendMessage,
                onTranslationClicked = onTranslate,
                onTranslateChatItemClicked = onTranslateChatItem
            )
        }
    )
}

/**
 * modifier comes first, so positional callers pass a Modifier before the timer update; onClick
 * defaults to a no-op.
 */
@Composable
internal fun TextChatTopBar(
    modifier: Modifier = Modifier,
    update: ClassroomTimerUpdate?,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.gray900)
            .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onClick
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chat),
                contentDescription = stringResource(R.string.show_text_chat),
                tint = SyntaxTheme.colors.stateActive
            )
        }
        // weight(1f) lets the title take the free width, which pushes any timer to the row's end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = Spacing.spacing400),
            text = stringResource(R.string.show_firechat),
            color = SyntaxTheme.colors.textPrimary,
            style = Typography.Size300.medium()
        )
        when {
            // A null update compares as null, which is not true, so no timer is drawn when there
            // is no update.
            update?.shouldShowTimer == true -> {
                // A missing timeLeft is shown as Duration.ZERO rather than hiding the timer.
                Timer(update.timeLeft ?: Duration.ZERO)
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun TextChatTopBarPreview() {
    // Passing a null update shows the preview without a timer.
    SyntaxTheme(true) {
        TextChatTopBar(
            update = null,
            onClick = {}
        )
    }
}

/**
 * The chevron comes from the uicomponent R class and the label from the common one, so both are
 * fully qualified to avoid clashing with the imported R.
 */
internal val chatSheetCloseIcon: (@Composable () -> Unit) =
    {
        Icon(
            painter = painterResource(com.quavavex.uicomponent.R.drawable.ic_chevron_down),
            contentDescription = stringResource(id = com.quavavex.common.R.string.close),
            modifier = Modifier.size(24.dp),
            tint = SyntaxTheme.colors.textPrimary
        )
    }

/**
 * Passes the Modifier and the timer update by position and keeps the default no-op onClick.
 */
internal val chatSheetTopBarPreview: @Composable (() -> Unit) =
    {
        TextChatTopBar(
            Modifier.background(Colors.white),
            ClassroomTimerUpdate(Duration.ZERO, true)
        )
    }
