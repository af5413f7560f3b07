/*
 * Renders an onboarding step: a header, a subheader and divider, then a wrapping row of selectable
 * chips built from the options, and optionally a free-text field for an "other" answer. Each chip
 * keeps its own selected flag and reports every tap to the caller, not the set of selected
 * options. The text field is controlled: it shows otherValue and sends each edit out through
 * onTextFieldValueChange, so the caller must pass the new text back in for it to appear. The
 * modifier parameter reaches only the chip row; the outer column always fills the width.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.service.nuxonboardingresponse.models.Option
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.SampleStrings

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun OnboardingChipSelect(
    chipOptions: ImmutableList<Option>,
    headerText: String,
    subHeaderText: String,
    otherValue: String,
    otherHeaderText: String,
    otherPlaceholderText: String,
    onGoalItemClicked: (Option) -> Unit,
    modifier: Modifier = Modifier,
    showOtherTextField: Boolean = false,
    onTextFieldValueChange: (String) -> Unit,
) {
    // Both are read here so the Done action below can use them; the keyboard controller may be
    // null, hence the safe call.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            headerText,
            color = Colors.black,
            style = Typography.Heading500.medium(),
        )
        Text(subHeaderText, color = Colors.black, style = Typography.Size200.regular())
        Divider()

        // With five options, three chips fill the first row and two wrap onto the second, with 8
        // dp between chips.
        FlowRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 3,
        ) {
            chipOptions.forEach { item ->
                // Selection is tracked per option and survives recreation.
                val isSelected = rememberSaveable(item) { mutableStateOf(false) }
                Chip(
                    text = item.text,
                    selected = isSelected.value,
                    onClick = {
                        isSelected.value = !isSelected.value
                        onGoalItemClicked(item)
                    },
                )
            }
        }

        // When false the field is left out of the layout entirely, not just hidden.
        if (showOtherTextField) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextField(
                    titleText = otherHeaderText,
                    modifier = Modifier.fillMaxWidth(),
                    text = otherValue,
                    onValueChange = onTextFieldValueChange,
                    placeholder = otherPlaceholderText,
                    backgroundColor = Colors.white,
                    keyboardActions =
                    KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                    ),
                )
            }
        }
    }
}

/**
 * Shows two sample options with the text field visible; the callbacks do nothing, so chips still
 * toggle but typed text never appears because otherValue stays empty.
 */
@Preview
@Composable
private fun OnboardingChipSelectPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OnboardingChipSelect(
            chipOptions = persistentListOf(
                Option(
                    id = "1",
                    text = "goal 1",
                ),
                Option(
                    id = "2",
                    text = "goal 2",
                ),
            ),
            headerText = SampleStrings.HEADER,
            subHeaderText = stringResource(R.string.onboarding_goals_info),
            otherValue = "",
            otherHeaderText = SampleStrings.HEADER,
            otherPlaceholderText = SampleStrings.SENTENCE,
            onGoalItemClicked = { },
            showOtherTextField = true,
            onTextFieldValueChange = { },

        )
    }
}
