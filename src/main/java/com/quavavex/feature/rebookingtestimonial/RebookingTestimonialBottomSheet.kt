/*
 * Shows a modal bottom sheet that collects feedback about a tutor as selectable chips plus a
 * free-text review, then passes both to the state's submit callback.
 * RebookingTestimonialBottomSheet keeps the chip selection and review text in remembered state. It
 * passes them down to ChipsAndReview, which only renders them and reports taps and edits back
 * through callbacks. Visibility comes from uiState.showBottomSheet. A preview builds a sample
 * state with eight options.
 */
package com.quavavex.feature.rebookingtestimonial

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.R as QuavavexResources

/**
 * Holds no visibility flag of its own. A dismiss request on the sheet and the secondary button
 * both go to onDismiss, so closing depends on whatever the caller does with that callback.
 */
@Composable
fun RebookingTestimonialBottomSheet(
    uiState: TestimonialUiState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    QuavavexModalBottomSheet(
        visible = uiState.showBottomSheet,
        false,
        onDismissRequest = onDismiss,
        onDismissed = {},
        modifier = modifier
    ) {
        // Selection and review are remembered inside the sheet content, so they survive
        // recompositions while this content stays composed. Because the selection is a
        // SnapshotStateList, adding or removing an id recomposes the chips that read it.
        val selectedChipIds = remember { mutableStateListOf<String>() }
        val reviewText = remember { mutableStateOf("") }
        Column {
            // weight(1f, false) lets the list take up to the height left after the button group
            // without forcing it to fill that space. This keeps the buttons below the list, and
            // the list scrolls when its content is taller.
            LazyColumn(
                modifier = Modifier
                    .padding(Spacing.spacing700)
                    .fillMaxWidth()
                    .weight(1f, false),
                verticalArrangement = Arrangement.spacedBy(
                    Spacing.spacing500
                )
            ) {
                // All content sits in a single item, so the avatar, title and chips scroll
                // together as one block.
                item {
                    Avatar(
                        size = AvatarSize.Large,
                        url = uiState.avatarUrl,
                        drawableRes = QuavavexResources.drawable.avatar_placeholder,
                        status = AvatarStatus.ONLINE
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing500),
                        text = stringResource(R.string.rebooking_testimonial_title, uiState.tutorName),
                        color = Colors.black,
                        style = Typography.Heading500.bold()
                    )
                    // Tapping removes an id that is already selected and appends one that is not.
                    // The list therefore holds each id at most once, ordered by when each was last
                    // selected.
                    ChipsAndReview(
                        uiState = uiState,
                        modifier = Modifier.padding(top = Spacing.spacing500),
                        onChipTap = { chipId ->
                            if (selectedChipIds.contains(chipId)) {
                                selectedChipIds.remove(chipId)
                            } else {
                                selectedChipIds.add(chipId)
                            }
                        },
                        selectedChips = selectedChipIds,
                        reviewText = reviewText.value,
                        onReviewChange = { reviewText.value = it }
                    )
                }
            }
            // The primary action hands over the same state list the chips read, not a copy made
            // here, together with the review text current at click time.
            ButtonGroup(
                primaryText = stringResource(R.string.submit),
                secondaryText = stringResource(R.string.camai_mic_permission_rationale_declined),
                buttonGroupLayout = ButtonGroupLayout.Vertical,
                modifier = Modifier
                    .padding(Spacing.spacing500)
                    .wrapContentHeight(),
                onPrimaryClick = {
                    uiState.onSubmitClick(selectedChipIds, reviewText.value)
                },
                onSecondaryClick = onDismiss,
            )
        }
    }
}

/**
 * Stateless: everything shown comes from parameters, and user input leaves only through onChipTap
 * and onReviewChange.
 */
