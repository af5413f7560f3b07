/*
 * Renders the proficiency-selection step of onboarding purely from a ProficiencyViewModel.UiState
 * and reports every user action upward through callbacks, holding no state of its own. Choices and
 * the current selection come from the state and go into ProficiencyList, whose selections go out
 * through onProficiencySelected. The footer sends back navigation through onBackClick and submits
 * the chosen level through onNextClick. Errors are shown once as a toast, then acknowledged
 * through onErrorShown so the caller can clear them.
 */
package com.quavavex.feature.personalization.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.feature.personalization.ProficiencyOption
import com.quavavex.feature.personalization.viewmodel.ProficiencyViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.persistentListOf

/**
 * Each callback defaults to a no-op, so previews and partial callers can omit any of them.
 */
@Composable
internal fun ProficiencyScreen(
    uiState: ProficiencyViewModel.UiState,
    modifier: Modifier = Modifier,
    onProficiencySelected: (Int) -> Unit = {},
    onNextClick: (Int) -> Unit = {},
    onErrorShown: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // This runs during composition, so the toast repeats on every recomposition while errorMessage
    // stays non-null; the caller must clear it in response to onErrorShown.
    uiState.errorMessage?.let {
        Toast.makeText(LocalContext.current, it, Toast.LENGTH_SHORT).show()
        onErrorShown()
    }

    // Content holds the header, description and choice list; the footer holds the navigation row.
    NuxScaffold(
        content = {
            Text(
                text = stringResource(R.string.proficiency_describe_level),
                style = Typography.Heading500.medium(),
                color = Colors.black,
            )
            Text(
                text = stringResource(R.string.proficiency_screen_description),
                style = Typography.Size200.regular(),
                color = Colors.black,
            )

            Divider()

            ProficiencyList(
                items = uiState.proficiencyChoices,
                selectedLevel = uiState.selectedProficiencyLevel,
                onSelect = onProficiencySelected,
            )
        },
        footer = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing600),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            ) {
                // Back is always enabled, even while a submission is in progress.
                IconButton(
                    iconRes = com.quavavex.syntax.R.drawable.ic_arrow_left,
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Large,
                    onClick = onBackClick,
                )
                // Next is enabled only when a level is selected and no submission is running, and
                // it shows a loading state while submitting. The click lambda is remembered with
                // uiState as a key, so it is rebuilt whenever the state changes and never reads an
                // outdated selection.
                Button(
                    text = stringResource(R.string.proficiency_next),
                    modifier = Modifier.weight(1f),
                    size = ButtonSize.Large,
                    enabled = uiState.selectedProficiencyLevel != null && !uiState.isSubmitting,
                    loading = uiState.isSubmitting,
                    onClick = remember(onNextClick, uiState) {
                        {
                            // requireNotNull throws on a null selection, but the enabled check
                            // keeps a click from reaching here in that case.
                            onNextClick(
                                requireNotNull(uiState.selectedProficiencyLevel)
                            )
                        }
                    },
                )
            }
        },
        modifier = modifier,
    )
}

/**
 * Preview supplies five options numbered 1 to 5 and leaves every other state field at its UiState
 * default.
 */
@Preview
@Composable
private fun ProficiencyScreenPreview() {
    ProficiencyScreen(
        uiState = ProficiencyViewModel.UiState(
            userName = "Student",
            proficiencyChoices = persistentListOf(
                ProficiencyOption(1, "True Beginner", "info"),
                ProficiencyOption(2, "Beginner", "info"),
                ProficiencyOption(3, "Intermediate", "info"),
                ProficiencyOption(4, "Upper Intermediate", "info"),
                ProficiencyOption(5, "Advanced", "info"),
            ),
        ),
    )
}
