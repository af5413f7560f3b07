package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

/**
 * Typed as a composable lambda returning the lesson-length string because its last expression is
 * its value; invoking it also emits the spacer and header.
 */
val lessonLengthHeader = @Composable {
    HeightSpacer(Spacing.spacing200)
    Text(
        text = stringResource(R.string.lesson_length),
        style = Typography.Size200.medium(),
    )
    stringResource(R.string.lesson_length)
}
