/*
 * Picks a localized lesson title from the lesson flags and shows it with the tutor name as an
 * underlined clickable span. The title is built from string resources that take the tutor name,
 * and for named groups also the group name.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.quavavex.common.R
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.QuavavexClickableText
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LessonTitle(
    tutorName: String,
    isTrial: Boolean,
    isGroup: Boolean,
    isPro: Boolean,
    modifier: Modifier = Modifier,
    groupName: String? = null,
    onClick: () -> Unit = {},
) {
    // The first true flag wins: trial beats group, and group beats pro. For example, with isTrial
    // and isGroup both true, the trial title is used.
    val text = when {
        isTrial -> stringResource(R.string.trial_lesson_with_tutor, tutorName)
        // A null groupName falls back to the group title that has only the tutor name.
        isGroup -> groupName?.let { stringResource(R.string.group_lesson_title_with_tutor, it, tutorName) } ?: stringResource(R.string.group_lesson_with_tutor, tutorName)
        isPro -> stringResource(R.string.lesson_with_tutor_pro, tutorName)
        else -> stringResource(R.string.lesson_with_tutor, tutorName)
    }

    QuavavexClickableText(
        modifier = modifier,
        text = text,
        spans = persistentListOf(
            ClickableTextSpan(
                text = tutorName,
                style = Typography.Size200.regular()
                    .copy(
                        textDecoration = TextDecoration.Underline,
                    ).toSpanStyle(),
                onClick = onClick,
            ),
        )
    )
}
