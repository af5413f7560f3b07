/*
 * Shows the recommended tutors in a horizontal pager of fixed 220 dp pages, so more than one page
 * can fit on a wide screen. Each page renders the tutor at its index, and clicks go to the given
 * callback.
 */
package com.quavavex.feature.home.tutorrecommendation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.ImmutableList

/**
 * The recommended tutors side by side, one card each; a card opens the tutor's profile by the
 * tutor's id.
 */
@Composable
fun TutorPagerView(
    tutors: ImmutableList<TutorPagerUiState>,
    modifier: Modifier = Modifier,
    onTutorProfileClick: (String) -> Unit = {},
) {
    // The page count lambda reads tutors.size, so a new list changes how many pages exist, and an
    // empty list gives no pages. The end padding leaves room after the last page.
    HorizontalPager(
        state = rememberPagerState(pageCount = { tutors.size }),
        modifier = modifier,
        contentPadding = PaddingValues(end = Spacing.spacing400),
        pageSize = PageSize.Fixed(220.dp),
        pageSpacing = Spacing.spacing400,
    ) { page ->
        TutorRecommendationPagerItem(state = tutors[page], onItemClicked = onTutorProfileClick)
    }
}
