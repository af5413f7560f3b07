/*
 * Lays out a PrivateLessonFooter as a single full-width row of three texts: two gray, then a bold
 * black one. Only the last text reacts to taps, and it calls the config's
 * onGetIeltsAssistantClicked.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The request sheet's footer line; only the IELTS assistant text takes clicks.
 */
@Composable
fun LessonRequestFooter(
    config: PrivateLessonFooter,
    modifier: Modifier = Modifier,
) {
    // The row spaces its texts with a fixed gap and does not wrap, so long translations of the
    // three texts share one line's width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
    ) {
        Text(text = config.learnMoreText, color = Colors.gray800, style = Typography.Size100.regular())
        Text(text = config.orText, color = Colors.gray800, style = Typography.Size100.regular())
        // The clickable modifier is attached to this text alone, so taps on the other two texts do
        // nothing.
        Text(
            text = config.getTheIeltsAssistantText,
            modifier = Modifier.clickable(onClick = config.onGetIeltsAssistantClicked),
            color = Colors.black,
            style = Typography.Size100.semiBold(),
        )
    }
}
