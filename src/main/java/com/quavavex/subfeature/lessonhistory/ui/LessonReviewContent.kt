/*
 * Renders the empty state of a lesson history screen. It shows a scrollable area with an
 * encouragement card, a divider and a fixed list of three review suggestions, plus an optional
 * full-width button below that area. NoLessonsContent composes NoLessonsCard and
 * PastLessonsReview. PastLessonsReview builds each suggestion through LessonReviewItem from
 * resource strings, a drawable and a tile color. The only state is the scroll position remembered
 * for the inner column. The button click goes through loggedOnClick with
 * LESSON_REVIEW_PRIMARY_BUTTON before reaching the caller's callback.
 */
package com.quavavex.subfeature.lessonhistory.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.subfeature.lessonhistory.LoggingTags
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * A null primaryButtonText composes no button, so onPrimaryButtonClick can only fire when a button
 * text is given; its default is a no-op.
 */
@Composable
fun NoLessonsContent(
    primaryButtonText: String?,
    modifier: Modifier = Modifier,
    onPrimaryButtonClick: () -> Unit = {}
) {
    Column(modifier = modifier
        .fillMaxWidth()
    ) {
        // weight(1f) gives this column all the height left after the button, so the card and list
        // scroll while the button stays fixed underneath instead of scrolling away.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600)
        ) {
            NoLessonsCard()
            Divider()
            PastLessonsReview()
        }
        // The button sits outside the scrolling column, so it keeps its position however long the
        // content above becomes.
        primaryButtonText?.let { buttonText ->
            Button(
                buttonText,
                modifier =
                    Modifier.fillMaxWidth().padding(Spacing.spacing400),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = loggedOnClick(LoggingTags.LESSON_REVIEW_PRIMARY_BUTTON, onClick = { onPrimaryButtonClick() }),
            )
        }
    }
}

@Composable
private fun NoLessonsCard(
    modifier: Modifier = Modifier
) {
    // Zero elevation keeps the card flat, separated from the background only by its white fill and
    // medium corner radius.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        Row(modifier = Modifier.padding(Spacing.spacing400)) {
            Text(stringResource(R.string.keep_learning_with_quavavex))
        }
    }
}

@Composable
private fun PastLessonsReview(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400)
    ) {
        Text(
            text = stringResource(R.string.review_past_lessons_title),
            color = Colors.black,
            style = Typography.Size300.bold()
        )
        // Arrangement.Top adds no gap between items, since each LessonReviewItem already carries
        // spacing400 of vertical padding on top and bottom.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // The drawables are fully qualified because they come from the lessonhistory module's
            // R, while the imported R used for the strings is the common one.
            LessonReviewItem(
                stringResource(R.string.watch_lesson_videos),
                stringResource(R.string.watch_listen_and_read_lessons_desc),
                com.quavavex.subfeature.lessonhistory.R.drawable.ic_improve_comprehension,
                Colors.tan
            )
            LessonReviewItem(
                stringResource(R.string.get_grammer_feedback),
                stringResource(R.string.grammer_feedback_desc),
                com.quavavex.subfeature.lessonhistory.R.drawable.ic_get_feedback,
                Colors.orange
            )
            LessonReviewItem(
                stringResource(R.string.focus_important_moments),
                stringResource(R.string.focus_important_moments_desc),
                com.quavavex.subfeature.lessonhistory.R.drawable.ic_focus_on_moments,
                Colors.red
            )
        }
    }
}

/**
 * Lays out a colored icon tile on the left and a title with its description on the right, centered
 * vertically against each other.
 */
@Composable
fun LessonReviewItem(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacing400)
        ) {
            // A 64dp square filled with backgroundColor holds a centered 40dp icon, which leaves a
            // 12dp margin on every side of the icon.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .background(backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription treats the icon as decorative for accessibility, and
                // the black tint overrides the vector's own colors.
                Icon(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp),
                    tint = Colors.black,
                )
            }
            // weight(1f) lets the text wrap within the width left after the 64dp tile and the
            // spacing400 gap, instead of pushing the tile off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)
            ) {
                Text(
                    text = title,
                    color = Colors.black,
                    style = Typography.Size200.semiBold()
                )
                Text(
                    text = description,
                    color = Colors.black,
                    style = Typography.Size100.regular()
                )
            }
        }
    }
}

@Preview
@Composable
private fun NoLessonsContentPreview() {
    // The preview passes button text so the button is shown, and it keeps the default no-op click
    // handler.
    NoLessonsContent(
        "Try a lesson",
        modifier = Modifier
            .background(Colors.gray100),
    )
}
