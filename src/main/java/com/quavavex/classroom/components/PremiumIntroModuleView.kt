/*
 * Draws a card of fixed aspect ratio with a heading, up to two lesson columns and a logo. The
 * outer box fills the given width and takes its height from that width and the ratio. Inside it, a
 * column stacks the heading, the lesson row and the logo. The lesson row takes whatever height is
 * left over. Each lesson column appears only when its text is non-null, and the columns that
 * appear split the row's width equally.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The tutor and student names are shown only inside the matching lesson's label, so a name is not
 * displayed when its lesson is null.
 */
@Composable
fun PremiumIntroModuleView(
    tutorName: String,
    studentName: String,
    suggestedLesson: String?,
    studentLesson: String?,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 4f / 3
) {
    // The height comes from fillMaxWidth followed by aspectRatio: a 400dp width with the default
    // 4/3 gives 300dp of height. The caller's modifier is applied before the background.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.spacing600)
        ) {
            Text(
                text = stringResource(R.string.ideas_for_lesson),
                textAlign = TextAlign.Center,
                style = Typography.Heading400.regular()
            )
            // The weight makes the row be measured after the heading and the logo, so it gets only
            // the leftover height. This keeps the logo at full size at the bottom of the card.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.weight(1f)
            ) {
                // With both lessons set, each weighted column gets half the row's width. With only
                // one set, that column takes the full width. With neither set, the row is empty
                // but still takes up its share of the height.
                if (suggestedLesson != null) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.suggested_by_tutor, tutorName),
                            color = Colors.orange,
                            style = Typography.Size200.regular()
                        )
                        Text(
                            text = suggestedLesson,
                            color = Colors.gray700,
                            style = Typography.Size200.regular()
                        )
                    }
                }
                if (studentLesson != null) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = stringResource(
                                R.string.lesson_plan_selected_by_student,
                                studentName
                            ),
                            color = Colors.orange,
                            style = Typography.Size200.regular()
                        )
                        Text(
                            text = studentLesson,
                            color = Colors.gray700,
                            style = Typography.Size200.regular()
                        )
                    }
                }
            }
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_logo_pro),
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
fun PremiumIntroModulePreviewView() {
    // Both lessons are set here, so the preview shows the two-column layout at the default 4:3
    // ratio.
    PremiumIntroModuleView(
        tutorName = "Tutor1",
        studentName = "Student1",
        suggestedLesson = "Suggested lesson",
        studentLesson = "student lesson"
    )
}
