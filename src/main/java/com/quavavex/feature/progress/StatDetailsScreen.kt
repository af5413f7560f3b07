/*
 * Shows a stats details screen: an app bar with a back button, then either a large loading
 * indicator or a scrolling list with a title, a description, a row of tabs, a horizontal pager
 * with one page per span, and an optional footer. StatDetailsScreen picks loading or content from
 * uiState.isLoading. StatDetailsContent owns one pager state that the tabs, the pager and a
 * span-driven effect all share. Tab selection and the visible page therefore stay in step, and
 * outside changes to state.currentSpan animate the pager to the matching page. The preview builds
 * a four-page state from mock chart and span data.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.components.TabUiState
import com.quavavex.syntax.components.Tabs
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.R as UiComponentR
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Stateless entry point: the caller owns the state, and onBackPressed runs only from the app bar's
 * navigation icon.
 */
@Composable
internal fun StatDetailsScreen(
    uiState: StatDetailsUiState,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // The background is applied before navigationBarsPadding, so the colour fills the area behind
    // the navigation bar while the content is inset above it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SyntaxTheme.colors.background)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.details),
            align = TitleAlign.Start,
            type = AppBarNavType.Back,
            containerColor = SyntaxTheme.colors.background,
            onNavIconClick = onBackPressed,
        )

        // While loading, StatDetailsContent is not composed, so its pager state and effect only
        // exist once loading ends, and going back to loading discards them.
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Loading(size = LoadingSize.Large)
            }
        } else {
            StatDetailsContent(uiState)
        }
    }
}

@Composable
private fun StatDetailsContent(
    state: StatDetailsUiState,
    modifier: Modifier = Modifier,
) {
    // The page count is read through the lambda from state.pages, so an empty pages list gives a
    // pager with zero pages and no tabs.
    val pagerState = rememberPagerState(pageCount = { state.pages.size })
    // animateScrollToPage suspends, so tab clicks and the span effect need this composition-bound
    // scope to start it.
    val scope = rememberCoroutineScope()

    // Scroll the pager to the page of the current span whenever it changes.
    val currentSpan = state.currentSpan
    // The effect restarts only when currentSpan changes value. For example, if currentSpan is
    // MONTH and the user swipes to YEAR, no span is reported, so currentSpan stays MONTH and the
    // pager does not jump back.
    LaunchedEffect(currentSpan) {
        // A null span leaves the pager on its current page.
        state.currentSpan?.let { span ->
            val targetPage = state.pages.indexOfFirst { it.spanType == span }
            // A span with no matching page gives -1 and is ignored. If several pages share a span,
            // the first one wins.
            if (targetPage != -1) {
                // The scroll runs in the composition scope, not in the effect's own coroutine, so
                // a later span change does not cancel it through the effect's restart.
                scope.launch { pagerState.animateScrollToPage(targetPage) }
            }
        }
    }

    // Header, tabs, pager and footer are items of one LazyColumn, so the whole screen scrolls
    // vertically and the pager scrolls with it.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            HeightSpacer(Spacing.spacing600)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing400),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                Text(
                    text = state.title,
                    style = Typography.Heading400.bold(),
                )

                Text(
                    text = state.description,
                    style = Typography.Size100.regular(),
                    color = SyntaxTheme.colors.textSecondary,
                )
            }

            HeightSpacer(Spacing.spacing200)
        }

        // Tab i is built from pages[i], so tab order always matches page order, and a click
        // scrolls to the page with the same index.
        item {
            // A tab click reports the span through onSpanClicked and scrolls the pager to that
            // tab's page. Selection follows pagerState.currentPage,
            // so a swipe changes the selected tab without calling onSpanClicked.
            Tabs(
                tabs = state.pages
                    .mapIndexed { index, page ->
                        TabUiState(
                            text = page.title,
                            selected = pagerState.currentPage == index,
                            onClick = {
                                state.onSpanClicked(page.spanType)
                                scope.launch { pagerState.animateScrollToPage(index) }
                            },
                        )
                    }
                    .toImmutableList(),
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400),
            )
        }

        item {
            // Each page is keyed by its spanType, so a page's composed state follows its span
            // rather than its position if the pages list changes order.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                key = { state.pages[it].spanType },
            ) { page ->
                StatDetailsPage(state.pages[page])
            }
        }

        // Both the divider and the footer block are added only when a footer is present. Without
        // one, the list ends at the pager.
        state.footer?.let { footer ->
            item { HorizontalDivider() }

            item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(Spacing.spacing600),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is decorative (null contentDescription); the footer title
                        // beside it carries the meaning for accessibility.
                        Icon(
                            imageVector = ImageVector.vectorResource(UiComponentR.drawable.ic_explanation),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                        Text(
                            text = footer.title,
                            style = Typography.Size000.allCaps(),
                        )
                    }
                    Text(
                        text = footer.description,
                        style = Typography.Size100.regular(),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun StatDetailsScreenPreview() {
    // The four pages run from all time down to week with identical aggregate and mock data, so in
    // the preview only the tab titles tell them apart.
    val state = StatDetailsUiState(
        title = "Title",
        description = "Description",
        pages = persistentListOf(
            StatDetailsPageUiState(
                title = "all time",
                spanType = StatDetailsPageUiState.Span.ALL_TIME,
                aggregateStatUiState = AggregateStatUiState.TotalMinutes("300"),
                chartBreakdownUiState = getMockChartBreakdownUiState(),
                spanUiState = getMockSpanUiState(),
            ),
            StatDetailsPageUiState(
                title = "year",
                spanType = StatDetailsPageUiState.Span.YEAR,
                aggregateStatUiState = AggregateStatUiState.TotalMinutes("300"),
                chartBreakdownUiState = getMockChartBreakdownUiState(),
                spanUiState = getMockSpanUiState(),
            ),
            StatDetailsPageUiState(
                title = "month",
                spanType = StatDetailsPageUiState.Span.MONTH,
                aggregateStatUiState = AggregateStatUiState.TotalMinutes("300"),
                chartBreakdownUiState = getMockChartBreakdownUiState(),
                spanUiState = getMockSpanUiState(),
            ),
            StatDetailsPageUiState(
                title = "week",
                spanType = StatDetailsPageUiState.Span.WEEK,
                aggregateStatUiState = AggregateStatUiState.TotalMinutes("300"),
                chartBreakdownUiState = getMockChartBreakdownUiState(),
                spanUiState = getMockSpanUiState(),
            ),
        ),
        footer = StatDetailsUiState.Footer("Footer", "Footer description"),
    )
    // The back action is a no-op because a preview has no navigation.
    StatDetailsScreen(
        uiState = state,
        onBackPressed = {},
    )
}
