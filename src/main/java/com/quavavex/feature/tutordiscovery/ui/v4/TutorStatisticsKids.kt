/*
 * Renders a tutor's summary block: a single-line name with the search query passed for
 * highlighting, a wrapping row of statistics joined by bullet separators, and an optional badge
 * for open lesson times. TutorStatisticsKids lays these out in a column using the caller's
 * vertical arrangement, Separate draws each bullet, and the preview fills every optional slot.
 */
package com.quavavex.feature.tutordiscovery.ui.v4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.service.algolia.Highlightable
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.TutorRatingPill
import com.quavavex.uicomponent.utils.highlightMatched

@Composable
fun TutorStatisticsKids(
    tutorName: String,
    highlightable: Highlightable?,
    flagRes: Int?,
    rating: Int?,
    lessonCount: Int?,
    modifier: Modifier = Modifier,
    query: String? = null,
    showOpenLessonTimes: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Spacing.spacing300),
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Zero width plus weight 1 makes this column take the Row's full remaining width, so a
            // long name is cut with an ellipsis on one line instead of growing the block.
            Column(
                Modifier.width(0.dp).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = tutorName.highlightMatched(query),
                    style = Typography.Heading400.bold(),
                    color = Colors.black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // FlowRow wraps items onto further lines when they do not fit, with the same spacing
        // horizontally and between lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        ) {
            // A null highlightable drops only the accent item; the separator below is still
            // emitted, so the row then starts with a bullet before the rating.
            highlightable?.let {
                AccentItem(
                    accent = it,
                    iconRes = flagRes,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                )
            }
            Separate()
            // The rating pill is drawn even when rating is null; the nullable value goes straight
            // through as percent.
            TutorRatingPill(
                percent = rating,
                suffix = "",
                style = Typography.Size100.semiBold(),
                color = SyntaxTheme.colors.textPrimary,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            // The separator sits inside this block, so it appears only with a count. In the
            // preview, lessonCount 1222 gives the sequence accent, bullet, rating, bullet,
            // lessons.
            lessonCount?.let {
                Separate()
                LessonsTaught(
                    count = it,
                    labelRes = R.string.no_of_lessons,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    showIcon = false,
                    style = Typography.Size100.semiBold(),
                    color = SyntaxTheme.colors.textPrimary,
                )
            }
        }

        // The badge's bottom padding adds to the column's own vertical spacing.
        if (showOpenLessonTimes) {
            Badge(
                text = stringResource(R.string.open_lesson_times),
                modifier = Modifier.padding(bottom = Spacing.spacing100),
                color = BadgeColor.Light,
            )
        }
    }
}

/**
 * The spaces around the dot give the gap; the font size matches the semi-bold statistic texts, but
 * in regular weight and gray.
 */
@Composable
private fun Separate(modifier: Modifier = Modifier) {
    Text(
        text = " • ",
        color = Colors.gray700,
        style = Typography.Size100.regular(),
        modifier = modifier
    )
}

/**
 * Sets every optional parameter so that all branches render, with a query matching the start of
 * the name.
 */
@PreviewWithBackground
@Composable
fun TutorStatisticsKidsPreview() {
    TutorStatisticsKids(
        tutorName = "Tutor",
        highlightable = Highlightable(highlighted = true, key = "USA", localizedText = "USA"),
        flagRes = R.drawable.ic_flag_usa,
        rating = 99,
        lessonCount = 1222,
        query = "Tut",
        showOpenLessonTimes = true,
    )
}
