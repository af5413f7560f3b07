/*
 * Renders one tutor as a tappable card in a discovery list, with everything taken from a
 * TutorProfileUiState. The card stacks three sections: a header with the name, an optional accent
 * line and a rating pill beside the avatar; a wrapping row of conditional badges; and an optional
 * divider with an HTML description in which the search query is highlighted. A tap anywhere on the
 * card goes through loggedOnClick with the profile card tag before reaching
 * state.onProfileClicked.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.feature.tutordiscovery.ui.TutorProfileUiState
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.TutorRatingPill
import com.quavavex.uicomponent.badge.BadgePro
import com.quavavex.uicomponent.utils.fromHtmlToAnnotatedStringWithHighlight

/**
 * maxLines caps only the description text, which defaults to 3 lines, and any longer description
 * is cut off with an ellipsis.
 */
@Composable
fun TutorDiscoveryListItemV3(
    state: TutorProfileUiState,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
) {
    // The click handler is built by wrapping state.onProfileClicked in loggedOnClick with
    // LoggingTags.TUTOR_PROFILE_CARD, so every tap on the card is logged under that tag. Zero
    // elevation leaves the flat white card without a shadow.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = loggedOnClick(LoggingTags.TUTOR_PROFILE_CARD, onClick = state.onProfileClicked)),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        // spacedBy puts spacing300 between the header, the badge row and the description, and it
        // adds no gap for a section that is left out.
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        ) {
            // Header section
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.Top,
            ) {
                // Tutor Info
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                ) {
                    // The extra end padding of spacing700 keeps the name further from the avatar,
                    // which sits to the right of this weighted column.
                    Text(
                        text = state.displayName,
                        modifier = Modifier.padding(end = Spacing.spacing700),
                        style = Typography.Heading400.bold(),
                    )

                    // The icon and accent row appears only when accent is non-null. A non-null but
                    // empty accent still shows the icon.
                    state.accent?.let { accent ->
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon has a null contentDescription, so accessibility services
                            // skip it and read only the accent text beside it.
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_speaking_interstitial),
                                contentDescription = null,
                                tint = SyntaxTheme.colors.textSecondary,
                            )
                            Text(
                                text = accent,
                                modifier = Modifier.padding(start = Spacing.spacing300),
                                color = SyntaxTheme.colors.textSecondary,
                                style = Typography.Size100.regular(),
                            )
                        }
                    }

                    // The rating pill is always shown, whatever the value of
                    // percentPositiveReviews.
                    TutorRatingPill(percent = state.percentPositiveReviews)
                }

                // Tutor Avatar Image
                Avatar(
                    size = AvatarSize.Large,
                    url = state.avatarUrl,
                    status = if (state.isAvailable) AvatarStatus.ONLINE else null,
                )
            }

            // Tags
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.Center,
            ) {
                // The badges appear in a fixed order: pro, super tutor, call now, then open lesson
                // times. FlowRow moves any badge that does not fit onto a new line.
                if (state.showProBadge) BadgePro()

                // Each Badge gets bottom padding of spacing100, which leaves space between wrapped
                // lines of badges.
                if (state.isSuperTutor) {
                    Badge(
                        text = stringResource(R.string.super_tutor),
                        modifier = Modifier.padding(bottom = Spacing.spacing100),
                        color = BadgeColor.Sky,
                    )
                }

                // This badge needs both the experiment flag and isAvailable. For example, an
                // available tutor with the experiment off gets no badge here but still shows the
                // ONLINE avatar status.
                if (state.newBadgesExperimentActive && state.isAvailable) {
                    Badge(
                        text = stringResource(R.string.paid_trial_reservation_call_now_header),
                        modifier = Modifier.padding(bottom = Spacing.spacing100),
                        color = BadgeColor.Success,
                    )
                }

                // This badge uses hasAvailabilityNow, a separate flag from isAvailable, so it can
                // appear whatever the online status is.
                if (state.hasAvailabilityNow) {
                    Badge(
                        text = stringResource(R.string.open_lesson_times),
                        modifier = Modifier.padding(bottom = Spacing.spacing100),
                        color = BadgeColor.Light,
                    )
                }
            }

            // Description
            val description = fromHtmlToAnnotatedStringWithHighlight(state.description, state.highlightQuery)

            // The check is made on the converted text. If the HTML produces no visible characters,
            // both the divider and the text are skipped.
            if (description.isNotEmpty()) {
                Divider()
                // The fixed line height of 20sp keeps the number of lines, and so the card height
                // for a given maxLines, predictable.
                Text(
                    text = description,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = Typography.Size100.regular(),
                )
            }
        }
    }
}

/**
 * The preview renders the card with mockTutorProfile() and the default maxLines of 3.
 */
@Preview
@Composable
private fun TutorDiscoveryListItemPreview() {
    TutorDiscoveryListItemV3(state = mockTutorProfile())
}
