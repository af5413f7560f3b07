/*
 * Emits the header at the top of the lesson chat feedback section: a header without illustration,
 * then a fixed-height gap.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing

@Composable
fun LessonV2HistoryDetailsFeedbackHeader() {
    // Passing false gives a text-only header, unlike the info page variant.
    FeatureEducationHeader(
        subtitle = stringResource(id = R.string.show_firechat),
        description = stringResource(R.string.lesson_chat_description),
        showIllustration = false,
    )
    Spacer(modifier = Modifier.height(Spacing.spacing600))
}
