/*
 * Shows the adjusted weekly request as one line of black, regular Size200 text. uiState.startDate
 * is formatted as a localized medium date and passed as the format argument of the body string.
 * The caller's modifier goes straight to the Text.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/** The weekly request shortened to the last lesson that the tutor's calendar holds. */
@Composable
fun RepeatLessonRequestAdjustContent(
    uiState: AdjustRepeatLessonRequestUiState,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.private_lesson_request_adjust_body, uiState.startDate.toLocalizedMediumDate()),
        modifier = modifier,
        color = Colors.black,
        style = Typography.Size200.regular(),
    )
}
