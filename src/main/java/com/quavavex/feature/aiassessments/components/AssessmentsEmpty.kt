/*
 * Renders the empty list message as one centered, full-width text in the theme's gray and small
 * regular type.
 */
package com.quavavex.feature.aiassessments.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Shown in place of the past quizzes while the student has taken none.
 */
@Composable
fun AssessmentsEmpty(modifier: Modifier = Modifier) {
    // fillMaxWidth gives the text the row's full width, so TextAlign.Center centers it on the
    // screen, and the vertical padding gives the empty list some height.
    Text(
        text = stringResource(R.string.no_quizzes_yet),
        modifier = modifier.fillMaxWidth().padding(vertical = Spacing.spacing500),
        color = Colors.gray800,
        textAlign = TextAlign.Center,
        style = Typography.Size200.regular(),
    )
}
