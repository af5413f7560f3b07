/*
 * Renders a level-sorting questionnaire inside LevelSortingScaffold: while the state reports
 * loading it shows only a centred spinner, otherwise a heading, a description, a scrollable list
 * of selectable options and a vertical Next/Back button pair. The composables keep no state of
 * their own. Every selection and click goes out through callbacks, so a row's look and the Next
 * button's enabled state change only when a new uiState arrives. Each option row shows its
 * subtitle on one line until it is selected. Two previews render a single row and a five-option
 * list.
 */
package com.quavavex.feature.levelsorting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.components.RadioButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexLoading
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LevelSortingQuestionsModal(
    uiState: LevelSortingQuestionsModalUiState,
    modifier: Modifier = Modifier,
    onOptionSelected: (LevelSortingOptionUiState) -> Unit = {},
    onNextClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // onClose is wired to the scaffold's onDismiss, so whatever that dismissal is reports through
    // the same callback as closing.
    LevelSortingScaffold(
        modifier = modifier,
        onDismiss = onClose
    ) {
        // The loading branch replaces all other content, so the option list and the Next and Back
        // buttons are not composed at all until isLoading turns false.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                QuavavexLoading()
            }
        } else {
            Text(
                text = stringResource(R.string.tell_us_about_you),
                style = Typography.Size500.bold(),
            )

            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = stringResource(R.string.questionnaire_description),
                style = Typography.Size300.regular(),
            )

            Spacer(modifier = Modifier.size(28.dp))

            // weight(1f) gives the option list whatever height remains between the texts and the
            // buttons, so only the list scrolls and the buttons stay on screen. weight is usable
            // here only because the scaffold's content lambda runs in a Column or Row scope.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(28.dp),
            ) {
                // Rows appear in uiState.options order, and the whole option object is handed back
                // on click rather than an index. With an empty list the area is blank but the
                // buttons still show.
                uiState.options.forEach { option ->
                    LevelSortingOption(
                        selected = option.selected,
                        title = option.label,
                        subtitle = option.question,
                        onClick = { onOptionSelected(option) }
                    )
                }
            }

            Spacer(modifier = Modifier.size(28.dp))

            // Button group
            val next = stringResource(R.string.next)
            val back = stringResource(R.string.back)

            // Only the primary button's enabled state comes from uiState; Back is always
            // clickable.
            ButtonGroup(
                primaryText = next,
                secondaryText = back,
                buttonGroupLayout = ButtonGroupLayout.Vertical,
                primaryEnabled = uiState.nextButtonEnabled,
                size = ButtonSize.Large,
                onPrimaryClick = onNextClick,
                onSecondaryClick = onBackClick,
            )
        }
    }
}

/**
 * The whole row is the click target. The RadioButton receives no onClick, and the selectable
 * modifier with Role.RadioButton gives the row radio-button semantics for accessibility services.
 */
@Composable
fun LevelSortingOption(
    selected: Boolean,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            size = RadioButtonSize.Medium
        )
        Spacer(modifier = Modifier.width(16.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = Typography.Size200.bold(),
            )

            Spacer(Modifier.width(4.dp))

            // A selected row shows the full subtitle in the darker gray900. An unselected one is
            // cut to a single line with an ellipsis in gray700, so selecting an option also
            // expands its text.
            Text(
                text = subtitle,
                style = Typography.Size300.regular(),
                maxLines = if (selected) Int.MAX_VALUE else 1,
                overflow = TextOverflow.Ellipsis,
                color = if (selected) Colors.gray900 else Colors.gray700
            )
        }
    }
}

@Preview
@Composable
fun LevelSortingOptionPreview() {
    Column(
        modifier = Modifier.background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unselected, so the long subtitle shows the one-line ellipsis state.
        LevelSortingOption(
            selected = false,
            title = "Advanced",
            subtitle = "I can have in-depth conversations about complex and sometimes abstract topics, and express myself with nuance."
        )
    }
}

@Preview
@Composable
fun LevelSortingQuestionsModalPreview() {
    LevelSortingQuestionsModal(
        uiState = LevelSortingQuestionsModalUiState(
            isLoading = false,
            options = List(5) {
                // it == 1 marks only the second of the five options as selected, so the preview
                // shows one expanded row among four truncated ones. All five share the same label,
                // question and value.
                LevelSortingOptionUiState(
                    selected = it == 1,
                    label = "Advanced",
                    question = "I can have in-depth conversations about complex and sometimes abstract topics, and express myself with nuance.",
                    value = "advanced"
                )
            }.toImmutableList()
        )
    )
}
