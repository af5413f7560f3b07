/*
 * Shows a row of tabs above a horizontal pager of study-buddy pages. The tab row lists every page,
 * but the pager holds only the enabled ones, so tab positions and pager positions differ whenever
 * a disabled page comes before others. The code converts between them both ways. A tab click
 * counts the enabled pages before the tapped tab. The selected tab is found by matching the
 * current pager page's title back into the full list. Page titles therefore act as page identity,
 * both for this mapping and as pager keys.
 */
package com.quavavex.uicomponent.studybuddies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

@Composable
fun StudyBuddiesPager(
    pages: ImmutableList<PageUiState>,
    modifier: Modifier = Modifier
) {
    // The pager's content and page count come from this filtered list, while the tabs iterate the
    // full pages list; the two index spaces meet only through the conversions below.
    val enabledPages = pages.filter { it.enabled }
    Column(
        modifier = modifier
            .background(Colors.white)
            .padding(
                start = Spacing.spacing_20,
                top = Spacing.spacing_8,
                end = Spacing.spacing_20,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager state reads this count lambda, so the page count follows enabledPages as it
        // changes between recompositions. At least one page must be enabled, because the tab row's
        // title lookup indexes enabledPages at the current page, and an empty list throws there.
        val pagerState = rememberPagerState { enabledPages.size }
        // animateScrollToPage suspends, so tab clicks launch it in this scope, which is tied to
        // the composition.
        val scope = rememberCoroutineScope()
        TabRow(
            selectedTabIndex = getTabIndexFromPageIndex(pages, pagerState.currentPage),
            backgroundColor = Colors.white,
        ) {
            // Each tab compares its own index with the tab index derived from the current pager
            // page, so only the tab at that derived position is marked selected.
            pages.forEachIndexed { index, page ->
                val selected = getTabIndexFromPageIndex(
                    pages = pages,
                    pageIndex = pagerState.currentPage
                ) == index
                // Disabled pages still get a tab, but it cannot be clicked. A click maps the tab
                // index to a pager index by counting the enabled pages before it. For pages [A, B
                // disabled, C], tapping C (tab 2) counts one enabled page in [A, B] and scrolls to
                // pager page 1.
                Tab(
                    selected = selected,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(pages.take(index).count { it.enabled }) }
                    },
                    enabled = page.enabled,
                    text = {
                        Text(
                            text = page.title,
                            style = Typography.Size300.medium()
                        )
                    },
                    icon = {
                        page.badgeText?.let { badgeText ->
                            Badge(
                                text = badgeText,
                                style = Typography.Size100.regular(),
                                color = BadgeColor.Light,
                            )
                        }
                    },
                    selectedContentColor = Colors.black,
                    unselectedContentColor = Colors.gray700,

                )
            }
        }
        // Pages are keyed by title, so enabled pages need distinct titles; the same titles drive
        // the tab lookup in getTabIndexFromPageIndex.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            key = { enabledPages[it].title }
        ) { pageIndex ->
            when (val page = enabledPages[pageIndex]) {
                is StudyBuddiesPageUiState -> {
                    StudyBuddiesPage(
                        listItems = page.listItems,
                    )
                }

                is RecentlyMetStudentsPageUiState -> {
                    RecentlyMetStudentsPage(
                        listItems = page.listItems,
                        onCtaClick = page.onFindALessonClicked
                    )
                }
            }
        }
    }
}

/**
 * Maps a pager index back to a position in the full list. It takes the pageIndex-th enabled page
 * and returns the index of the first page whose title equals it. For [A, B disabled, C], pager
 * index 1 is C, which gives tab 2. With duplicate titles the earliest match wins, even if it is
 * not the page being shown.
 */
private fun getTabIndexFromPageIndex(
    pages: List<PageUiState>,
    pageIndex: Int
): Int {
    val enabledPages = pages.filter { it.enabled }
    val currentPage: PageUiState = enabledPages[pageIndex]
    pages.forEachIndexed { index, page ->
        if (page.title == currentPage.title) {
            return index
        }
    }
    return -1
}

/**
 * Preview with two pages: a buddies page carrying a badge and a recently-met page without one.
 * Each is filled with sample list items that cover the different list item states.
 */
@LightDarkPreviews
@Composable
fun StudyBuddiesPagerPreview() {

    val recentlyMetListItems = persistentListOf(
        StudyBuddiesListItemUiState(
            id = "1",
            title = "Tej",
            null,
            subtitle = "Met today",
            state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
        ),
        StudyBuddiesListItemUiState(
            id = "2",
            title = "Alicia",
            null,
            subtitle = "Met today",
            state = StudyBuddiesListItemUiState.State.CONFIRMED
        ),
        StudyBuddiesListItemUiState(
            id = "3",
            title = "Alicia",
            null,
            subtitle = "Met yesterday",
            state = StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT
        ),
        StudyBuddiesListItemUiState(
            id = "4",
            title = "Frans",
            null,
            subtitle = "Met yesterday",
            state = StudyBuddiesListItemUiState.State.PENDING_OTHER_RESPONSE
        )
    )
    val studyBuddiesListItems = persistentListOf(
        StudyBuddiesListItemUiState(
            id = "1",
            title = "Chessy",
            null,
            subtitle = "Met today",
            state = StudyBuddiesListItemUiState.State.STUDY_BUDDY
        ),
        StudyBuddiesListItemUiState(
            id = "2",
            title = "Frans",
            null,
            subtitle = "Met yesterday",
            state = StudyBuddiesListItemUiState.State.STUDY_BUDDY
        ),
        StudyBuddiesListItemUiState(
            id = "3",
            title = "Tej removed",
            null,
            subtitle = "You can still reconnect in the future.",
            state = StudyBuddiesListItemUiState.State.REMOVED
        )
    )
    StudyBuddiesPager(
        pages = persistentListOf(
            StudyBuddiesPageUiState(
                title = "Your buddies",
                badgeText = "2",
                listItems = studyBuddiesListItems
            ),
            RecentlyMetStudentsPageUiState(
                title = "Recently met",
                listItems = recentlyMetListItems
            )
        )
    )
}
