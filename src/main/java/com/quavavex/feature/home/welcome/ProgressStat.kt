/*
 * Shows one progress figure as a small gray caption stacked above a large black score. The two
 * lines are left-aligned with fixed spacing between them.
 */
package com.quavavex.feature.home.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The score is shown exactly as passed, so callers format it beforehand, for example "80%". The
 * modifier applies to the enclosing column.
 */
@Composable
fun ProgressStat(
    title: String,
    score: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = Typography.Size100.regular(),
            color = Colors.gray800
        )
        Text(
            text = score,
            style = Typography.Heading700.regular(),
            color = Colors.black
        )
    }
}

@Preview
@Composable
private fun ProgressStatPreview() {
    // Uses sample values to show the layout in the IDE preview.
    ProgressStat("Total Progress", "80%")
}
