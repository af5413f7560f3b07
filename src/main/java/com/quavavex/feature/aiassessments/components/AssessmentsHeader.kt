/*
 * Draws the quiz list header as a bold heading above a smaller gray description, stacked in a
 * column with a fixed gap between them. It holds no state, and its modifier only places the
 * column.
 */
package com.quavavex.feature.aiassessments.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The title of the quiz list and what a speaking quiz is.
 */
@Composable
fun AssessmentsHeader(modifier: Modifier = Modifier) {
    // spacedBy puts the gap only between the two texts, not before the first one or after the
    // last.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
        Text(
            text = stringResource(R.string.speaking_quiz_title),
            color = Colors.gray900,
            style = Typography.Heading500.bold(),
        )
        Text(
            text = stringResource(R.string.take_speaking_quiz_desc),
            color = Colors.gray800,
            style = Typography.Size200.regular(),
        )
    }
}
