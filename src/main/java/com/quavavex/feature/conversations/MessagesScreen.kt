/*
 * Draws a light-themed messages screen with an app bar that has a back action, a row of tabs, and
 * a horizontal pager whose pages come from uiState.pages. The tabs and the pager share one
 * PagerState. The highlighted tab follows the current page, and clicking a tab scrolls the pager
 * to that page. Each page shows either the conversation list, built in Compose, or notifications,
 * shown by embedding a fragment. A preview builds sample state from a fixed paging flow.
 */
package com.quavavex.feature.conversations

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.quavavex.common.R
import com.quavavex.subfeature.campaign.CampaignMessagesFragment
import com.quavavex.syntax.components.TabUiState
import com.quavavex.syntax.components.Tabs
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@Composable
fun MessagesScreen(
    uiState: MessagesUiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    // darkTheme = false keeps the light palette no matter what the system setting is.
    SyntaxTheme(darkTheme = false) {
        Column(
            modifier = modifier
                .background(color = SyntaxTheme.colors.background)
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            AppBar(
                title = stringResource(R.string.messages),
                style = Typography.Size300.regular(),
                type = AppBarNavType.Back,
                align = TitleAlign.Center,
                containerColor = Colors.white,
                onNavIconClick = onBackClick,
            )
            // pageCount is a lambda that is read when needed, so the pager follows the current
            // size of uiState.pages. For example, two pages give the indices 0 and 1.
            val pagerState = rememberPagerState(pageCount = { uiState.pages.size })
            val coroutineScope = rememberCoroutineScope()
            // Tab states are rebuilt on each recomposition. The selected flag comes from the
            // pager, not from stored page state. With currentPage at 1, only the second tab is
            // selected. The click runs the suspending scrollToPage in the remembered scope, which
            // jumps to the page without animating.
            val tabUiStates = uiState.pages.mapIndexed { index, page ->
                TabUiState(
                    text = page.title,
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.scrollToPage(index) } },
                    count = page.count,
                )
            }

            // selectedTabIndex reads the same currentPage, so the indicator stays in step with the
            // page shown.
            Tabs(
                tabs = tabUiStates.toImmutableList(),
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
            )

            // Pages are keyed by title, so titles must be unique, because Compose lazy layouts
            // reject duplicate keys. The key keeps each page's state tied to its page if the list
            // is reordered.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                key = { uiState.pages[it].title },
            ) { page ->
                val pageState = uiState.pages[page]
                // The runtime type of each page's state decides which content that pager index
                // draws.
                when (pageState) {
                    is MessagesPageUiState.ConversationsPageUiState -> {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Only the conversations page gets this top gap under the tabs.
                            HeightSpacer(height = Spacing.spacing400)
                            // The click handlers come from the page's own uiState, so this screen
                            // passes down no callbacks of its own.
                            ConversationsScreen(
                                uiState = pageState.uiState,
                                onCtaClick = pageState.uiState.onCtaClicked,
                                onConversationClick = pageState.uiState.onConversationItemClicked,
                            )
                        }
                    }

                    is MessagesPageUiState.NotificationsPageUiState -> {
                        // The fragment is created with empty arguments. rememberFragmentState
                        // keeps its saved state tied to this pager page across recompositions.
                        AndroidFragment<CampaignMessagesFragment>(
                            modifier = Modifier.fillMaxSize(),
                            fragmentState = rememberFragmentState(),
                            arguments = Bundle.EMPTY,
                        )
                    }
                }
            }
        }
    }
}

@Preview(device = "id:pixel_5")
@Composable
private fun PreviewMessagesScreen() {
    // These are two sample conversations, one read and one unread, so the preview shows both
    // states.
    val conversation1 = ConversationUiModel(
        conversationId = "ne",
        tutorId = "singulis",
        tutorName = "Casey Gay",
        isRead = true,
        latestMessage = "message",
        avatarUrl = null,
        timestamp = "Feb 9, 11:00 AM"
    )
    val conversation2 = ConversationUiModel(
        conversationId = "evertitur",
        tutorId = "sapien",
        tutorName = "Ola Collins",
        isRead = false,
        latestMessage = "message",
        avatarUrl = null,
        timestamp = "Feb 11, 10:00 AM"
    )

    // Create a Flow of PagingData
    val conversationsList = listOf(conversation1, conversation2)
    // PagingData.from with every load state set to NotLoading(false) shows the fixed list as
    // loaded, with no loading indicators.
    val pagingData = PagingData.from(
        data = conversationsList,
        sourceLoadStates = LoadStates(
            refresh = LoadState.NotLoading(false),
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false)
        )
    )
    // flowOf emits this single snapshot and then completes.
    val conversationsFlow = flowOf(pagingData)

    // The preview passes two pages, which gives two tabs with counts 1 and 2. Both have unique
    // titles, as the pager keys require.
    MessagesScreen(
        uiState = MessagesUiState(
            pages = persistentListOf(
                MessagesPageUiState.ConversationsPageUiState(
                    title = "Messages",
                    selected = false,
                    count = 1,
                    uiState = ConversationsSubViewModel.UiState(
                        conversations = conversationsFlow
                    )
                ),
                MessagesPageUiState.NotificationsPageUiState(
                    title = "Notifications",
                    selected = false,
                    count = 2
                )
            )
        ),
    )
}
