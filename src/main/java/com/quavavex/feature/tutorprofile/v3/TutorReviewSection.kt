/*
 * Builds the reviews block of a tutor profile from one UiState. TutorReviewSection places its
 * content inside ProfileSection under a reviews header. Top to bottom, it shows an optional super
 * tutor label, a centered row with the rating pill and lesson count, a divider, featured badges,
 * and a horizontally scrolling strip of testimonial cards. Tapping a card calls
 * uiState.profileFieldClick with a TestimonialUiState, so the screen that owns the state decides
 * how to show the expanded review. BadgesView and SuperTutorLabel draw nothing when their flags
 * are off.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.CARD_WIDTH
import com.quavavex.feature.tutorprofile.compose.TestimonialItemCard
import com.quavavex.feature.tutorprofile.data.ExpandedFieldUiState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.featuredump.badges.FeaturedBadgeViewState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.TutorRatingPill

@Composable
fun TutorReviewSection(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // The white background comes before the padding in the modifier chain, so the white fill also
    // covers the bottom padding.
    ProfileSection(
        sectionHeader = stringResource(R.string.reviews),
        modifier = modifier
            .background(Colors.white)
            .padding(bottom = Spacing.spacing400),
        ) {

        // Arrangement.spacedBy only adds gaps between children that are laid out, so a hidden
        // label or badge row does not leave an empty spacing600 gap.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start
        ) {
            // This alignment overrides the column's Start alignment for this one child, so the
            // label is centered while later children keep left alignment.
            SuperTutorLabel(
                uiState.isSuperTutor,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )

            // wrapContentWidth lets the row shrink to its content, and the column alignment then
            // centers that narrower row.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TutorRatingPill(
                    uiState.percentPositiveReviews,
                    stringResource(R.string.positive),
                    Typography.Size200.semiBold(),
                    color = Colors.black,
                    modifier = Modifier
                )

                // A plain bullet character separates the positive rating from the lesson count.
                Text(text = "\u2022")

                LessonsTaught(
                    uiState,
                    R.string.no_of_lessons,
                    style = Typography.Size200.semiBold(),
                    color = Colors.black
                )
            }

            // The divider depends only on testimonials, not on badges. With badges but no
            // testimonials there is no divider above the badges.
            if (uiState.testimonials.isNotEmpty()) {
                Divider()
            }

            BadgesView(uiState.featuredBadgeViewState)

            if (uiState.testimonials.isNotEmpty()) {
                // A separate scroll state is remembered for this row, so scrolling the
                // testimonials does not move the badge row.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each testimonial is a pair: first holds the reviewer record, and second is
                    // the text shown as the card content.
                    uiState.testimonials.forEach {
                        // A null avatar URL or time label becomes an empty string before it
                        // reaches the card. Every card is a square with both sides set to
                        // CARD_WIDTH.
                        TestimonialItemCard(
                            userName = it.first.student.displayName,
                            userAvatarUrl = it.first.avatarUrl ?: "",
                            location = it.first.from,
                            date = it.first.timeAgo ?: "",
                            content = it.second,
                            showTranslation = uiState.showGoogleTranslations,
                            onClick = {
                                uiState.profileFieldClick.invoke(ExpandedFieldUiState.TestimonialUiState(it.first))
                            },
                            modifier = Modifier
                                .width(CARD_WIDTH)
                                .height(CARD_WIDTH),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun BadgesView(
    badgeViewState: FeaturedBadgeViewState?,
    modifier: Modifier = Modifier
) {
    // The comparison with true also handles a null state, and after this check badgeViewState is
    // smart-cast to non-null for the loop below.
    if (badgeViewState?.showBadges == true) {
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing700),
            verticalAlignment = Alignment.Top,
        ) {
            // Each badge gets its own column, and spacing700 separates the badges horizontally.
            badgeViewState.badges.forEach {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)
                ) {
                    BadgeView(it)
                }
            }
        }
    }
}

@Composable
fun SuperTutorLabel(
    isSuperTutor: Boolean,
    modifier: Modifier = Modifier
) {
    // When isSuperTutor is false, nothing is emitted, so the caller's modifier and alignment have
    // no effect.
    if (isSuperTutor) {
        Row(
            modifier = modifier
                .wrapContentWidth()
                .background(
                    Colors.sky,
                    RoundedCornerShape(CornerRounding.radius_small)
                )
                .padding(
                    horizontal = Spacing.spacing200,
                    vertical = Spacing.spacing100
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so screen readers skip the decorative stars and read
            // only the label text.
            Icon(
                imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_star_filled),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            Text(
                text = stringResource(R.string.super_tutor),
                style = Typography.Size300.bold(),
                modifier = Modifier.padding(horizontal = Spacing.spacing200)
            )
            Icon(
                imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_star_filled),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/**
 * Shows the section in the IDE preview using the mockUiState sample data.
 */
@PreviewWithBackground
@Composable
private fun TutorReviewSectionPreview() {
    TutorReviewSection(
        mockUiState()
    )
}
