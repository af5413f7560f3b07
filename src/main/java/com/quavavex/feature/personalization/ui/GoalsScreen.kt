/*
 * Renders the learning-goals onboarding step as a stateless composable driven by
 * GoalsViewModel.UiState, with a chip selector in the scaffold content and back and next buttons
 * in the footer. Goal taps, back, next and error acknowledgement all go out through callbacks.
 * Only the typed "other" answer and two flags derived from the selection are held locally. The
 * typed text leaves the screen only when next is pressed.
 */
package com.quavavex.feature.personalization.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.personalization.logging.LoggingTags
import com.quavavex.feature.personalization.viewmodel.GoalsViewModel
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
 * The check below is strict less-than, so accepted text holds at most 199 characters.
 */
private const val MAX_CHARACTER_FOR_OTHER = 200

@Composable
fun GoalsScreen(
    uiState: GoalsViewModel.UiState,
    modifier: Modifier = Modifier,
    onNextClick: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onErrorShown: () -> Unit = {},
    onGoalClick: (Option) -> Unit = {},
) {
    val selectedCount = uiState.selectedGoalIds.size
    // Keyed on the number of selected ids, so the flag is rebuilt whenever a goal is toggled and
    // shows whether "other" is selected at that moment.
    val isOther = remember(selectedCount) {
        mutableStateOf(uiState.selectedGoalIds.contains("other"))
    }
    // Remembered without a key, so the typed text survives selection changes and stays even while
    // the other field is hidden.
    val otherTextFieldValue = remember { mutableStateOf("") }

    // This runs on every composition where errorMessage is non-null, so onErrorShown must let the
    // caller clear it; otherwise the toast repeats on each recomposition.
    uiState.errorMessage?.let { errorMessage ->
        val context = LocalContext.current
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        onErrorShown()
    }

    // The subtitle is onboarding_goals_info with nothing selected and select_as_many once one or
    // more goals are chosen; it is rebuilt only when the count changes.
    val selectSubtitleId = remember(selectedCount) {
        mutableIntStateOf(
            if (uiState.selectedGoalIds.isNotEmpty()) {
                R.string.select_as_many
            } else {
                R.string.onboarding_goals_info
            },
        )
    }

    NuxScaffold(
        content = {
            OnboardingChipSelect(
                chipOptions = uiState.goals,
                headerText = stringResource(id = R.string.learning_goals_headline),
                subHeaderText = stringResource(id = selectSubtitleId.intValue),
                otherValue = otherTextFieldValue.value,
                otherHeaderText = stringResource(id = R.string.onboarding_goals_other_header),
                otherPlaceholderText = uiState.otherTextFieldPlaceholder,
                onGoalItemClicked = onGoalClick,
                showOtherTextField = isOther.value,
                onTextFieldValueChange = { updated ->
                    if (updated.length < MAX_CHARACTER_FOR_OTHER) {
                        // Updates of 200 or more characters are dropped, not truncated; pasting
                        // 250 characters leaves the previous text unchanged.
                        otherTextFieldValue.value = updated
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
                verticalAlignment = Alignment.Top,
            ) {
                // The back tap is wrapped by loggedOnClick under LEARNING_GOALS_BACK before
                // reaching onBackClick.
                IconButton(
                    iconRes = com.quavavex.feature.personalization.R.drawable.ic_back_icon,
                    onClick = loggedOnClick(
                        tag = LoggingTags.LEARNING_GOALS_BACK,
                        onClick = {
                            onBackClick()
                        },
                    ),
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Large,
                )
                // Next sends the current other text even if it is empty or "other" is unselected.
                // It is enabled only with at least one goal selected and no submission in
                // progress, and shows loading while submitting.
                Button(
                    text = stringResource(id = R.string.proficiency_next),
                    onClick = loggedOnClick(
                        tag = LoggingTags.LEARNING_GOALS_NEXT,
                        onClick = {
                            onNextClick(otherTextFieldValue.value)
                        },
                    ),
                    modifier = Modifier.weight(1f),
                    size = ButtonSize.Large,
                    enabled = uiState.selectedGoalIds.isNotEmpty() && !uiState.isSubmitting,
                    loading = uiState.isSubmitting,
                )
            }
        },
        modifier = modifier
    )
}

/**
 * Preview with three options including id "other" but no selection, so the other field is hidden
 * and next is disabled.
 */
@Preview(showBackground = true)
@Composable
private fun GoalsScreenPreview() {
    GoalsScreen(
        uiState = GoalsViewModel.UiState(
            goals = persistentListOf(
                Option(
                    id = "1",
                    text = "Goal 1"
                ),
                Option(
                    id = "2",
                    text = "Goal 2"
                ),
                Option(
                    id = "other",
                    text = "other"
                )
            ),
            otherTextFieldPlaceholder = SampleStrings.SENTENCE
        ),
    )
}
