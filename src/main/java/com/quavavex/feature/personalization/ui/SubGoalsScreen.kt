/*
 * Renders a sub-goal picker in which the user toggles option chips, types free text when the chip
 * with id "other" is selected, and then submits or goes back. The selected ids and the typed text
 * live in remembered local state, while uiState supplies the options, question, placeholder,
 * submitting flag and any error message. The Next button needs at least one selection and no
 * submission in progress. Both footer buttons log a tag and the sub-question name before calling
 * their callbacks.
 */
package com.quavavex.feature.personalization.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.personalization.logging.LoggingTags
import com.quavavex.feature.personalization.viewmodel.SubGoalsViewModel
import com.quavavex.service.nuxonboardingresponse.models.Option
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.util.SampleStrings
import kotlinx.collections.immutable.persistentListOf

/**
 * Text is accepted only while shorter than this, so the field holds at most 199 characters.
 */
private const val MAX_CHARACTER_FOR_OTHER = 200

@Composable
fun SubGoalsScreen(
    uiState: SubGoalsViewModel.UiState,
    modifier: Modifier = Modifier,
    onSubmit: (selectedGoals: List<String>, otherText: String) -> Unit = { _, _ -> },
    onBack: () -> Unit = {},
    onErrorShown: () -> Unit = {}
) {
    // Holds the selected option ids in click order, and each change recomposes whatever reads the
    // list, such as the Next button's enabled state.
    val selectedIds = remember { mutableStateListOf<String>() }
    // Recomputed from selectedIds after every chip click, and it controls whether the free-text
    // field is shown.
    var isOtherSelected by remember { mutableStateOf(false) }
    // Deselecting "other" hides the field but does not clear this text, so onSubmit still receives
    // whatever was typed earlier.
    var otherText by remember { mutableStateOf("") }

    // Show error toast when a message is set, then report that it was shown
    uiState.errorMessage?.let { message ->
        val context = LocalContext.current
        // Runs during composition, so the toast is shown again on any recomposition while
        // errorMessage is still non-null.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        onErrorShown()
    }

    NuxScaffold(
        content = {
            OnboardingChipSelect(
                chipOptions = uiState.subGoals,
                headerText = uiState.displayedQuestion,
                subHeaderText = stringResource(R.string.select_as_many),
                showOtherTextField = isOtherSelected,
                otherHeaderText = stringResource(R.string.onboarding_goals_other_header),
                otherPlaceholderText = uiState.otherTextFieldPlaceholder,
                onGoalItemClicked = remember {
                    { item: Option ->
                        if (selectedIds.contains(item.id)) {
                            // Clicking a selected chip deselects it, so each chip acts as a
                            // toggle.
                            selectedIds.remove(item.id)
                        } else {
                            selectedIds.add(item.id)
                        }
                        // Only the literal id "other" drives the field: selecting "1" and then
                        // "other" gives [1, other] and shows it, and clicking "other" again hides
                        // it.
                        isOtherSelected = selectedIds.contains("other")
                    }
                },
                otherValue = otherText,
                onTextFieldValueChange = remember {
                    { text: String ->
                        if (text.length < MAX_CHARACTER_FOR_OTHER) {
                            // Input that reaches the limit is dropped whole, so a 250-character
                            // paste leaves the previous text unchanged rather than truncating it.
                            otherText = text
                        }
                    }
                },
            )
        },
        footer = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing600),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                verticalAlignment = Alignment.Top
            ) {
                // The back action logs SUB_GOALS_BACK with the sub-question name under "details"
                // before calling onBack.
                IconButton(
                    iconRes = com.quavavex.syntax.R.drawable.ic_arrow_left,
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Large,
                    onClick = loggedOnClick(
                        tag = LoggingTags.SUB_GOALS_BACK,
                        metadata = LoggingMetadata().putOrRemove("details", uiState.subQuestionName),
                        onClick = { onBack() }
                    )
                )

                // onSubmit receives the selected ids and otherText even when "other" is not among
                // them, and during submission the button is disabled and shows loading.
                Button(
                    text = stringResource(R.string.next),
                    modifier = Modifier.weight(1f),
                    size = ButtonSize.Large,
                    enabled = selectedIds.isNotEmpty() && !uiState.isSubmitting,
                    loading = uiState.isSubmitting,
                    onClick = loggedOnClick(
                        tag = LoggingTags.SUB_GOALS_NEXT,
                        metadata = LoggingMetadata().putOrRemove("details", uiState.subQuestionName),
                        onClick = { onSubmit(selectedIds, otherText) }
                    )
                )
            }
        },
        modifier = modifier,
    )
}

@Preview
@Composable
private fun SubGoalsScreenPreview() {
    // Supplies three options, including the "other" id, so the free-text path can be exercised in
    // the preview.
    SubGoalsScreen(
        uiState = SubGoalsViewModel.UiState(
            subGoals = persistentListOf(
                Option("1", "Goal 1"),
                Option("2", "Goal 2"),
                Option("other", "other")
            ),
            displayedQuestion = SampleStrings.SENTENCE,
            otherTextFieldPlaceholder = SampleStrings.SENTENCE
        )
    )
}
