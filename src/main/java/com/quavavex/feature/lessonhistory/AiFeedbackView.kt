/*
 * Renders AI tutor feedback for a lesson as a vertical Compose column on a gray background.
 * AiFeedbackView shows the tutor notes paragraph when present and, only when final AI feedback
 * exists, three AiFeedbackItem sections with uppercased localized headings. Each item stacks a
 * semibold title above secondary-colored body text. A preview feeds sample feedback into the
 * layout.
 */
package com.quavavex.feature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import com.quavavex.common.R
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.FinalAiFeedback
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography

import java.time.Instant

@Composable
fun AiFeedbackView(
    aiFeedback: AiTutorStudentFeedback,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so any padding it carries is applied before this column's
    // own background and fillMaxSize.
    Column(
        modifier
            .background(Colors.gray100)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start,
    ) {
        // Null notes emit nothing, and spacedBy only adds gaps between emitted children, so no
        // blank space remains.
        aiFeedback.tutorNotes?.let {
            Text(
                text = it,
                style = Typography.Size200.paragraph(),
            )
        }
        // If this is null, none of the three sections render; with null notes too, the column is
        // empty.
        aiFeedback.finalAIFeedback?.let { finalAiFeedback ->
            AiFeedbackItem(
                title = stringResource(R.string.ai_feedback_did_well).uppercase(),
                content = finalAiFeedback.whatYouDidWell,
            )
            AiFeedbackItem(
                title = stringResource(R.string.ai_feedback_work_on).uppercase(),
                content = finalAiFeedback.whatWeCanWorkOn,
            )
            AiFeedbackItem(
                title = stringResource(R.string.ai_feedback_ideas_for_practice).uppercase(),
                content = finalAiFeedback.ideasForPractice,
            )
        }
    }
}

@Composable
fun AiFeedbackItem(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is uppercased here as well, so callers passing text already uppercased get the
        // same result.
        Text(
            text = title.uppercase(),
            style = Typography.Size000.semiBold(),
        )
        Text(
            text = content,
            color = SyntaxTheme.colors.textSecondary,
            style = Typography.Size200.paragraph(),
        )
    }
}

@Preview
@Composable
private fun FeedbackViewPreview() {
    // The modifier's padding wraps the view's inner gray background, showing the layout inset by
    // 16dp.
    AiFeedbackView(
        AiTutorStudentFeedback(
            "",
            "",
            Instant.now(),
            "",
            "",
            "",
            "this is notes",
            FinalAiFeedback(
                "Did well",
                "Work on",
                "ideas",
            ),
        ),
        Modifier.background(Colors.gray100).padding(16.dp),
    )
}
