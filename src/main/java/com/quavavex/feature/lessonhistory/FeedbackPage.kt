/*
 * Renders a tutor feedback screen: a heading followed by one section for each entry in
 * FeedbackPageUiState.feedbackItems, with dividers between sections. FeedbackPage owns the page
 * layout and spacing, and hands each FeedbackItemUiState to FeedbackItem. FeedbackItem shows the
 * item's title and body, a "was this helpful" prompt, and a like/dislike row. FeedbackItem keeps
 * no state of its own: the row gets the item's rating and its onRatingChanged callback directly
 * from the state.
 */
package com.quavavex.feature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
    // The background comes before the padding in the chain, so the gray fill also covers the 16 dp
    // side margins.
    Column(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.tutor_feedback),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Heading400.bold(),
        )
        HeightSpacer(Spacing.spacing600)

        // For two items the sequence is item, spacer, divider, spacer, item, spacer. Every item,
        // including the last, is followed by one spacer, and dividers appear only between items.
        // An empty list leaves just the heading and its spacer.
        uiState.feedbackItems.forEachIndexed { index, itemState ->
            FeedbackItem(
                modifier = Modifier.fillMaxWidth(),
                uiState = itemState
            )

            HeightSpacer(Spacing.spacing600)

            // Dividers only go between items, not after the last one
            if (index != uiState.feedbackItems.lastIndex) {
                Divider()
                HeightSpacer(Spacing.spacing600)
            }
        }
    }
}

/**
 * Width comes from the caller's modifier plus fillMaxWidth, and the texts also fill the width, so
 * long bodies wrap rather than widen the column.
 */
@Composable
fun FeedbackItem(
    uiState: FeedbackItemUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn in the small all-caps gray800 style, so it reads as a section label
        // above the body.
        Text(
            text = uiState.title,
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size000.allCaps().copy(color = Colors.gray800)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing200))

        Text(
            text = uiState.body,
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size200.regular()
        )
        Spacer(modifier = Modifier.height(Spacing.spacing500))

        Text(
            text = stringResource(R.string.was_this_helpful),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Size100.regular().copy(color = Colors.gray800)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing200))

        // Each row receives its own item's callback, so a tap on one item's row is reported only
        // through that item's onRatingChanged.
        BinaryRatingButtonRow(
            rating = uiState.rating,
            setRating = uiState.onRatingChanged,
        )
    }
}

/**
 * The sample holds one disliked item and one liked item, so the preview shows both rating states
 * and a single divider between them.
 */
@Preview
@Composable
private fun FeedbackPagePreview() {
    FeedbackPage(
        uiState = FeedbackPageUiState(
            isLoading = false,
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
                    onRatingChanged = {},
                ),
            )
        )
    )
}
