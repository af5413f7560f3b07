/*
 * Shows the given composable pages in a horizontal swipeable pager. When there is more than one
 * page, a row of dots below it marks the current page. The indicator reads the same pager state
 * the pager updates, so the filled dot follows the current page.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors

@Composable
fun OnboardingPager(
    modifier: Modifier = Modifier,
    pageSpacing: Dp = 16.dp,
    pageSize: PageSize = PageSize.Fill,
    contentPadding: PaddingValues = PaddingValues(horizontal = 32.dp),
    pages: List<@Composable () -> Unit> = emptyList(),
) {
    Column(modifier = modifier) {
        // The page count is given as a lambda, so the pager reads pages.size from it. With an
        // empty list there are no pages, and the page lambda below is never called.
        val pagerState = rememberPagerState { pages.size }

        // beyondViewportPageCount = 1 keeps one page composed beyond the visible ones on each
        // side. Neighbours peeking into the padding are then already composed.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = 1,
            pageSpacing = pageSpacing
        ) { pageIndex ->
            pages[pageIndex]()
        }

        Spacer(modifier = Modifier.height(28.dp))

        // A single page gets neither dots nor the bottom spacer, so the column ends at the 28 dp
        // spacer.
        if (pages.size > 1) {
            // Page indicator: an outlined dot per page, filled for the current page
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top
            ) {
                pages.forEachIndexed { index, _ ->
                    Canvas(modifier = Modifier.size(12.dp)) {
                        drawCircle(
                            color = Colors.gray700,
                            style = Stroke(width = 2.dp.toPx())
                        )

                        // For example, with three pages and currentPage 1, only the middle dot
                        // gets a solid circle over its 2 dp outline.
                        if (index == pagerState.currentPage) {
                            drawCircle(color = Colors.gray700)
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
