/*
 * Lays out one conversation row as an avatar, a weighted text column and an optional time. Long
 * names and messages are cut to one line with an ellipsis, so every row keeps the same height.
 */
package com.quavavex.feature.conversations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * A conversation row: the tutor's avatar and name, the latest message and its time. Unread rows
 * show the name and message in the darker, medium style.
 */
@Composable
fun ConversationItem(
    model: ConversationUiModel,
    modifier: Modifier = Modifier,
    onClick: (ConversationUiModel) -> Unit = {},
) {
    // clickable is applied before the caller's modifier, so any padding the caller adds falls
    // inside the clickable area. A tap passes the row's own model back to the caller.
    Row(
        modifier = Modifier.clickable { onClick(model) }.then(modifier),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(url = model.avatarUrl)
        // weight(1f) gives the column all the width left after the avatar and the time, so a long
        // name or message cannot push the time off the row.
        Column(modifier = Modifier.weight(1f)) {
            // The name stays gray900 whether the conversation is read or not; only its font weight
            // follows isRead.
            Text(
                text = model.tutorName,
                style = if (model.isRead) Typography.Size200.regular() else Typography.Size200.medium(),
                color = Colors.gray900,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // With no latest message, this line is left out rather than shown empty, so the row
            // holds just the name.
            model.latestMessage?.let {
                Text(
                    text = it,
                    style = Typography.Size100.regular(),
                    color = if (model.isRead) Colors.gray600 else Colors.gray900,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The time is shown in the same muted style for read and unread rows.
        model.timestamp?.let {
            Text(text = it, style = Typography.Size100.regular(), color = Colors.gray600)
        }
    }
}
