/*
 * Shows a scrolling list of tutor cards and lays out each card. TutorDiscoveryList wraps a
 * LazyColumn in SyntaxTheme and passes each TutorProfileUiState to TutorDiscoveryListItem. Each
 * card has a favorite toggle, an avatar with the name, accent and rating, a row of badges, and an
 * optional HTML description cut off after a line limit. Taps on the card and on the favorite
 * button go to callbacks on the ui state, each wrapped by loggedOnClick with its own logging tag.
 * The favorite flag is kept as local state, seeded from the ui state.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.tutordiscovery.ui.v3.mockTutorProfile
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.TutorRatingPill
import com.quavavex.uicomponent.badge.BadgePro
import com.quavavex.uicomponent.utils.fromHtmlToAnnotatedStyleString

import kotlinx.collections.immutable.ImmutableList

/**
 * Default line limit for a card's description, used by both composables unless the caller passes
 * maxLinesPerCard.
 */
const val MAX_LINES = 3
private const val MAX_BADGE_COUNT = 6

@Composable
fun TutorDiscoveryList(
    tutorProfiles: ImmutableList<TutorProfileUiState>,
    modifier: Modifier = Modifier,
    maxLinesPerCard: Int = MAX_LINES,
    state: LazyListState = rememberLazyListState(),
) = SyntaxTheme {
    // The horizontal padding applies to the whole list, so every card is inset by the same amount
    // and cards are spaced apart vertically.
    LazyColumn(
        state = state,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        modifier = modifier.padding(horizontal = Spacing.spacing400),
    ) {
        // Items are keyed by tutorId so each card keeps its identity and remembered state when the
        // list reorders; LazyColumn requires keys to be unique, so two profiles with the same
        // tutorId would fail. A null contentType puts every item in the same reuse group.
        items(
            count = tutorProfiles.size,
            key = { tutorProfiles[it].tutorId },
            contentType = { null },
        ) {
            // animateItem lets a card animate to its new position, which works because the items
            // are keyed.
            TutorDiscoveryListItem(
                uiState = tutorProfiles[it],
                modifier = Modifier.animateItem(),
                maxLinesPerCard = maxLinesPerCard,
            )
        }
    }
}

@Composable
fun TutorDiscoveryListItem(
    uiState: TutorProfileUiState,
    modifier: Modifier = Modifier,
    maxLinesPerCard: Int = MAX_LINES,
) {
    // The whole card is one click target that logs under TUTOR_PROFILE_CARD before running
    // onProfileClicked. Card stacks the Box and the Column below, so the favorite button is drawn
    // over the top-right corner of the content.
    Card(
        backgroundColor = Colors.White,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp,
        modifier = modifier.fillMaxWidth()
            .clickable(onClick = loggedOnClick(LoggingTags.TUTOR_PROFILE_CARD, onClick = uiState.onProfileClicked)),

    ) {
        Box(
            contentAlignment = Alignment.TopEnd,
            modifier = Modifier.padding(Spacing.spacing100),
        ) {
            // remember has no key, so uiState.isFavorite is read only the first time this card is
            // composed; after that only the button's own toggles change it.
            var isFavorite by remember {
                mutableStateOf(uiState.isFavorite)
            }
            val favoriteIconRes =
                if (isFavorite) {
                    uiState.isBookmarkedResId
                } else {
                    uiState.isNotBookmarkedResId
                }
            // The click flips the local flag first and then reports the new value, so going from
            // false to true calls onFavoriteClicked(true) and the icon switches to
            // isBookmarkedResId right away.
            IconButton(
                iconRes = favoriteIconRes,
                color = IconButtonColor.Tertiary,
                onClick = loggedOnClick(onClick = {
                    isFavorite = !isFavorite
                    uiState.onFavoriteClicked(isFavorite)
                }, tag = LoggingTags.FAVORITE_BUTTON),
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            modifier = Modifier.padding(all = Spacing.spacing400),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                modifier = Modifier.height(IntrinsicSize.Min),
            ) {
                Avatar(
                    imageUrl = uiState.avatarUrl,
                    status = if (uiState.isAvailable) AvatarStatus.ONLINE else null,
                    size = AvatarSize.Large,
                )

                Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                    // The end padding keeps a long name from running under the favorite button
                    // drawn over this corner.
                    Text(
                        text = uiState.displayName,
                        style = Typography.Size300.bold(),
                        modifier = Modifier.padding(end = Spacing.spacing700),
                    )
                    // The accent row is left out entirely when accent is null.
                    if (uiState.accent != null) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speaking_interstitial),
                                contentDescription = null,
                                modifier = Modifier.size(size = 16.dp),
                                tint = SyntaxTheme.colors.textSecondary,
                            )
                            Text(
                                text = uiState.accent,
                                modifier = Modifier.padding(start = Spacing.spacing300),
                                color = SyntaxTheme.colors.textSecondary,
                                style = Typography.Size100.regular(),
                            )
                        }
                    }
                    TutorRatingPill(uiState.percentPositiveReviews)
                }
            }
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.Center,
            ) {
                // Each badge has its own condition. The call-now badge needs both the experiment
                // flag and isAvailable, while the open-times badge depends only on
                // hasAvailabilityNow. For example, with the experiment on, isAvailable false and
                // hasAvailabilityNow true, only the open-times badge shows, plus the pro badge if
                // showProBadge is set.
                if (uiState.showProBadge) {
                    BadgePro()
                }
                if (uiState.newBadgesExperimentActive) {
                    if (uiState.isAvailable) {
                        Badge(
                            stringResource(id = R.string.paid_trial_reservation_call_now_header),
                            modifier = Modifier.padding(bottom = Spacing.spacing100),
                            color = BadgeColor.Success,
                        )
                    }
                }
                if (uiState.hasAvailabilityNow) {
                    Badge(
                        stringResource(id = R.string.open_lesson_times),
                        modifier = Modifier.padding(bottom = Spacing.spacing100),
                        color = BadgeColor.Light,
                    )
                }
            }
            // When the experiment flag is on, the description is hidden. Otherwise the HTML is
            // converted to styled text and cut off with an ellipsis after maxLinesPerCard lines.
            if (!uiState.removeIntroBlurbExperimentActive) {
                Text(
                    text = fromHtmlToAnnotatedStyleString(uiState.description),
                    maxLines = maxLinesPerCard,
                    overflow = TextOverflow.Ellipsis,
                    style = Typography.Size200.regular(),
                )
            }
        }
    }
}

/**
 * Preview of one card built from mockTutorProfile, using the default modifier and line limit.
 */
@Preview
@Composable
private fun TutorDiscoveryListItemPreview() {
    TutorDiscoveryListItem(
        mockTutorProfile(),
    )
}
