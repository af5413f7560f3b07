/*
 * Lays out stat rows top to bottom, each a gray regular title followed on the same line by a black
 * semibold score.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList

/**
 * The stats that [EmphasizedStats] doesn't show large: one line each, the title beside its score.
 */
@Composable
fun NonEmphasizedStats(
    items: ImmutableList<UiState.Result>,
    modifier: Modifier = Modifier,
) {
    // spacing100 separates the rows, and spacing200 separates a title from its score within a row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows keep the order of items; an empty list leaves an empty column.
        items.forEach {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                Text(text = it.title, color = Colors.gray800, style = Typography.Size200.regular())
                Text(text = it.score, color = Colors.black, style = Typography.Size200.semiBold())
            }
        }
    }
}
