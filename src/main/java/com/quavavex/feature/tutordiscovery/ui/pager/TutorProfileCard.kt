/*
 * Renders one tutor's profile as a vertical card: a media box that shows an avatar placeholder
 * until tapped and then reveals a video player, followed by the name, rating and accent, badges, a
 * line-capped description, optional teaching style and languages sections, and a profile button.
 * All content and the button callback come from TutorProfileUiState. The only local state is
 * whether the video has been revealed. It is held with remember, so it resets whenever the card
 * leaves composition. The preview composes the card with mock data.
 */
package com.quavavex.feature.tutordiscovery.ui.pager

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.feature.tutordiscovery.ui.TutorProfileUiState
import com.quavavex.feature.tutordiscovery.ui.v3.mockTutorProfile
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.ProfileVideoAvatarPlaceholder
import com.quavavex.uicomponent.TutorRatingPill
import com.quavavex.uicomponent.VideoPlayer

/**
 * Shared line cap for the description and the teaching style text; anything longer is cut off with
 * an ellipsis.
 */
private const val MAX_LINES = 10

/**
 * Sections whose data is null or empty are left out entirely. autoPlay only matters after the user
 * has revealed the video, because the player is given false until then.
 */
@Composable
fun TutorProfileCard(
    uiState: TutorProfileUiState,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = true
) {
    // Starts false so the placeholder covers the media box. Only the placeholder's onVideoClick
    // sets it, always to true, and nothing sets it back, so a revealed video stays shown for as
    // long as this composition lives.
    val videoVisible = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.white)
            .padding(Spacing.spacing_20),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing_8),
        horizontalAlignment = Alignment.Start,
    ) {
        // The ratio 16 / 12f is 4:3, so a card whose content is 320dp wide gets a media box 240dp
        // tall.
        Box(
            modifier = Modifier
                .padding(bottom = Spacing.spacing_8)
                .fillMaxWidth()
                .aspectRatio(16 / 12f)
                .clip(RoundedCornerShape(CornerRounding.radius_medium))
                .background(color = Colors.black),
            contentAlignment = Alignment.Center,
        ) {
            // The player is composed whenever a URL exists, even while hidden at alpha 0, so it is
            // already laid out when revealed. Its autoPlay stays false until videoVisible is true.
            uiState.videoUrl?.let { url ->
                // always render VideoPlayer but change its opacity
                VideoPlayer(
                    uri = Uri.parse(url),
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (videoVisible.value) 1f else 0f),
                    autoPlay = videoVisible.value && autoPlay
                )
            }
            // The placeholder is emitted after the player, so it stacks on top of the transparent
            // player. With a null URL the first condition keeps it shown for good. A click still
            // flips videoVisible, but that changes nothing on screen.
            if (uiState.videoUrl == null || !videoVisible.value) {
                ProfileVideoAvatarPlaceholder(
                    uiState.avatarUrl,
                    Modifier.fillMaxSize(),
                    false,
                    onVideoClick = { videoVisible.value = true },
                )
            }
        }

        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,) {
            Text(text = uiState.displayName, style = Typography.Size300.bold())
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_8), verticalAlignment = Alignment.CenterVertically) {
            TutorRatingPill(uiState.percentPositiveReviews)
            // The accent icon and text appear only when an accent is present. The icon has a null
            // content description because the text next to it carries the meaning.
            uiState.accent?.let {
                Icon(
                    painter = painterResource(id = R.drawable.ic_speaking_interstitial),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Colors.gray700,
                )
                Text(text = it, color = Colors.gray800, style = Typography.Size100.regular())
            }
        }
        // Skipped when empty so that an empty row does not add an extra spacedBy gap to the
        // column.
        if (uiState.badges.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_8), verticalAlignment = Alignment.CenterVertically) {
                uiState.badges.forEach { badge ->
                    Badge(text = badge, style = Typography.Size100.regular(), color = BadgeColor.Light)
                }
            }
        }
        // This spacer's height is added on top of the column's own spacing between items, giving
        // the description a larger gap above it.
        Spacer(Modifier.height(Spacing.spacing_8))
        Text(
            text = uiState.description,
            overflow = TextOverflow.Ellipsis,
            style = Typography.Size300.regular(),
            maxLines = MAX_LINES
        )

        // The teaching style section is shown only when present. Its label string is reused as the
        // icon's content description.
        uiState.teachingStyle?.let {
            Spacer(Modifier.height(Spacing.spacing_8))
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_8), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = com.quavavex.legacycommon.R.drawable.ic_resume),
                    contentDescription = stringResource(id = R.string.teaching_style),
                    tint = Colors.gray700
                )
                Text(text = stringResource(id = R.string.teaching_style), style = Typography.Size300.bold())
            }
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                style = Typography.Size300.regular(),
                maxLines = MAX_LINES
            )
        }

        if (uiState.languages.isNotEmpty()) {
            Spacer(Modifier.height(Spacing.spacing_8))
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_8), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = com.quavavex.legacycommon.R.drawable.ic_world),
                    contentDescription = stringResource(id = R.string.languages),
                    tint = Colors.gray700
                )
                Text(text = stringResource(id = R.string.languages), style = Typography.Size300.bold())
            }
            // A FlowRow wraps a long language list onto more lines. Each badge's bottom padding
            // separates the wrapped lines, since the vertical arrangement adds no spacing of its
            // own.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_8),
                verticalArrangement = Arrangement.Center
            ) {
                uiState.languages.forEach {
                    Badge(it, Modifier.padding(bottom = Spacing.spacing_4), Typography.Size100.regular(), BadgeColor.Light)
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // loggedOnClick wraps uiState.onProfileClicked with the PROFILE_BUTTON logging tag, so
            // presses of this button are tagged separately from other clicks.
            Button(
                text = stringResource(id = R.string.view_tutor_profile),
                color = ButtonColor.Secondary,
                onClick = loggedOnClick(tag = LoggingTags.PROFILE_BUTTON, onClick = uiState.onProfileClicked),
                size = ButtonSize.Small,
            )
        }
    }
}

/**
 * Shows the card with mock profile data and autoPlay on. The video still stays hidden until the
 * placeholder is clicked.
 */
@Composable
@Preview
fun TutorProfilePreview() {
    TutorProfileCard(mockTutorProfile(), autoPlay = true)
}
