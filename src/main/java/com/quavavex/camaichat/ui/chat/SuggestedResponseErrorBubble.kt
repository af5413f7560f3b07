/*
 * Draws the chat footer card shown when a suggested response could not be fetched, with a
 * localized error message beside a refresh button. A tap on the button hands the failed item's id
 * back to the caller, which chooses what to fetch again. The bubble keeps no state of its own, and
 * a preview renders it with a sample error.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.camaichat.CamAiChatFooterItem
import com.quavavex.common.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Elevations
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.CardPreviews
import java.util.UUID

@Composable
fun SuggestedResponseErrorBubble(
    suggestedResponseError: CamAiChatFooterItem.SuggestedResponseError,
    onRefreshSuggestionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = Colors.white,
        elevation = Elevations.elevation_100,
    ) {
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The message has weight 1 without fill, so long text wraps inside the width left
            // after the spacer and button, which keep their size. Short text stays at its own
            // width, and SpaceBetween pushes the button to the right edge.
            Text(
                text = stringResource(R.string.camai_chat_fetching_message_error),
                modifier = Modifier.weight(1f, false),
                color = Colors.gray900,
                style = Typography.Size200.bold(),
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Only the error item's id goes to the callback, so several error bubbles can share
            // one handler and still tell which suggestion to retry.
            IconButton(
                icon = Icons.Default.Refresh,
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = { onRefreshSuggestionClick(suggestedResponseError.id) }
            )
        }
    }
}

@CardPreviews
@Composable
fun SuggestedResponseErrorBubblePreview() {
    // Each preview run gets a new random id, and the empty click handler means the preview shows
    // layout only.
    val id = UUID.randomUUID().toString()
    val suggestedResponseError = CamAiChatFooterItem.SuggestedResponseError(id)
    SuggestedResponseErrorBubble(
        suggestedResponseError = suggestedResponseError,
        onRefreshSuggestionClick = {}
    )
}