@Composable
private fun ChipsAndReview(
    uiState: TestimonialUiState,
    reviewText: String = "",
    modifier: Modifier = Modifier,
    onChipTap: (String) -> Unit,
    selectedChips: List<String>,
    onReviewChange: (String) -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.rebooking_testimonial_description, uiState.tutorName),
            color = Colors.black,
            style = Typography.Size200.semiBold()
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.rebooking_testimonial_chip_title),
            color = Colors.gray800,
            style = Typography.Size100.regular()
        )

        // Splits the options into two rows at half the size, rounded down, so any odd option goes
        // to the second row. For example, 8 options give rows of 4 and 4, and 5 options give rows
        // of 2 and 3. Null options give chunkSize 0 and two empty rows.
        val chunkSize = (uiState.feedbackOptions?.size ?: 0) / 2
        val firstRow = uiState.feedbackOptions?.subList(0, chunkSize) ?: emptyList()
        val secondRow = uiState.feedbackOptions?.subList(chunkSize, uiState.feedbackOptions.size) ?: emptyList()
        // The scroll state consumes none of each delta it receives; horizontal scrolling of the
        // chips comes from the LazyRow itself.
        val scroll = rememberScrollableState(consumeScrollDelta = { 0f })
        LazyRow(
            modifier = Modifier
                .padding(vertical = Spacing.spacing200)
                .fillMaxWidth()
                .scrollable(scroll, orientation = Orientation.Horizontal),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)
        ) {
            // Both rows live in one item, so they scroll horizontally together instead of each row
            // moving on its own.
            item {
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Selection is checked by id, so two options sharing an id would highlight
                        // and toggle together.
                        firstRow.forEach { item ->
                            Chip(
                                text = item.name,
                                selected = selectedChips.contains(item.id),
                                onClick = { onChipTap(item.id) }
                            )
                        }
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                        verticalAlignment = Alignment.Top,
                    ) {
                        secondRow.forEach { item ->
                            Chip(
                                text = item.name,
                                selected = selectedChips.contains(item.id),
                                onClick = { onChipTap(item.id) }
                            )
                        }
                    }
                }
            }
        }

        Divider(
            modifier = Modifier
                .padding(vertical = Spacing.spacing600)
                .fillMaxWidth()
        )

        // The field is controlled. It displays reviewText and only reports edits, so typed text
        // appears only after the parent writes it back into its state.
        TextField(
            modifier = Modifier.padding(top = Spacing.spacing200),
            titleText = stringResource(R.string.rebooking_testimonial_review_title),
            text = reviewText,
            onValueChange = onReviewChange,
            placeholder = stringResource(R.string.rebooking_testimonial_hint),
        )
    }
}

@Preview(showBackground = true, widthDp = 400)
@Composable
private fun RebookingTestimonialBottomSheetPreview() {
    // Eight options give a chunkSize of 4, so the preview shows two rows of four chips.
    val fakeOptions = listOf(
        TutorFeedbackOption("1", "Warm and friendly", true, listOf(3,4,5,2,1), ""),
        TutorFeedbackOption("2", "Experienced teacher", true, listOf(3,4,5,2,1), ""),
        TutorFeedbackOption("3", "Made me laugh", true, listOf(3,4,5,2,1), ""),
        TutorFeedbackOption("4", "grammar expert", true, listOf(3,4,5,2,1), ""),
        TutorFeedbackOption("5", "great for intermediate students", true, listOf(3,4,5,2,1), ""),
        TutorFeedbackOption("6", "good listener", true, listOf(3,4,5,2,1), ""),
        TutorFeedbackOption("7", "has a unique skill", true, listOf(3,4,5,2,1), ""),
        TutorFeedbackOption("8", "inspirational", true, listOf(3,4,5,2,1), ""),
    )
    // The submit callback ignores both arguments, so pressing submit in the preview has no effect.
    RebookingTestimonialBottomSheet(
        uiState = TestimonialUiState(
            tutorName = "Sarahxyzxyzxyzxyzxyz",
            showBottomSheet = true,
            isReview = true,
            feedbackOptions = fakeOptions,
            avatarUrl = "https://www.google.com",
            onSubmitClick = { _, _ -> }
        )
    )
}
