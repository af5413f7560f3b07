/*
 * Shows a horizontally swipeable row of course cards, one fixed 220 dp page per curricula entry.
 * Each card reports its measured height, and the tallest height seen so far is kept in remembered
 * state and fed back as every card's minimum height, so the cards line up. Tapping a card hands
 * its entry to the caller's callback.
 */
package com.quavavex.feature.home.course

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.course.CourseRep
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CoursesHorizontalPager(
    curricula: ImmutableList<CourseCardUiState.Curricula>,
    modifier: Modifier = Modifier,
    onClick: (CourseCardUiState.Curricula) -> Unit = {}
) {
    // Starts at 0.dp, so the first layout applies no minimum. It has no remember keys, so the
    // value survives a new list.
    val tempHeight = remember { mutableStateOf(0.dp) }
    val localDensity = LocalDensity.current
    // The page count is read through a lambda, so a changed list size is picked up without
    // recreating the state.
    val pagerState = rememberPagerState(pageCount = { curricula.size })

    // With beyondViewportPageCount = 1, one extra page is composed on each side, so those cards
    // are measured before they scroll into view.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.wrapContentHeight(),
        contentPadding = PaddingValues(
            start = Spacing.spacing400,
            end = Spacing.spacing400
        ),
        pageSize = PageSize.Fixed(220.dp),
        beyondViewportPageCount = 1,
        pageSpacing = Spacing.spacing400,
    ) { page ->
        val curricula = curricula[page]

        CourseRep(
            title = curricula.title,
            subtitle = stringResource(R.string.no_of_lessons, curricula.noOfLessons),
            level = curricula.level,
            imageUrl = curricula.courseImageUrl,
            modifier = Modifier
                .heightIn(min = tempHeight.value)
                // Keep every card at least as tall as the tallest one measured so far
                .onSizeChanged {
                    // Converts pixels to dp; for example, 660 px at density 3 gives 220 dp.
                    val height = with(localDensity) { it.height.toDp() }
                    // Only grows, so a card measured at 180 dp after a 200 dp maximum leaves the
                    // value unchanged.
                    if (height > tempHeight.value) {
                        tempHeight.value = height
                    }
                },
        ) {
            // Passes the whole entry, not the page index.
            onClick(curricula)
        }
    }
}

@Preview
@Composable
private fun CoursesHorizontalPagerPreview() {
    CoursesHorizontalPager(
        curricula = persistentListOf(
            CourseCardUiState.Curricula("", title = "title", courseImageUrl = "", level = "level", noOfLessons = 1),
            CourseCardUiState.Curricula("", title = "title", courseImageUrl = "", level = "level", noOfLessons = 3),
            CourseCardUiState.Curricula("", title = "title", courseImageUrl = "", level = "level", noOfLessons = 4),
        )
    )
}
