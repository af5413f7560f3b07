/*
 * Lays out a tutor summary as a vertical column with three parts: a name row, a wrapping row of
 * accent, rating and lesson count, and an optional badge row. TutorStatistics builds the layout
 * and calls AccentItem, Separate and LessonsTaught to fill the middle row. It adds dot separators
 * only between items that are present. The nullable accent, rating and lesson count each drop
 * their item when null, with no placeholder left behind. No state is held, so everything is
 * recomposed from the parameters, and the preview composes one fully populated instance.
 */
package com.quavavex.feature.tutordiscovery.ui.v4

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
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
import com.quavavex.uicomponent.R as UiComponentR
import com.quavavex.uicomponent.TutorRatingPill
import com.quavavex.uicomponent.TutorStatusBadge
import com.quavavex.uicomponent.TutorStatusType
import com.quavavex.uicomponent.WidthSpacer
import com.quavavex.uicomponent.badge.BadgePro
import com.quavavex.uicomponent.utils.highlightMatched

/**
 * The caller's modifier is applied to the outer column with fillMaxWidth added after it.
 * verticalArrangement sets the gap between the name row, the stats row and the badge row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TutorStatistics(
    tutorName: String,
    isPro: Boolean,
    isSuperTutor: Boolean,
    highlightable: Highlightable?,
    accentIcon: Int?,
    rating: Int?,
    lessonCount: Int?,
    modifier: Modifier = Modifier,
    tutorStatusType: TutorStatusType,
    highlightQuery: String? = null,
    showStatusBadge: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Spacing.spacing300),
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Zero width plus weight 1 gives the name only the space left after the status badge.
            // A long name therefore ellipsizes on one line rather than pushing the badge out of
            // the row.
            Column(modifier = Modifier.width(0.dp).weight(1f)) {
                val text = tutorName.highlightMatched(highlightQuery)
                Text(
                    text = text,
                    style = Typography.Heading400.bold(),
                    color = Colors.black,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // tutorStatusType must always be passed, but it is used only when showStatusBadge is
            // true, and that flag defaults to false.
            if (showStatusBadge) {
                TutorStatusBadge(modifier = Modifier, type = tutorStatusType)
            }
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        ) {
            highlightable?.let {
                AccentItem(
                    accent = highlightable,
                    iconRes = accentIcon,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }

            // This dot goes only between accent and rating. With an accent and a lesson count but
            // no rating, the row reads accent • count through the check further down, so two dots
            // never appear in a row.
            if (highlightable != null && rating != null) {
                Separate()
            }

            // rating is passed through as the pill's percent value with an empty suffix; the
            // preview passes 99.
            rating?.let {
                TutorRatingPill(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    percent = rating,
                    suffix = "",
                    style = Typography.Size100.semiBold(),
                    color = SyntaxTheme.colors.textPrimary,
                )
            }

            // This dot is drawn when the lesson count follows either the rating or the accent, so
            // a dot always separates the count from the item before it.
            if (lessonCount != null && (rating != null || highlightable != null)) {
                Separate()
            }

            // The icon is turned off here, so only the spacer and the formatted count text appear.
            lessonCount?.let {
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

        // The whole row is skipped when neither flag is set, so no empty child takes part in the
        // column's spacedBy gaps.
        if (isPro || isSuperTutor) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.Center,
            ) {
                if (isPro) {
                    BadgePro()
                }

                if (isSuperTutor) {
                    Badge(
                        text = stringResource(R.string.super_tutor),
                        color = BadgeColor.Sky,
                    )
                }
            }
        }
    }
}

/**
 * Draws the dot separator as text with a space on each side, in gray700 rather than the stat
 * items' text colour.
 */
@Composable
private fun Separate(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = " \u2022 ",
        style = Typography.Size100.regular(),
        color = Colors.gray700,
    )
}

/**
 * Shows a lesson count as a formatted string, optionally led by a 16dp icon. labelRes must name a
 * string resource that takes count as its format argument.
 */
@Composable
fun LessonsTaught(
    count: Int,
    labelRes: Int,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
    style: TextStyle = Typography.Size100.regular(),
    color: Color = SyntaxTheme.colors.textSecondary,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            Icon(
                imageVector = ImageVector.vectorResource(UiComponentR.drawable.ic_article_person),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }

        // The spacer is added whether or not the icon is shown, so the text keeps a leading
        // spacing100 gap in both cases.
        WidthSpacer(Spacing.spacing100)

        Text(
            modifier = Modifier.padding(top = 1.dp),
            text = stringResource(labelRes, count),
            style = style,
            color = color,
        )
    }
}

/**
 * Shows an accent as a 16dp icon followed by its text. A null iconRes falls back to a default
 * drawable, so an icon is drawn even when the text is missing.
 */
@Composable
fun AccentItem(
    accent: Highlightable,
    @DrawableRes iconRes: Int?, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp),
            painter = painterResource(iconRes ?: R.drawable.ic_speaking_interstitial),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(Spacing.spacing100))

        // When localizedText is null, only the icon and spacer remain. The text shown comes from
        // accent.highlight().
        if (accent.localizedText != null) {
            Text(
                modifier = Modifier.padding(top = 1.dp),
                text = accent.highlight(),
                style = Typography.Size100.semiBold(),
                color = SyntaxTheme.colors.textPrimary,
            )
        }
    }
}


@PreviewWithBackground
@Composable
fun TutorProfileHeadViewPreview() {
    // The preview sets every optional input, so both dots, both badges and the status badge
    // appear; highlightQuery "Tut" matches the start of the name.
    val highlightable = Highlightable(
        highlighted = true,
        key = "USA",
        localizedText = "USA",
    )
    TutorStatistics(
        tutorName = "Tutor",
        isPro = true,
        isSuperTutor = true,
        highlightable = highlightable,
        accentIcon = R.drawable.ic_flag_usa,
        rating = 99,
        lessonCount = 1222,
        tutorStatusType = TutorStatusType.Online(),
        highlightQuery = "Tut",
        showStatusBadge = true,
    )
}
