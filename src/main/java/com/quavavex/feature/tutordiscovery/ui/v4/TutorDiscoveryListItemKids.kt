/*
 * Renders one tutor search result as a white, rounded card: a video preview on top, then a padded
 * column with the tutor's statistics and a row of actions. TutorDiscoveryListItemKids reads
 * everything from a single TutorProfileUiState and hands its fields down to TutorVideoView,
 * TutorStatisticsKids and TutorCardCTAKids. tutorSearchId and index are passed unchanged to every
 * child, so each logged click carries the same search context. Both the whole card and the "see
 * profile" button lead to onProfileClicked, each logged under its own tag, while the bookmark
 * button asks the caller to flip the favorite state.
 */
package com.quavavex.feature.tutordiscovery.ui.v4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.feature.tutordiscovery.ui.TutorProfileUiState
import com.quavavex.feature.tutordiscovery.ui.v3.mockTutorProfile
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.TutorStatusType

/**
 * tutorSearchId and index are optional and only feed logging metadata and child views; the layout
 * does not depend on them.
 */
@Composable
fun TutorDiscoveryListItemKids(
    uiState: TutorProfileUiState,
    modifier: Modifier = Modifier,
    tutorSearchId: String? = null,
    index: Int? = null
) {
    // The caller's modifier comes before fillMaxWidth and clickable, so any padding it adds lies
    // outside the tappable area. A tap anywhere not consumed by an inner button logs
    // TUTOR_LIST_ITEM_PROFILE_CARD with the tutor id, search id and index, and then runs
    // onProfileClicked.
    Card(
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = loggedOnClick(
                    tag = LoggingTags.TUTOR_LIST_ITEM_PROFILE_CARD,
                    metadata = LoggingMetadata()
                        .tutorId(uiState.tutorId)
                        .tutorSearchId(tutorSearchId)
                        .index(index),
                    onClick = uiState.onProfileClicked
                )
            ),
        colors = CardDefaults.cardColors(
            containerColor = Colors.white
        )
    ) {
        // The video sits outside the padded column, so it spans the card's full width with no
        // horizontal inset.
        TutorVideoView(
            videoUrl = uiState.videoUrl,
            placeholderImageUrl = uiState.videoPlaceholderImageUrl,
            tutorSearchId = tutorSearchId,
            tutorId = uiState.tutorId,
            index = index,
        )
        Column(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing500,
                vertical = Spacing.spacing400,
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            // highlightQuery is passed as the query, and hasAvailabilityNow decides whether open
            // lesson times are shown.
            TutorStatisticsKids(
                tutorName = uiState.displayName,
                highlightable = uiState.localizedAccent,
                flagRes = uiState.accentFlagResId,
                rating = uiState.percentPositiveReviews,
                lessonCount = uiState.totalLessons,
                modifier = Modifier.fillMaxWidth(),
                query = uiState.highlightQuery,
                showOpenLessonTimes = uiState.hasAvailabilityNow
            )

            // onProfileClicked is the same callback the card's own click uses, so the button and
            // the card surface open the same profile but log under different tags.
            TutorCardCTAKids(
                isFavorite = uiState.isFavorite,
                bookmarkedResId = uiState.isBookmarkedResId,
                notBookmarkedResId = uiState.isNotBookmarkedResId,
                onFavoriteClicked = uiState.onFavoriteClicked,
                onProfileClicked = uiState.onProfileClicked,
                tutorSearchId = tutorSearchId,
                tutorId = uiState.tutorId,
                index = index
            )
        }
    }
}

@Composable
fun TutorCardCTAKids(
    isFavorite: Boolean,
    bookmarkedResId: Int,
    notBookmarkedResId: Int,
    onFavoriteClicked: (Boolean) -> Unit = {},
    onProfileClicked: () -> Unit = {},
    tutorSearchId: String? = null,
    tutorId: String? = null,
    index: Int? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400)
    ) {
        // weight(1f) lets the button take all of the row's width left over after the icon button
        // and the spacing.
        Button(
            text = stringResource(R.string.see_profile_button),
            modifier = Modifier.weight(1f),
            color = ButtonColor.Secondary,
            size = ButtonSize.Medium,
            onClick = loggedOnClick(
                tag = LoggingTags.TUTOR_LIST_ITEM_SEE_PROFILE_BUTTON,
                metadata = LoggingMetadata()
                    .tutorSearchId(tutorSearchId)
                    .tutorId(tutorId)
                    .index(index),
                onClick = onProfileClicked
            )
        )

        Box(
            contentAlignment = Alignment.TopEnd,
            modifier = Modifier.padding(Spacing.spacing100)
        ) {
            // The icon follows the current state, and a click requests the opposite. For example,
            // when isFavorite is true the bookmarked icon shows and onFavoriteClicked(false) is
            // called. The icon changes only after the caller passes in a new isFavorite value.
            IconButton(
                iconRes = if (isFavorite) bookmarkedResId else notBookmarkedResId,
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = loggedOnClick(
                    tag = LoggingTags.TUTOR_LIST_ITEM_BOOKMARK_TUTOR_BUTTON,
                    metadata = LoggingMetadata()
                        .tutorSearchId(tutorSearchId)
                        .tutorId(tutorId)
                        .index(index),
                    onClick = { onFavoriteClicked(!isFavorite) }
                )
            )
        }
    }
}

/**
 * Only tutorStatusType is overridden; every other field comes from mockTutorProfile, and the
 * optional logging arguments stay null.
 */
@Preview
@Composable
private fun TutorDiscoveryListItemSeeProfilePreview() {
    TutorDiscoveryListItemKids(
        uiState = mockTutorProfile().copy(tutorStatusType = TutorStatusType.SeeProfile())
    )
}
