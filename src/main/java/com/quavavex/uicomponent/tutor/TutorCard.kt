/*
 * Renders a tutor profile card from a TutorCardUiState: a header with the name, rating pill and
 * optional location and start-year rows beside an avatar pinned to the top end, then an optional
 * highlights box of badges, then an optional full-width call-to-action button. Data flows one way:
 * every displayed value comes from the state, and the only event sent out is onTutorClick, which
 * receives state.tutorId when the button is pressed. TutorBadge draws one highlight row and is
 * called once per badge. TutorCardPreview builds a sample state for the IDE preview.
 */
package com.quavavex.uicomponent.tutor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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

import com.quavavex.common.R as CommonR
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.TutorRatingPill

import kotlinx.collections.immutable.persistentListOf

/**
 * Which sections appear depends on the state. The location row needs a non-null, non-empty
 * location. The start-year row needs a non-null startYear. Highlights need at least one badge. The
 * button needs a non-null ctaText.
 */
@Composable
fun TutorCard(
    state: TutorCardUiState,
    modifier: Modifier = Modifier,
    onTutorClick: (String) -> Unit = {},
){
    // The border modifier and the card's shape use the same RoundedCornerShape, so the outline
    // follows the rounded corners. Changing only one of them makes the outline and the card edge
    // disagree at the corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, Colors.gray200),
                shape = RoundedCornerShape(CornerRounding.radius_medium)
            ),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.spacing500),
            horizontalAlignment = Alignment.Start
        ) {
            // The Box layers the avatar and the text column in the same space. The avatar is
            // aligned TopEnd and the column TopStart, so they overlap unless a child reserves room
            // for the avatar.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Avatar(
                    modifier = Modifier.align(Alignment.TopEnd),
                    size = AvatarSize.Large,
                    url = state.avatarUrl,
                    drawableRes =  R.drawable.avatar_placeholder,
                    status = AvatarStatus.ONLINE
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.TopStart),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ){
                    // The end padding equals the large avatar's size plus 8dp, so the name wraps
                    // before it reaches the avatar. maxLines = 2 caps very long names like the one
                    // in the preview.
                    Text(
                        modifier = Modifier.padding(end = AvatarSize.Large.size + 8.dp),
                        text = state.name,
                        style = Typography.Heading400.bold(),
                        color = Colors.gray800,
                        maxLines = 2
                    )
                    // This spacer is itself a child of a column spaced by 8dp. The gap from the
                    // name to the rating pill is therefore 8 + 4 + 8 = 20dp.
                    Spacer(modifier = Modifier.height(4.dp))
                    TutorRatingPill(
                        percent = state.percentPositiveReviews,
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    )
                    // isNullOrEmpty hides the row both for a null location and for an empty
                    // string.
                    if(!state.location.isNullOrEmpty()){
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                            verticalAlignment = Alignment.CenterVertically,
                        ){
                            // This icon has an extra 2dp start padding that the calendar icon
                            // below does not have.
                            Icon(
                                modifier = Modifier
                                    .padding(start = 2.dp)
                                    .size(16.dp),
                                painter = painterResource(id = CommonR.drawable.ic_speaking_interstitial),
                                contentDescription = null,
                                tint = Colors.gray700

                            )
                            Text(
                                text = state.location,
                                style = Typography.Size100.regular(),
                                color = Colors.gray800
                            )
                        }
                    }

                    // The block runs only when startYear is non-null, and `it` is the year string.
                    state.startYear?.let {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                            verticalAlignment = Alignment.CenterVertically,
                        ){
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_calendar),
                                contentDescription = null,
                                tint = Colors.gray700
                            )
                            // String.format inserts the year into the localized resource. For
                            // example, a resource with a single %s and the year "2020" yields the
                            // text with 2020 substituted. A resource with more specifiers than
                            // arguments throws MissingFormatArgumentException.
                            val formattedString = String.format(
                                stringResource(CommonR.string.onboarding_choose_tutor_since),
                                it

                            )
                            Text(
                                text = formattedString,
                                style = Typography.Size100.regular(),
                                color = Colors.gray800

                            )
                        }
                    }
                }
            }

            // The check keeps an empty list from producing a bare "highlights" title and an empty
            // box.
            if(!state.badges.isEmpty()) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(CommonR.string.highlights),
                    style = Typography.Size300.bold(),
                    color = Colors.gray800,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // clip comes before background, so the gray fill is cut to the 6dp rounded
                // corners. The border uses the same 6dp shape.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(color = Colors.gray100)
                        .border(
                            border = BorderStroke(1.dp, Colors.gray200),
                            shape = RoundedCornerShape(6.dp)
                        ),
                    horizontalAlignment = Alignment.Start

                ) {
                    // A Divider follows every badge, including the last one, so the box ends with
                    // a divider under its final row.
                    state.badges.forEach {
                        TutorBadge(badge = it)
                        Divider()
                    }
                }
            }
            // The button appears only when ctaText is set, and its label is that text.
            // isSubmitting drives its loading state. The click handler passes tutorId, not the
            // label, to onTutorClick.
            state.ctaText?.let {
                Spacer(modifier = Modifier.height(24.dp))
                Button(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Medium,
                    loading = state.isSubmitting,
                    onClick = {
                        onTutorClick(state.tutorId)
                    }
                )
            }
        }
    }
}

/**
 * Draws one highlight as a 16dp icon and its title in a row with 8dp between them. The padding is
 * applied after the caller's modifier, so it adds 16dp on every side inside whatever the caller
 * sets.
 */
@Composable
fun TutorBadge(
    badge: TutorCardUiState.TutorBadge,
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = badge.iconRes),
            contentDescription = null,
            tint = Colors.gray800
        )
        Text(
            text = badge.title,
            style = Typography.Size100.regular(),
            color = Colors.gray800
        )
    }
}
/**
 * The repeated name runs past two lines, which shows the maxLines cap and the space kept for the
 * avatar. The two badges show the divider between rows and after the last one. Because avatarUrl
 * is null, the Avatar gets only the placeholder drawable resource.
 */
@Preview
@Composable
fun TutorCardPreview() {
    TutorCard(
        state = TutorCardUiState(
            tutorId = "",
            startYear = "2020",
            name = "Testy Tutor Testy Tutor Testy Tutor Testy Tutor Testy Tutor",
            avatarUrl = null,
            percentPositiveReviews = 95,
            location = "United States",
            ctaText = "Start Lesson",
            locationFlagIcon = CommonR.drawable.ic_flag_usa,
            badges = persistentListOf(
                TutorCardUiState.TutorBadge(
                    iconRes = R.drawable.ic_chat_tutor_card,
                    title = "1,000+ chats",
                ),
                TutorCardUiState.TutorBadge(
                    iconRes = R.drawable.ic_chat_tutor_card,
                    title = "1,000+ chats",
                )
            )
        )
    )
}
