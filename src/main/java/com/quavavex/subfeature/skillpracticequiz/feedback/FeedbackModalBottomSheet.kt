/*
 * Shows a bottom-sheet feedback form with a prompt, a radio list built from uiState.options, a
 * free-text area and submit/cancel buttons. The chosen index and typed text live in remembered
 * local state, and submit passes both to uiState.onSubmitClick. The caller drives visibility
 * through isVisible and dismissRequested and learns about dismissal through onDismissRequested and
 * onDismissed. RadioItem makes each whole row a selectable radio entry that reports its own index.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.components.RadioButtonSize
import com.quavavex.syntax.components.TextArea
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer

@Composable
internal fun FeedbackModalBottomSheet(
    isVisible: Boolean,
    dismissRequested: Boolean,
    onDismissRequested: () -> Unit,
    onDismissed: () -> Unit,
    uiState: FeedbackModalUiState,
    modifier: Modifier = Modifier,
) {
    // Stays null until the user types; an untouched field submits an empty text.
    var details by remember { mutableStateOf<String?>(null) }
    // Starts at 0, so the first option is preselected and submit sends 0 even if the user never
    // taps. With options A, B, C, tapping C sets this to 2, and submitting untouched text then
    // calls onSubmitClick(2, "").
    var selectedIndex by remember { mutableIntStateOf(0) }

    QuavavexModalBottomSheet(
        visible = isVisible,
        dismissRequested = dismissRequested,
        onDismissRequest = onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier
    ) {
        LazyColumn(
            modifier = Modifier.padding(Spacing.spacing400)
        ) {

            item {
                Text(
                    text = stringResource(R.string.section_a_did_you_like_this_course),
                )
            }

            // The index is the option's position in uiState.options, and that position is what
            // gets stored and submitted, not the option text.
            itemsIndexed(uiState.options) { index, option ->
                RadioItem(
                    selected = index == selectedIndex,
                    title = option,
                    index = index,
                    onSelected = { selectedIndex = it },
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }

            // The heading, text area and spacers share one lazy item, so they are laid out and
            // scrolled together as a single block.
            item {
                HeightSpacer(Spacing.spacing600)
                Text(
                    text = stringResource(R.string.tell_us_more)
                )
                HeightSpacer(Spacing.spacing100)
                TextArea(
                    value = details.orEmpty(),
                    placeholder = stringResource(R.string.give_us_details),
                    onValueChange = { details = it }
                )
                HeightSpacer(Spacing.spacing600)
            }

            item {
                // Submit only reports the values and does not call onDismissRequested or reset the
                // local state. Closing the sheet after submitting is left to the caller through
                // isVisible or dismissRequested.
                ButtonGroup(
                    primaryText = stringResource(R.string.submit),
                    secondaryText = stringResource(R.string.cancel),
                    buttonGroupLayout = ButtonGroupLayout.Vertical,
                    onPrimaryClick = { uiState.onSubmitClick.invoke(selectedIndex, details.orEmpty()) },
                    onSecondaryClick = onDismissRequested
                )
            }
        }
    }
}

@Composable
internal fun RadioItem(
    selected: Boolean,
    title: String,
    index: Int,
    modifier: Modifier = Modifier,
    onSelected: (Int) -> Unit = {}
) {
    // The selectable modifier with Role.RadioButton makes the whole row the tap target and
    // announces it as a radio button. A tap reports this row's index to onSelected.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = {
                    onSelected.invoke(index)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Receives only selected and size, with no click handler, so taps are handled by the row's
        // selectable modifier.
        RadioButton(
            selected = selected,
            size = RadioButtonSize.Medium,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = title,
            style = Typography.Size200.regular(),
        )
    }
}
