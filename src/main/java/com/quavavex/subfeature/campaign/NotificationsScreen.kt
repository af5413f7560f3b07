/*
 * Shows campaign notifications full screen, inside the status and navigation bar insets. It shows
 * either a centred loading indicator or a lazy list, depending on isLoading. Each list entry is
 * either an empty-state placeholder or a clickable message row, and a row gets a divider under it
 * unless it is the last entry. The preview feeds two sample messages with loading off.
 */
package com.quavavex.subfeature.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Clicks on a row pass that row's Message to onItemClicked, which does nothing by default.
 */
@Composable
fun NotificationsScreen(
    notifications: ImmutableList<CampaignMessage>,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onItemClicked: (CampaignMessage.Message) -> Unit = {},
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While loading, the list is not composed at all, so the notifications passed in are
        // ignored until isLoading turns false.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Loading()
            }
        } else LazyColumn(modifier = Modifier) {
            // Keys come from NoMessage.key or Message.id, and a lazy list needs them unique within
            // the list, so two entries with the same id cannot appear together.
            itemsIndexed(notifications, key = { _, item ->
                when (item) {
                    is CampaignMessage.NoMessage -> item.key
                    is CampaignMessage.Message -> item.id
                }
            }) { index, item ->
                when (item) {
                    is CampaignMessage.NoMessage -> EmptyNotifications(modifier = Modifier.fillMaxSize())
                    is CampaignMessage.Message -> {
                        // The row is padded unevenly: spacing100 at the start, spacing400 at the
                        // end and spacing200 above and below.
                        val itemModifier = Modifier
                            .padding(
                                start = Spacing.spacing100,
                                end = Spacing.spacing400,
                            )
                            .padding(vertical = Spacing.spacing200)
                        NotificationItem(
                            message = item,
                            modifier = itemModifier,
                            onClick = onItemClicked,
                        )
                        // lastIndex counts every entry, including NoMessage ones. For example,
                        // with three entries, the rows at indices 0 and 1 get dividers and the row
                        // at index 2 does not.
                        if (index < notifications.lastIndex) {
                            Divider(
                                modifier = Modifier.padding(horizontal = Spacing.spacing400),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun NotificationsScreenPreview() {
    // The gray background and fill are passed in as the caller's modifier, and the screen adds its
    // own fill and insets after them.
    val modifier = Modifier
        .fillMaxSize()
        .background(Colors.gray100)

    // The two sample messages use the ids "1" and "2", so their list keys stay distinct, and only
    // the first gets a divider.
    NotificationsScreen(
        notifications = persistentListOf(
            CampaignMessage.Message(
                "1",
                "htmlBody",
                "title",
                "subtitle",
                "icon",
                false,
                "Yesterday",
            ),
            CampaignMessage.Message(
                "2",
                "htmlBody",
                "title",
                "subtitle",
                "icon",
                true,
                "11/11/11",
            )
        ),
        isLoading = false,
        modifier = modifier,
    )
}
