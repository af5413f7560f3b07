/*
 * Renders the student skill-practice settings screen from one UiState, showing a loading spinner,
 * a full-screen native-language picker or a settings form. The form has a language select list, a
 * list of level options and a Done button. Every user action goes out through a callback carried
 * in the state, and the only state remembered here is the form's scroll position. The
 * showLanguages flag switches between the picker and the form, and the state holder owns that flag
 * and every selection flag.
 */
package com.quavavex.feature.camai.snacks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.components.SelectList
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.WidthSpacer
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * isLoading is checked before showLanguages, so a loading state hides both the picker and the
 * form, even when showLanguages is true.
 */
@Composable
fun StudentSkillPracticeSettingsScreen(
    uiState: StudentSkillPracticeSettingsUiState,
    modifier: Modifier = Modifier
) {
    if (uiState.isLoading) {
        Box(
            modifier = modifier
                .background(Colors.gray100)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box's TopStart alignment is overridden here by align(Center), so the 48dp
            // spinner sits in the middle of the gray background.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                color = Colors.gray900,
                strokeWidth = 2.dp
            )
        }
    } else {
        if (uiState.showLanguages) {
            // BackHandler is only composed in this branch, so system back goes to
            // onBackPressedFromLanguageSelection only while the picker shows. In the form branch,
            // back presses reach whatever handler sits further up.
            BackHandler {
                uiState.onBackPressedFromLanguageSelection()
            }
            // The picker gets the same nativeLanguageLabels list as the select list below, and it
            // reports choices through onLanguageSelected. This screen never clears showLanguages
            // itself, so the state holder must do it to bring the form back.
            SelectLanguageScreen(
                uiState = SelectLanguageScreenUiState(
                    languages = uiState.nativeLanguageLabels,
                    onLanguageSelected = uiState.onLanguageSelected
                ),
                modifier = modifier
            )
        } else {
            Column(
                modifier = modifier
                    .background(Colors.gray100)
                    .fillMaxSize()
                    .padding(
                        horizontal = Spacing.spacing500
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this inner column the height left over after the button and
                // spacers. Only the form content scrolls, and the Done button stays pinned at the
                // bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HeightSpacer(height = Spacing.spacing700)
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.set_your_proficiency_and_language),
                        style = Typography.Heading400.bold()
                    )
                    HeightSpacer(height = Spacing.spacing200)
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.set_your_proficiency_and_language_desc),
                        style = Typography.Size200.regular()
                    )
                    HeightSpacer(height = Spacing.spacing600)
                    // An index of -1 means no native language is chosen, and the filter turns it
                    // into an empty selection. For example, -1 gives [] and 2 gives [2], so at
                    // most one index is ever passed.
                    SelectList(
                        placeholderText = stringResource(R.string.native_language),
                        selectedIndices = listOf(uiState.selectedNativeLanguageIndex)
                            .filter { it != -1 }
                            .toImmutableList(),
                        options = uiState.nativeLanguageLabels,
                        onClick = uiState.onLanguageClicked
                    )
                    HeightSpacer(height = Spacing.spacing600)
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One row is drawn per option, in state order. Which radio is filled comes
                        // only from each option's isSelected, so the state holder must keep those
                        // flags consistent after a click.
                        uiState.levelSortingOptions.forEach { levelSortingUiState ->
                            LevelSortingOption(
                                uiState = levelSortingUiState,
                                onLevelSortingOptionClicked = uiState.onLevelSortingOptionClicked
                            )
                        }
                    }
                    HeightSpacer(height = Spacing.spacing700)
                }
                HeightSpacer(height = Spacing.spacing600)
                // buttonIsEnabled comes straight from the state and is not derived from the
                // selections shown here.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.done),
                    size = ButtonSize.Medium,
                    enabled = uiState.buttonIsEnabled,
                    onClick = uiState.onButtonClicked
                )
                HeightSpacer(height = Spacing.spacing600)
            }
        }
    }
}

/**
 * Draws one level choice as a radio button beside a badge label and a question text. The whole row
 * is the touch target.
 */
@Composable
private fun LevelSortingOption(
    modifier: Modifier = Modifier,
    uiState: LevelSortingOptionUiState,
    onLevelSortingOptionClicked: (LevelSortingOptionUiState) -> Unit
) {
    // The whole option state is passed back on a tap. The receiver therefore gets the option's key
    // along with its label, question and current isSelected.
    Row(
        modifier = modifier
            .clickable {
                // The whole option state is passed back rather than an index. The callback
                // receives the tapped option, including its key, and isSelected is drawn
                // from state as given.
                onLevelSortingOptionClicked(uiState)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the selected flag is passed to the radio button, so taps on it are handled by the
        // row's clickable.
        RadioButton(
            selected = uiState.isSelected
        )
        WidthSpacer(width = Spacing.spacing300)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label is shown as a light all-caps badge above the question text.
            Badge(
                text = uiState.label,
                style = Typography.Size000.allCaps(),
                color = BadgeColor.Light
            )
            HeightSpacer(height = Spacing.spacing300)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.question,
                style = Typography.Size100.regular()
            )
        }
    }
}

/**
 * With showLanguages = true and isLoading = false, this sample state renders the language picker
 * with three labels rather than the form. The two level options are built but not displayed in
 * that branch.
 */
@Composable
private fun StudentSkillPracticeSettingsScreenPreview() {
    StudentSkillPracticeSettingsScreen(
        uiState = StudentSkillPracticeSettingsUiState(
            isLoading = false,
            nativeLanguageLabels = persistentListOf(
                "Language 1",
                "Language 2",
                "Language 3"
            ),
            levelSortingOptions = persistentListOf(
                LevelSortingOptionUiState(
                    isSelected = true,
                    label = "Label 1",
                    question = "Question 1",
                    key = 1
                ),
                LevelSortingOptionUiState(
                    isSelected = false,
                    label = "Label 2",
                    question = "Question 2",
                    key = 2
                )
            ),
            onBackPressedFromLanguageSelection = {},
            onLanguageClicked = {},
            selectedNativeLanguageIndex = 0,
            showLanguages = true
        )
    )
}
