/*
 * Renders the study-buddies block of the home screen as a vertical column: an all-caps header
 * followed by up to three cards, each shown only when its part of the ui state has something to
 * show. Invitations are gated on a pending-request count and titled with a pluralized string,
 * while the current-buddies and recently-met cards are gated on their avatar lists being
 * non-empty. Every card forwards taps to a callback carried in the state, so the section keeps no
 * state of its own. A private preview builds a sample state and draws the section over the theme
 * background.
 */
package com.quavavex.feature.home.studybuddies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentState
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.studybuddies.StudyBuddiesCard
import com.quavavex.uicomponent.studybuddies.StudyBuddiesCardSize
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap

/**
 * Card order is fixed as invitations, current buddies, then recently met; the header always
 * renders, so a state with zero requests and two empty avatar lists shows only the label.
 */
@Composable
fun StudyBuddiesSection(uiState: StudyBuddiesHomeCardUiState, modifier: Modifier = Modifier) {
  // The caller's modifier comes first and fillMaxWidth is chained after it; spacedBy only
  // separates children that are emitted, so hidden cards leave no gaps.
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(text = stringResource(R.string.study_buddies), style = Typography.Size000.allCaps())

    // The guard reads the count rather than invitationAvatarUrls, so a positive count with an
    // empty avatar list still shows the card, while zero or a negative count hides it.
    if (uiState.numOfPendingRequests > 0) {
      // The count is passed twice: once to select the plural form for the current locale and once
      // as the format argument, so a count of 2 picks the plural form and fills in 2.
      val title =
        pluralStringResource(
          R.plurals.num_of_pending_requests_header,
          uiState.numOfPendingRequests,
          uiState.numOfPendingRequests,
        )
      // Only this card gets a badge, which sets it apart from the other two cards.
      StudyBuddiesCard(
        text = title,
        avatarUrls = uiState.invitationAvatarUrls,
        badge = stringResource(R.string.invites),
        size = StudyBuddiesCardSize.Large,
        onClick = uiState.onInvitationsClick,
      )
    }

    // Unlike the invitations card, visibility here depends on the avatar list itself, so there is
    // no separate count that could disagree with it.
    if (uiState.studyBuddiesAvatarUrls.isNotEmpty()) {
      val title = stringResource(R.string.your_study_buddies)
      StudyBuddiesCard(
        text = title,
        avatarUrls = uiState.studyBuddiesAvatarUrls,
        size = StudyBuddiesCardSize.Large,
        onClick = uiState.onStudyBuddiesClick,
      )
    }
    // This card uses the Small size, while the two cards above use Large.
    if (uiState.recentlyMetAvatarUrls.isNotEmpty()) {
      val title = stringResource(R.string.recently_met)
      StudyBuddiesCard(
        text = title,
        avatarUrls = uiState.recentlyMetAvatarUrls,
        size = StudyBuddiesCardSize.Small,
        onClick = uiState.onRecentlyMetClick,
      )
    }
  }
}

@Composable
private fun StudyBuddiesSectionPreview() {
  // The screen-filling column painted with the theme background makes the preview show the cards
  // against the app's own background color.
  Column(
    modifier =
      Modifier.fillMaxSize()
        .background(color = SyntaxTheme.colors.background)
    ,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The sample state puts two entries under each of the three keys, and toImmutableMap converts
    // the mapOf result before it is handed to StudyBuddiesCardContentState.
    StudyBuddiesSection(
      uiState =
        StudyBuddiesHomeCardUiState(
          contentState = StudyBuddiesCardContentState(
              numOfPendingRequests = 2,
              studyBuddyItemsByState = mapOf(
                    StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE to
                      persistentListOf(
                        StudyBuddiesListItemUiState(
                          id = "1",
                          title = "John Doe",
                          avatarUrl = "https://example.com/avatar1.jpg",
                          subtitle = "Math",
                          state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                        ),
                        StudyBuddiesListItemUiState(
                          id = "1",
                          title = "John Doe",
                          avatarUrl = "https://example.com/avatar1.jpg",
                          subtitle = "Math",
                          state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                        ),
                      ),
                    StudyBuddiesListItemUiState.State.STUDY_BUDDY to
                      persistentListOf(
                        StudyBuddiesListItemUiState(
                          id = "1",
                          title = "John Doe",
                          avatarUrl = "https://example.com/avatar1.jpg",
                          subtitle = "Math",
                          state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                        ),
                        StudyBuddiesListItemUiState(
                          id = "1",
                          title = "John Doe",
                          avatarUrl = "https://example.com/avatar1.jpg",
                          subtitle = "Math",
                          state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                        ),
                      ),
                    StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT to
                      persistentListOf(
                        StudyBuddiesListItemUiState(
                          id = "1",
                          title = "John Doe",
                          avatarUrl = "https://example.com/avatar1.jpg",
                          subtitle = "Math",
                          state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                        ),
                        StudyBuddiesListItemUiState(
                          id = "1",
                          title = "John Doe",
                          avatarUrl = "https://example.com/avatar1.jpg",
                          subtitle = "Math",
                          state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                        ),
                      ),
                  )
                  .toImmutableMap(),
            ),
        )
    )
  }
}
