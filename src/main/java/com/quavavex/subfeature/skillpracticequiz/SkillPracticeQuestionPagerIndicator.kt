/*
 * Draws a centred row of small dots, one per pager page, and fills the dot for the page the pager
 * currently shows in black while the rest stay gray; a preview renders it with five pages.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

@Composable
fun SkillPracticeQuestionPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // Dots sit spacing200 apart, and the whole group is centred across the full width.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        // With zero pages the row is empty; with 5 pages and currentPage 2, the third dot is black
        // and the other four gray.
        repeat(pagerState.pageCount) { index ->
            val isSelected = pagerState.currentPage == index
            val color = if (isSelected) Colors.black else Colors.gray200
            // Clip comes before background so the fill is painted as a circle rather than an 8dp
            // square.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp),
            )
        }
    }
}

@Preview
@Composable
private fun SkillPracticeQuestionPagerIndicatorPreview() {
    // The state starts on page 0, so the preview highlights the first dot.
    val state = rememberPagerState(pageCount = { 5 })
    SkillPracticeQuestionPagerIndicator(
        pagerState = state,
        modifier = Modifier.fillMaxWidth(),
    )
}
