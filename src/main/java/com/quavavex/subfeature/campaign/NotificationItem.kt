package com.quavavex.subfeature.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.WidthSpacer

/**
 * One campaign message as a full-width tappable row: title and optional subtitle on the left, sent
 * date and a chevron on the right.
 */
@Composable
fun NotificationItem(
    message: CampaignMessage.Message,
    modifier: Modifier = Modifier,
    onClick: (CampaignMessage.Message) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable(onClick = { onClick(message) })
            .padding(Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = Spacing.spacing300),
    ) {
        // Weight 1f gives this column all width left over after the date and chevron, so long text
        // wraps here instead of pushing them off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing100),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title renders as empty text, so the row keeps its title line.
            Text(
                message.title ?: "",
                style = Typography.Size200.semiBold(),
                color = if (message.isRead) Colors.gray700 else Colors.black,
            )
            // With no subtitle the text is omitted entirely, so no extra gap is added by spacedBy.
            message.subtitle?.let {
                Text(
                    it,
                    modifier = Modifier,
                    color = Colors.gray700,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.Size100.paragraph(),
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                message.sentDate,
                color = Colors.gray700,
                style = Typography.Size100.regular(),
            )
            WidthSpacer(width = Spacing.spacing100)
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/**
 * The long subtitle here exercises the two-line ellipsis.
 */
@Preview("Read item")
@Composable
private fun NotificationItemReadPreview() {
    NotificationItem(
        message = CampaignMessage.Message(
            id = "1",
            htmlBody = "appetere",
            title = "Mara Testwell",
            subtitle = "This is a very very very long message that do not fit in one line",
            icon = null,
            isRead = true,
            sentDate = "Yesterday",
        ),
        modifier = Modifier.background(Colors.white),
        onClick = {},
    )
}

@Preview("Unread item")
@Composable
private fun NotificationItemUnreadPreview() {
    NotificationItem(
        message = CampaignMessage.Message(
            id = "1",
            htmlBody = "appetere",
            title = "Mara Testwell",
            subtitle = "This is a very very very long message that do not fit in one line",
            icon = null,
            isRead = false,
            sentDate = "11/12/21",
        ),
        modifier = Modifier.background(Colors.white),
        onClick = {},
    )
}
