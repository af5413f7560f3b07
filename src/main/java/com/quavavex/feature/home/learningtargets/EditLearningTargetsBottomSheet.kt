/*
 * Renders a scrollable bottom-sheet form for editing a list of learning targets, driven by an
 * EditLearningTargetsBottomSheetState that carries both the values to show and the callbacks to
 * invoke. The composable holds no state of its own: each text edit goes back through
 * onTargetChanged with the item's zero-based index, and the caller owns and updates the list. The
 * saving, translating and error flags decide which controls are enabled, show a loading indicator
 * or appear at all. A preview shows the sheet with three targets and the error message visible.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier is applied first, so any size or offset it sets wraps the sheet's own
 * width, background, scrolling and padding.
 */
@Composable
internal fun EditLearningTargetsBottomSheet(
    state: EditLearningTargetsBottomSheetState,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the padding belongs to the scrolled content and
    // scrolls with it, while the gray background fills the whole viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.gray100)
            .verticalScroll(rememberScrollState())
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take all the width the close icon leaves, which pins the
            // icon to the right edge.
            Text(
                text = stringResource(R.string.edit_learning_targets_title),
                modifier = Modifier.weight(1f),
                style = Typography.Heading400.regular(),
            )
            // Closing goes straight to state.onDismiss; nothing in this composable checks for
            // unsaved edits first.
            IconButton(onClick = state.onDismiss) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }
        }
        HeightSpacer(Spacing.spacing300)
        Divider(color = Colors.gray200)
        HeightSpacer(Spacing.spacing400)
        Text(
            text = stringResource(R.string.edit_learning_targets_description),
            style = Typography.Size200.regular(),
        )
        // The disclaimer and its spacer are emitted together, so hiding it leaves no extra gap
        // above the first target.
        if (state.showAiDisclaimer) {
            HeightSpacer(Spacing.spacing300)
            Text(
                text = stringResource(R.string.learning_targets_ai_disclaimer),
                color = Colors.gray370,
                style = Typography.Size100.regular(),
            )
        }
        // The label number is one-based while the callback index stays zero-based. For example,
        // the second target shows number 2 but reports index 1. An empty list renders no fields,
        // only the description and the buttons.
        state.targets.forEachIndexed { index, target ->
            val number = index + 1
            HeightSpacer(Spacing.spacing500)
            Text(
                text = stringResource(R.string.edit_learning_targets_target_number, number),
                style = Typography.Size200.bold(),
            )
            HeightSpacer(Spacing.spacing100)
            Text(
                text = stringResource(R.string.learning_targets_item_label),
                color = Colors.gray370,
                style = Typography.Size100.regular(),
            )
            HeightSpacer(Spacing.spacing200)
            // The fields are read-only while a save or a translation is running, so the list
            // cannot change during either operation. Each field is multi-line, so long targets
            // wrap instead of scrolling sideways.
            TextField(
                "",
                text = target,
                onValueChange = { state.onTargetChanged(index, it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isSaving && !state.isTranslating,
                singleLine = false,
                backgroundColor = Colors.white,
            )
        }
        // The error text appears only while isError is true, between the last field and the Save
        // button.
        if (state.isError) {
            HeightSpacer(Spacing.spacing400)
            Text(
                text = stringResource(R.string.edit_learning_targets_error),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.destructive700,
                style = Typography.Size200.regular(),
            )
        }
        HeightSpacer(Spacing.spacing500)
        // Save is enabled only when hasChanged is true and no save is in progress. isSaving both
        // disables the button and shows its loading state.
        Button(
            text = stringResource(R.string.save),
            modifier = Modifier.fillMaxWidth(),
            color = ButtonColor.Primary,
            size = ButtonSize.Large,
            enabled = state.hasChanged && !state.isSaving,
            loading = state.isSaving,
            onClick = state.onSaveClick,
        )
        // Translate is disabled during either a save or a translation, and only its own
        // isTranslating flag shows its loading state.
        if (state.showTranslateButton) {
            HeightSpacer(Spacing.spacing300)
            Button(
                text = stringResource(R.string.translate),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                size = ButtonSize.Large,
                enabled = !state.isSaving && !state.isTranslating,
                loading = state.isTranslating,
                onClick = state.onTranslateClick,
            )
        }
        // This spacer adds room below the last button, on top of the column's padding.
        HeightSpacer(Spacing.spacing400)
    }
}

/**
 * The original and edited lists match here, and isError is true so the error text is visible in
 * the preview.
 */
@PreviewWithBackground
@Composable
private fun EditLearningTargetsBottomSheetPreview() {
    EditLearningTargetsBottomSheet(
        state = EditLearningTargetsBottomSheetState(
            originalTargets = persistentListOf(
                "Make small talk confidently at work",
                "Give updates in team meetings",
                "Explain financial details to non-expert coworkers",
            ),
            targets = persistentListOf(
                "Make small talk confidently at work",
                "Give updates in team meetings",
                "Explain financial details to non-expert coworkers",
            ),
            isError = true,
            onTargetChanged = { _, _ -> },
            onSaveClick = {},
            onTranslateClick = {},
            onDismiss = {},
            onCancelClick = {},
        ),
    )
}
