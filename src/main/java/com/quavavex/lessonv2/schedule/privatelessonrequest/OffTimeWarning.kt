/*
 * Draws a single gray line with the off-time warning string. Whether it appears at all is decided
 * by whoever places it.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/** Shown when the requested time lies outside the tutor's free time. */
@Composable
fun OffTimeWarning(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.private_lesson_request_off_time_warning),
        modifier = modifier,
        color = Colors.gray800,
        style = Typography.Size200.regular(),
    )
}
