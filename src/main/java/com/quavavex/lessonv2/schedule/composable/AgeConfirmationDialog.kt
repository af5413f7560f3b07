/*
 * Builds an age confirmation dialog inside AgeConfirmationDialogScaffold, with a title, an
 * explanation, a radio list of options and a vertical confirm/cancel button group. The caller owns
 * all state and gets back selection, confirm and dismiss through callbacks. While isDisabled is
 * true, every radio item is turned off and the confirm button shows loading.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.RadioButtonList
import com.quavavex.syntax.components.RadioButtonListItem
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun AgeConfirmationDialog(
    options: ImmutableList<String>,
    isConfirmEnabled: Boolean,
    selectedIndex: Int,
    isDisabled: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onOptionSelected: (Int) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    AgeConfirmationDialogScaffold(modifier, onDismiss) {
        Text(stringResource(id = R.string.confirm_your_age), style = Typography.Size500.bold())
        Spacer(Modifier.size(8.dp))
        Text(stringResource(id = R.string.age_verification_explanation), style = Typography.Size300.regular())
        Spacer(Modifier.size(24.dp))
        val radioList =
            options.map { RadioButtonListItem(it, !isDisabled) }.toImmutableList()
        // The single selectedIndex is wrapped in a one-element list because the list takes
        // indices.
        RadioButtonList(
            items = radioList,
            selectedIndices = listOf(selectedIndex),
        ) { index, _ ->
            onOptionSelected(index)
        }
        Spacer(Modifier.size(24.dp))
        // Cancel reuses onDismiss, so it acts just like dismissing the scaffold.
        ButtonGroup(
            primaryText = stringResource(id = R.string.confirm),
            secondaryText = stringResource(id = R.string.cancel),
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            modifier = Modifier.fillMaxWidth(),
            primaryEnabled = isConfirmEnabled,
            primaryLoading = isDisabled,
            onPrimaryClick = onConfirm,
            onSecondaryClick = onDismiss,
        )
    }
}


@Composable
@Preview
fun AgeConfirmationDialogPreview() {
    // The preview selects the second option with confirm turned off.
    AgeConfirmationDialog(
        options = persistentListOf("I am 21 or older", "I am under the age of 21"),
        isConfirmEnabled = false,
        selectedIndex = 1,
        isDisabled = false
    )
}
