/*
 * Renders one tutor recommendation card: a full-width avatar/video placeholder on top, then a row
 * with the tutor's name, accent, rating pill and start year beside a small status avatar, and a
 * full-width profile button at the bottom. The placeholder and the button both send the tutor id
 * to onItemClicked. When name, accent or start year is null, its line is left out. Two preview
 * composables build sample states, one with a rating and availability and one with a null rating.
 */
package com.quavavex.feature.home.tutorrecommendation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.ProfileVideoAvatarPlaceholder
import com.quavavex.uicomponent.TutorRatingPill

/**
 * onItemClicked defaults to a no-op, so the previews can render without passing a handler.
 */
@Composable
fun TutorRecommendationPagerItem(
    state: TutorPagerUiState,
    modifier: Modifier = Modifier,
    onItemClicked: (String) -> Unit = {},
) {
    // Elevation is zero, so the card's outline comes only from the 1dp gray200 border, with no
    // shadow.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        border = BorderStroke(1.dp, Colors.gray200),
        elevation = 0.dp,
    ) {
        // spacedBy puts spacing500 between the three children: the image, the info row and the
        // button.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing500)
        ) {
            // The image has a fixed height of 200dp and clips only its top corners to
            // radius_medium. This lets it follow the card's rounded top while its bottom edge
            // stays square against the content below.
            ProfileVideoAvatarPlaceholder(
                imageUrl = state.avatarUrl,
                modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(topStart = CornerRounding.radius_medium, topEnd = CornerRounding.radius_medium)),
                onClick = { onItemClicked(state.tutorId) },
            )
            // The arguments are positional, so they fill Row's horizontalArrangement and
            // verticalAlignment in that order. Top alignment keeps the avatar level with the first
            // line of text.
            Row(
                modifier = Modifier.padding(horizontal = Spacing.spacing400),
                Arrangement.spacedBy(Spacing.spacing400),
                Alignment.Top
            ) {
                // weight(1f) gives the text column whatever width the avatar leaves. Because of
                // this, a long name is cut by ellipsis and does not push the avatar out of the
                // row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)
                ) {
                    // With maxLines = 1 and Ellipsis, the long sample name in the previews is cut
                    // to a single line.
                    state.name?.let {
                        Text(
                            text = it,
                            color = Colors.gray900,
                            style = Typography.Heading400.bold(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(
                            Spacing.spacing300,
                        ),
                    ) {
                        // The speaking icon is drawn even when accentStringResId is null, so the
                        // row can show only the icon. A null contentDescription makes the icon
                        // decorative for accessibility.
                        Icon(
                            painterResource(id = R.drawable.ic_speaking_interstitial),
                            null,
                            modifier = Modifier.size(16.dp),
                            tint = Colors.gray700,
                        )
                        state.accentStringResId?.let {
                            Text(
                                text = stringResource(it),
                                color = Colors.gray800,
                                style = Typography.Size100.regular(),
                            )
                        }
                    }
                    // percentPositiveReviews goes in unchanged, including null, as the second
                    // preview passes.
                    TutorRatingPill(
                        percent = state.percentPositiveReviews,
                    )
                    // The whole row, icon included, appears only when startYear is non-null.
                    state.startYear?.let { startYear ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(
                                Spacing.spacing300,
                            ),
                        ) {
                            Icon(
                                painterResource(id = com.quavavex.legacycommon.R.drawable.ic_today_black_24dp),
                                null,
                                modifier = Modifier.size(16.dp),
                                tint = Colors.gray700,
                            )
                            // The resource string is used as a format pattern with startYear as
                            // its one argument. For example, "2010" from the preview is placed
                            // into the string's placeholder.
                            Text(
                                text = stringResource(R.string.onboarding_choose_tutor_since).format(startYear),
                                color = Colors.gray800,
                                style = Typography.Size100.regular(),
                            )
                        }
                    }
                }
                // The status is ONLINE only when isAvailable is true; otherwise no status is
                // passed.
                Avatar(
                    size = AvatarSize.Medium,
                    url = state.avatarUrl,
                    drawableRes = com.quavavex.uicomponent.R.drawable.avatar_placeholder,
                    status = if (state.isAvailable) AvatarStatus.ONLINE else null,
                )
            }
            // This uses the same callback and tutorId as the image click, so both targets lead to
            // the same action.
            Button(
                text = stringResource(R.string.see_profile_button),
                color = ButtonColor.Secondary,
                size = ButtonSize.Small,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400),
                onClick = { onItemClicked(state.tutorId) }
            )
        }
    }
}

@Composable
fun TutorRecommendationPagerItemPreview() {
    // The sample has a 95 percent rating and isAvailable = true, so the avatar shows the ONLINE
    // status.
    TutorRecommendationPagerItem(
        state = TutorPagerUiState(
            tutorId = "1",
            name = "VaundrahA ASDJFKLAAaaaaaaaa",
            avatarUrl = "",
            percentPositiveReviews = 95,
            accentStringResId = R.string.uscanada_accent,
            flagResId = R.drawable.ic_flag_usa,
            startYear = "2010",
            isAvailable = true,
        )
    )
}

@Composable
fun NewTalentTutorRecommendationPagerItemPreview() {
    // percentPositiveReviews is null here, and isAvailable is left to TutorPagerUiState's own
    // default.
    TutorRecommendationPagerItem(
        state = TutorPagerUiState(
            tutorId = "1",
            name = "VaundrahA ASDJFKLAAaaaaaaaa",
            avatarUrl = "",
            percentPositiveReviews = null,
            accentStringResId = R.string.uscanada_accent,
            flagResId = R.drawable.ic_flag_usa,
            startYear = "2010",
        )
    )
}
