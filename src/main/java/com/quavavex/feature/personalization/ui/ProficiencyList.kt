/*
 * Shows proficiency options as a vertical single-choice list, with one ProficiencyRow per option,
 * and reports taps by level number. This list holds no selection state of its own: the caller
 * passes selectedLevel and must update it from onSelect for a tap to show.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.feature.personalization.ProficiencyOption
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ProficiencyList(
    items: ImmutableList<ProficiencyOption>,
    modifier: Modifier = Modifier,
    selectedLevel: Int? = null,
    onSelect: (Int) -> Unit = {}
) {
    // selectableGroup groups the rows as one set for accessibility services.
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)
    ) {
        items.forEach { option ->
            val selected = selectedLevel == option.level
            ProficiencyRow(
                text = option.text,
                infoText = option.tooltipContent,
                selected = selected,
                onClick = { onSelect(option.level) }
            )
        }
    }
}

@Composable
@Preview
private fun ProficiencyListPreview() {
    // Level 3 is preselected, so the preview shows one selected row among unselected ones.
    ProficiencyList(
        items = persistentListOf(
            ProficiencyOption(1, "True Beginner", "info"),
            ProficiencyOption(2, "Beginner", "info"),
            ProficiencyOption(3, "Intermediate", "info"),
            ProficiencyOption(4, "Upper Intermediate", "info"),
            ProficiencyOption(5, "Advanced", "info")
        ),
        modifier = Modifier.background(Colors.gray100),
        selectedLevel = 3,
    )
}
