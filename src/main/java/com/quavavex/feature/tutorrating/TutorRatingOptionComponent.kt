/*
 * Lays out the rating screen's options as chips that wrap onto new lines when a row is full, with
 * equal spacing both ways. Each chip's selected look comes from its model, and a tap passes that
 * option's id to the shared onOptionClick callback, which decides what changes.
 */
package com.quavavex.feature.tutorrating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Spacing

/**
 * The options of the rating screen as chips; tapping one reports its id.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TutorRatingOptionComponent(
    options: TutorRatingViewModel.Options,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    ) {
        // An empty item list draws no chips.
        options.items.forEach { option ->
            Chip(
                text = option.text,
                selected = option.isSelected,
                onClick = { options.onOptionClick(option.id) },
            )
        }
    }
}
