/*
 * Draws a tutor summary card in Jetpack Compose from one TutorCardUiState. The header shows the
 * name, an optional rating row, a location row and an optional start-year row, with the avatar in
 * the top-end corner. An optional highlights box lists badges, and a full-width start-lesson
 * button closes the card. TutorCard holds no state of its own: it reads everything from uiState
 * and hands back only the tutor id through onStartLessonClicked. TutorBadge draws one highlight
 * row and runs once per badge, and TutorCardPreview feeds sample state into TutorCard.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.legacycommon.model.TutorRating
import com.quavavex.feature.onboarding.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography

/**
 * The callback defaults to a no-op so callers such as the preview can leave it out; a click passes
 * uiState.tutorId, so callers learn which tutor was picked from that id string alone.
 */
@Composable
fun TutorCard(
    modifier: Modifier = Modifier,
    uiState: TutorCardUiState,
    onStartLessonClicked: (String) -> Unit = {},
) {
    // The same shape value goes to both the border and the Card, so the 1dp outline follows the
    // 12dp corners the Card clips to; two different shapes would leave the border corners out of
    // line with the card.
    val cardBorder = BorderStroke(1.dp, Colors.color_base_gray_200)
    val shape = RoundedCornerShape(12.dp)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(border = cardBorder, shape = shape),
        shape = shape,
    ) {
        Column(modifier = Modifier.padding(24.dp)) {
            // avatar + name + rating + details
            Box(modifier = Modifier.fillMaxWidth()) {
                // A Box overlays its children rather than placing them in a row, so the avatar and
                // the text column are positioned by alignment alone: avatar at top-end, text at
                // top-start.
                Avatar(
                    imageUrlString = uiState.avatarUrl,
                    avatarSize = AvatarSize.Large,
                    fallbackRes = R.drawable.avatar_placeholder,
                    showBorder = true,
                    modifier = Modifier.align(alignment = Alignment.TopEnd),
                )
                Column(
                    modifier = Modifier.align(alignment = Alignment.TopStart),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = uiState.name,
                        style = Typography { size500.bold },
                        color = Colors.color_base_gray_800,
                    )
                    // This 4dp spacer adds to the Column's 8dp spacedBy, so the name and the
                    // rating row end up 12dp apart.
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The star, value, bullet and review count appear only when tutorRating is
                        // non-null and getDisplayValue returns a non-null string; otherwise the
                        // Row is still emitted, just empty.
                        uiState.tutorRating?.getDisplayValue(TutorRating.DecimalPlace.TENTHS)
                            ?.let { rating ->
                                Icon(
                                    painter = painterResource(R.drawable.ic_star_filled),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = Colors.color_base_yellow_700, // TODO need accessibility description
                                )
                                Text(
                                    text = rating,
                                    style = Typography { size100.default },
                                    color = Colors.color_base_gray_800,
                                )
                                Text(
                                    text = "\u2022", // TODO need accessibility description
                                    style = Typography { size100.default },
                                    color = Colors.color_base_gray_800,
                                )
                                // The review count is put into the review_count resource with
                                // String.format, which uses the device's default locale; in the
                                // preview, 214 fills the resource's placeholder.
                                Text(
                                    text = stringResource(R.string.review_count)
                                        .format(uiState.tutorRating.numReviews),
                                    style = Typography { size100.default },
                                    color = Colors.color_base_gray_800,
                                )
                            }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The location icon is a resource id taken from state, unlike the fixed
                        // star and calendar icons, so each tutor's location can bring its own
                        // image.
                        Image(
                            painter = painterResource(uiState.locationIconRes),
                            contentDescription = null, // TODO need accessibility description
                            modifier = Modifier.size(16.dp),
                        )
                        Text(
                            text = uiState.location,
                            style = Typography { size100.default },
                            color = Colors.color_base_gray_800,
                        )
                    }
                    // startYear is a String; null drops the whole calendar row, and a value such
                    // as the preview's "2020" is formatted into onboarding_choose_tutor_since.
                    uiState.startYear?.let { year ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_calendar),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Colors.color_base_gray_800,
                            )
                            val enrolledSince =
                                stringResource(R.string.onboarding_choose_tutor_since).format(year)
                            Text(
                                text = enrolledSince,
                                style = Typography { size100.default },
                                color = Colors.color_base_gray_800,
                            )
                        }
                    }
                }
            }
            // This 12dp gap always separates the header from what follows, whether that is the
            // highlights section or the button.
            Spacer(modifier = Modifier.height(12.dp))
            // The heading, the badge box and the trailing 12dp spacer all sit inside this check,
            // so an empty badge list adds no heading and no extra gap before the button.
            if (uiState.badges.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.highlights),
                    style = Typography { size300.bold },
                    color = Colors.color_base_gray_800,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Clip, background and border all use the same 6dp corner radius, so the gray fill
                // and the outline share one rounded edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(Colors.color_base_gray_100)
                        .border(
                            border = BorderStroke(1.dp, Colors.color_base_gray_200),
                            shape = RoundedCornerShape(6.dp),
                        ),
                ) {
                    // A Divider follows every badge, including the last, so the final row ends
                    // with a divider line just inside the box's bottom border.
                    uiState.badges.forEach { badge ->
                        TutorBadge(uiState = badge)
                        Divider(
                            color = Colors.color_base_gray_200,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            // The button's onClick reads uiState.tutorId when it is tapped, so it reports the id
            // from the state passed in the latest composition.
            Button(
                title = stringResource(R.string.start_lesson), // TODO better accessibility desc
                size = ButtonSize.Medium,
                color = ButtonColor.Primary,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onStartLessonClicked(uiState.tutorId) },
            )
        }
    }
}

/**
 * The caller's modifier comes first and the 16dp padding is added after it, so any size or
 * background the caller sets covers the padded area.
 */
@Composable
fun TutorBadge(
    modifier: Modifier = Modifier,
    uiState: TutorCardUiState.TutorBadge,
) {
    Row(
        modifier = modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(uiState.iconRes),
            contentDescription = null, // TODO create descriptions for a11y
            modifier = Modifier.size(16.dp),
            tint = Colors.color_base_gray_800,
        )
        Text(
            text = uiState.title,
            style = Typography { size100.default },
            color = Colors.color_base_gray_800,
        )
    }
}

/**
 * The sample uses an empty tutorId and a null avatarUrl, and two identical badges, so the divider
 * between entries shows up in the preview.
 */
@Preview
@Composable
fun TutorCardPreview() {
    val uiState = TutorCardUiState(
        tutorId = "",
        name = "Testy Tutor",
        avatarUrl = null,
        tutorRating = TutorRating(rating = 4.2F, numReviews = 214),
        locationIconRes = R.drawable.ic_flag_usa,
        location = "United States",
        startYear = "2020",
        badges = listOf(
            TutorCardUiState.TutorBadge(
                iconRes = R.drawable.ic_chat,
                title = "1,000+ chats",
            ),
            TutorCardUiState.TutorBadge(
                iconRes = R.drawable.ic_chat,
                title = "1,000+ chats",
            ),
        ),
    )

    // No click handler is passed, so the default no-op runs when the preview button is tapped.
    TutorCard(uiState = uiState)
}
