/*
 * Renders a paged list of conversations in Compose as a centered spinner, an empty state with a
 * call-to-action button, or a divided list. ConversationsScreen collects the Paging flow from the
 * UiState and reads its load states on each recomposition to pick one of those views. Row clicks
 * and the button click are passed out through the two callbacks. The preview supplies one static
 * page whose load states are all idle.
 */
package com.quavavex.feature.conversations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.util.PreviewWithBackground
import kotlinx.coroutines.flow.flowOf

@Composable
fun ConversationsScreen(
    uiState: ConversationsSubViewModel.UiState,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit = {},
    onConversationClick: (ConversationUiModel) -> Unit = {},
) {
    // Collection follows the composition, so each new page or load-state change recomposes the
    // screen and re-runs the branch choice below.
    val lazyPagingItems = uiState.conversations.collectAsLazyPagingItems()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Order matters: the refresh spinner is checked first, so a refresh in progress shows the
        // spinner even when the list is already empty.
        when {
            lazyPagingItems.loadState.refresh is LoadState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Loading()
                }
            }

            // Both conditions are needed. A refresh that ends with zero items but append not yet
            // at its end skips this branch and falls through to an empty list.
            lazyPagingItems.loadState.append.endOfPaginationReached && lazyPagingItems.itemCount == 0 -> {
                EmptyConversations(
                    modifier = Modifier.fillMaxSize(),
                    buttonText = uiState.ctaText,
                    onButtonClick = onCtaClick,
                )
            }

            lazyPagingItems.loadState.refresh is LoadState.NotLoading -> {
                LazyColumn(modifier = Modifier) {
                    val itemCount = lazyPagingItems.itemCount
                    // Reading an item by index lets Paging load the next page as rows near the end
                    // are composed. A null item is skipped, so that row draws nothing.
                    items(
                        count = itemCount,
                        key = lazyPagingItems.itemKey { it.conversationId },
                    ) { index ->
                        val conversation = lazyPagingItems[index] ?: return@items

                        ConversationItem(
                            model = conversation,
                            modifier =
                                Modifier
                                    .padding(start = Spacing.spacing100, end = Spacing.spacing400)
                                    .padding(vertical = Spacing.spacing200),
                            onClick = onConversationClick,
                        )

                        // A divider goes only between rows: with three items, indices 0 and 1 get
                        // one and index 2 does not.
                        if (index < itemCount - 1) {
                            Divider(
                                modifier = Modifier.padding(horizontal = Spacing.spacing400),
                            )
                        }
                    }

                    // This trailing item is always present but draws the medium spinner only while
                    // a further page is appending. Otherwise it is empty.
                    item {
                        if (lazyPagingItems.loadState.append is LoadState.Loading) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                Loading(size = LoadingSize.Medium)
                            }
                        }
                    }
                }
            }
        }
    }
}

@PreviewWithBackground
@Composable
fun ConversationsScreenPreview() {
    val fakeConversations =
        listOf(
            ConversationUiModel(
                conversationId = "ne",
                tutorId =
                    "singulis",
                tutorName = "Sam Placeholder",
                isRead = true,
                latestMessage = "message",
                avatarUrl = null,
                timestamp = "Feb 9, 11:00 AM",
            ),
            ConversationUiModel(
                conversationId = "evertitur",
                tutorId =
                    "sapien",
                tutorName = "Robin Example",
                isRead = false,
                latestMessage = "message",
                avatarUrl = null,
                timestamp = "Feb 11, 10:00 AM",
            ),
        )

    // Refresh is NotLoading and append is not at its end, so the screen takes the list branch with
    // both rows.
    val fakePagingData =
        flowOf(
            PagingData.from(
                data = fakeConversations,
                sourceLoadStates =
                    LoadStates(
                        refresh = LoadState.NotLoading(false),
                        prepend = LoadState.NotLoading(false),
                        append = LoadState.NotLoading(false),
                    ),
            ),
        )

    // The click callbacks keep their no-op defaults here.
    ConversationsScreen(
        uiState = ConversationsSubViewModel.UiState(conversations = fakePagingData),
        modifier = Modifier.background(Colors.gray100),
    )
}
