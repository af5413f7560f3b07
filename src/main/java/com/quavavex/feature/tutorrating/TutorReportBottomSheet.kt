/*
 * Shows a modal bottom sheet where the user picks feedback options as chips and can type a text
 * report if the UI state allows it, then passes both to the state's submit callback.
 * TutorReportBottomSheet holds the selected options and the review text and passes them down to
 * ChipsAndReview. ChipsAndReview lays out the chips and text field and reports each chip click by
 * option id. Each click goes to the view model first and then toggles the option in the local
 * list.
 */
package com.quavavex.feature.tutorrating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.common.R
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet

/**
 * A chip click is recorded in three places: the view model, the local list here, and the chip's
 * own saved flag. Only the list reaches submit.
 */
@Composable
fun TutorReportBottomSheet(
    uiState: TutorReportUiState,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    model: TutorReportBottomSheetViewModel = viewModel()
) {
    QuavavexModalBottomSheet(
        isVisible,
        false,
        modifier = modifier,
        onDismiss = onDismiss,
        onSkip = {}
    ) {
        // Both holders are made with remember inside the sheet content. They keep their values
        // across recompositions while that content stays composed, but are not saved across
        // recreation.
        val selectedOptions = remember { mutableStateListOf<TutorFeedbackOption>() }
        val reviewText = remember { mutableStateOf("") }

        Column(
            modifier = Modifier.padding(
                Spacing.spacing400
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ChipsAndReview(
                state = uiState,
                onChipClick = {
                    model.onChipClick(it)
                    uiState.feedbackOptions?.firstOrNull { option -> option.id == it }?.let { option ->
                        if (!selectedOptions.remove(option)) selectedOptions.add(option)
                    }
                },
                reviewText = reviewText.value,
                onReviewTextChange = { reviewText.value = it }
            )
            Button(
                text = stringResource(id = R.string.submit),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing400),
                onClick = {
                    uiState.onSubmitClick.invoke(
                        selectedOptions,
                        reviewText.value
                    )
                }
            )
        }
    }
}

@Composable
private fun ChipsAndReview(
    state: TutorReportUiState,
    onChipClick: (optionId: String) -> Unit,
    modifier: Modifier = Modifier,
    reviewText: String = "",
    onReviewTextChange: (String) -> Unit
) {
    Column {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.what_went_wrong),
            color = Colors.gray900,
            style = Typography.Heading400.bold()
        )
        // Holds at most two chips per row, so six options lay out in three rows.
        FlowRow(
            modifier = Modifier
                .padding(vertical = Spacing.spacing200)
                .fillMaxWidth(),
            maxItemsInEachRow = 2,
            horizontalArrangement = Arrangement.spacedBy(
                Spacing.spacing200
            )
        ) {
            state.feedbackOptions?.forEach {

                // Selection is tracked locally per option and toggled on each click
                val isKindOfSelected = rememberSaveable(it) { mutableStateOf(false) }
                Chip(
                    text = it.name,
                    selected = isKindOfSelected.value
                ) {
                    isKindOfSelected.value = !isKindOfSelected.value
                    onChipClick(it.id)
                }
            }
        }
        // The divider and text field appear only when the state asks for them. The text is held by
        // the caller, so hiding the field does not clear it.
        if (state.shouldShowTextField) {
            Divider(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing600)
                    .fillMaxWidth()
            )
            TextField(
                modifier = Modifier.padding(top = Spacing.spacing200),
                value = reviewText,
                onValueChange = onReviewTextChange,
                label = stringResource(id = R.string.report),
                supportingText = stringResource(id = R.string.detail_report)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun TutorReportBottomSheetPreview() {
    // Sample options for the preview; the first argument of each is the id that onChipClick
    // receives.
    val previewFeedbackOptions = listOf<TutorFeedbackOption>(
        TutorFeedbackOption("1", "Technical Problems", true, listOf(3, 4, 5, 2, 1), ""),
        TutorFeedbackOption("2", "Difficulty Understanding tutor", true, listOf(3, 4, 5, 2, 1), ""),
        TutorFeedbackOption("3", "Not enough speaking time", true, listOf(3, 4, 5, 2, 1), ""),
        TutorFeedbackOption("4", "Unprofessional tutor", true, listOf(3, 4, 5, 2, 1), ""),
        TutorFeedbackOption("5", "Lesson did not start on time", true, listOf(3, 4, 5, 2, 1), ""),
        TutorFeedbackOption("5", "Rude or inappropriate behavior", true, listOf(3, 4, 5, 2, 1), ""),
    )
    // The submit callback is empty, so tapping the button in the preview does nothing.
    TutorReportBottomSheet(
        uiState = TutorReportUiState(
            false,
            feedbackOptions = previewFeedbackOptions,
            shouldShowTextField = true,
            onSubmitClick = { _, _ ->

            }
        ),
        isVisible = true,
        onDismiss = { }
    )
}
