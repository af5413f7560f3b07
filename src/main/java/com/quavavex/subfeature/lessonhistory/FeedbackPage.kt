/*
 * Builds a tutor feedback screen in Compose: a heading, then, for each feedback item in the page
 * state, its title, body, a fixed helpfulness prompt and a like/dislike rating row. FeedbackPage
 * walks the item list and hands each entry to FeedbackItem, adding spacing and dividers between
 * them. Neither composable keeps state of its own; each item's rating and change callback come
 * from its FeedbackItemUiState. A preview shows two sample items.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.uicomponent.BinaryRatingButtonRow
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.persistentListOf

@Composable
fun FeedbackPage(
    uiState: FeedbackPageUiState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then background, size and padding; since the background
    // is set before the padding, the gray also fills the 16dp side margins.
    Column(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.tutor_feedback),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Heading400.bold(),
        )

        HeightSpacer(Spacing.spacing600)
        // For n items this emits n item spacers plus n−1 divider-and-spacer pairs, so 3 items get
        // 2 dividers; an empty list leaves only the heading and one spacer.
        uiState.feedbackItems.forEachIndexed { index, feedbackItem ->
            FeedbackItem(
                uiState = feedbackItem,
                modifier = Modifier.fillMaxWidth(),
            )
            HeightSpacer(Spacing.spacing600)
            // Dividers separate items; none after the last one
            if (index != uiState.feedbackItems.lastIndex) {
                Divider()
                HeightSpacer(Spacing.spacing600)
            }
        }
    }
}

/**
 * The item is stateless: the row shows whatever rating the caller passes, and taps are reported
 * only through onRatingChanged.
 */
@Composable
fun FeedbackItem(uiState: FeedbackItemUiState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = uiState.title,
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size000.allCaps().copy(color = Colors.gray800),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing200))
        Text(
            text = uiState.body,
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size200.regular(),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing500))
        Text(
            text = stringResource(id = R.string.was_this_helpful),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size100.regular().copy(color = Colors.gray800),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing200))
        // The rating and its callback pass straight through from the item state, so no rating is
        // stored in this composable.
        BinaryRatingButtonRow(
            rating = uiState.rating,
            onRatingChanged = uiState.onRatingChanged,
        )
    }
}

@Composable
@Preview
private fun FeedbackPagePreview() {
    // Both items share the same text but have opposite ratings, so one preview shows both rating
    // states and the single divider between them; the empty callbacks make taps do nothing.
    FeedbackPage(
        uiState = FeedbackPageUiState(
            isProgressVisible = false,
            feedbackItems = persistentListOf(
                FeedbackItemUiState(
                    title = "What you did well",
                    body = "You were very patient and explained things clearly.",
                    rating = BinaryRating.DISLIKE,
                    onRatingChanged = {}
                ),
                FeedbackItemUiState(
                    title = "What you did well",
                    body = "You were very patient and explained things clearly.",
                    rating = BinaryRating.LIKE,
                    onRatingChanged = {}
                )
            )
        )
    )
}
