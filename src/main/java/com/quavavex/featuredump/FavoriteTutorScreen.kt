/*
 * Shows the user's saved tutors as a column of cards, choosing between a spinner, an empty state
 * and a scrolling list from the fields of FavoriteTutorUiState. FavoriteTutorScreen picks the
 * branch and passes each tutor's fields, along with the two click callbacks, to
 * TutorDiscoveryListItem, which draws one card. A tap on a card sends its tutorId to onTutorClick,
 * and a tap on its bookmark button sends it to onFavoriteClicked. The screen keeps no state of its
 * own: everything comes from uiState and the callbacks. A preview renders it with one sample
 * tutor.
 */
package com.quavavex.featuredump

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.featuredump.viewmodel.FavoriteTutorUiState
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

@Composable
fun FavoriteTutorScreen(
    modifier: Modifier = Modifier,
    uiState: FavoriteTutorUiState,
    onViewTutorsClick: () -> Unit,
    onTutorClick: (tutorId: String) -> Unit,
    onFavoriteClicked: (tutorId: String) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The branches are tested in order, so isLoading wins even when tutorList already has
        // entries. The empty-state screen appears only once loading has finished and the list is
        // empty.
        when {
            uiState.isLoading -> {
                QuavavexProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    size = 48.dp,
                )
            }

            uiState.tutorList.isEmpty() -> {
                FavoriteTutorEmptyScreen(
                    modifier = Modifier,
                    onViewTutorsClick = onViewTutorsClick,
                )
            }

            else -> {
                LazyColumn {
                    itemsIndexed(
                        items = uiState.tutorList,
                        key = { _, item -> item.tutorId },
                    ) { index, tutor ->
                        HeightSpacer(Spacing.spacing400)

                        TutorDiscoveryListItem(
                            tutorId = tutor.tutorId,
                            avatarUrl = tutor.avatarUrl,
                            displayName = tutor.displayName,
                            accent = tutor.accent,
                            isAvailable = tutor.isAvailable,
                            description = tutor.intro.orEmpty(),
                            modifier = Modifier.padding(horizontal = Spacing.spacing400),
                            onTutorClick = onTutorClick,
                            onFavoriteClicked = onFavoriteClicked,
                        )

                        // Each item adds a spacing400 gap above its card, and only the last item
                        // adds one below. Three tutors therefore get four gaps: one above each
                        // card and one after the final card.
                        if (index == uiState.tutorList.lastIndex) {
                            HeightSpacer(Spacing.spacing400)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TutorDiscoveryListItem(
    tutorId: String,
    avatarUrl: String?,
    displayName: String,
    accent: String,
    isAvailable: Boolean,
    description: String,
    modifier: Modifier = Modifier,
    onTutorClick: (tutorId: String) -> Unit,
    onFavoriteClicked: (tutorId: String) -> Unit,
) {
    // The clickable modifier covers the whole card, so a tap anywhere outside the bookmark button
    // opens the tutor through onTutorClick.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onTutorClick(tutorId) },
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        // This Box and the Column below are both direct content of the Card, so they overlap.
        // TopEnd pins the bookmark button to the card's top-right corner, above the tutor's
        // details.
        Box(
            modifier = Modifier.padding(Spacing.spacing100),
            contentAlignment = Alignment.TopEnd,
        ) {
            // The button fires onFavoriteClicked with this card's tutorId. What that does to the
            // saved list is left to the caller.
            IconButton(
                icon = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_bookmarked),
                color = IconButtonColor.Tertiary,
                onClick = { onFavoriteClicked(tutorId) },
            )
        }

        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.Top,
            ) {
                Avatar(
                    size = AvatarSize.Large,
                    url = avatarUrl,
                    status = if (isAvailable) AvatarStatus.ONLINE else null,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                ) {
                    Text(
                        text = displayName,
                        modifier = Modifier.padding(end = Spacing.spacing700),
                        style = Typography.Size300.bold(),
                    )
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(id = com.quavavex.common.R.drawable.ic_speaking_interstitial),
                            contentDescription = null,
                            tint = SyntaxTheme.colors.textSecondary,
                        )
                        Text(
                            modifier = Modifier.padding(start = Spacing.spacing300),
                            text = accent,
                            color = SyntaxTheme.colors.textSecondary,
                            style = Typography.Size100.regular(),
                        )
                    }
                }
            }
            // The intro is cut at TUTOR_INTRO_MAX_LINES lines and ends with an ellipsis, so cards
            // stay close in height whatever the intro's length.
            Text(
                text = description,
                color = SyntaxTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = TUTOR_INTRO_MAX_LINES,
                style = Typography.Size100.paragraph(),
            )
        }
    }
}

@QuavavexAllPreviews
@Composable
fun FavoriteTutorScreenPreview() {
    // With isLoading false and one tutor in the list, the preview always reaches the list branch
    // and draws a single card.
    FavoriteTutorScreen(
        modifier = Modifier.background(Colors.gray100),
        uiState = FavoriteTutorUiState(
            isLoading = false,
            tutorList = persistentListOf(
                SavedTutor(
                    tutorId = "",
                    displayName = "Tutor",
                    avatarUrl = "",
                    isAvailable = false,
                    accent = "US Accent",
                    intro = SampleStrings.PARAGRAPH,
                )
            ),
        ),
        onViewTutorsClick = { },
        onTutorClick = { },
        onFavoriteClicked = { },
    )
}

/**
 * This is the line limit for the intro text in every tutor card.
 */
private const val TUTOR_INTRO_MAX_LINES = 3
