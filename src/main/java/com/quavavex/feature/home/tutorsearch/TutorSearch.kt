/*
 * Renders a tutor-search card as a left-aligned column of a decorative avatar strip, a bold title
 * and a SearchArea, spaced evenly by Spacing.spacing600. The card reads only the topics and three
 * callbacks from TutorSearchCardUiState and passes them straight to SearchArea, so taps and
 * searches are handled by whoever built the state. The preview builds a sample state from the
 * first eight search tokens and two tutor entries and draws it on a gray padded background.
 */
package com.quavavex.feature.home.tutorsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.domain.algolia.TutorSearchTokens
import com.quavavex.feature.home.R
import com.quavavex.feature.home.tutorrecommendation.SearchArea
import com.quavavex.feature.home.tutorrecommendation.TutorPagerUiState
import com.quavavex.feature.home.tutorrecommendation.TutorSearchCardUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
fun TutorSearch(uiState: TutorSearchCardUiState, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // contentDescription is null, so accessibility services treat the avatars as decoration.
        // requiredWidth and requiredHeight keep the image at 112 by 48 dp even when the parent
        // offers tighter constraints.
        Image(
            painter = painterResource(R.drawable.tutor_search_avatars),
            contentDescription = null,
            modifier = Modifier
                .requiredWidth(112.dp)
                .requiredHeight(48.dp),
        )
        // The title string comes from the common module's resources, not from this feature's R.
        Text(
            text = stringResource(id = com.quavavex.common.R.string.tutor_search_card_title),
            style = Typography.Size500.bold(),
            color = Colors.black,
        )
        // The card's explore-all action is wired to SearchArea's more slot, and tutorPagerUiStates
        // is not read anywhere in this card.
        SearchArea(
            topics = uiState.topics,
            onTopicClick = uiState.onTopicClick,
            onSearch = uiState.onSearch,
            onMoreClick = uiState.onExploreAllTutorsClick,
        )
    }
}

@Preview
@Composable
private fun TutorSearchPreview() {
    // take(8) returns the whole token list when there are fewer than eight tokens. Background is
    // applied before padding, so the gray fills the padded area behind the card.
    TutorSearch(
        uiState = TutorSearchCardUiState(
            topics = TutorSearchTokens.tokens.take(8).toPersistentList(),
            tutorPagerUiStates = persistentListOf(
                TutorPagerUiState(
                    tutorId = "1",
                    name = "usa tutor",
                    avatarUrl = "",
                    percentPositiveReviews = null,
                    accentStringResId = com.quavavex.common.R.string.uscanada_accent,
                    startYear = "2010",
                    flagResId = com.quavavex.common.R.drawable.ic_flag_usa,
                ),
                TutorPagerUiState(
                    tutorId = "2",
                    name = "british tutor",
                    avatarUrl = "",
                    percentPositiveReviews = null,
                    accentStringResId = com.quavavex.common.R.string.uk_accent,
                    startYear = "2010",
                    flagResId = com.quavavex.common.R.drawable.ic_flag_usa,
                ),
            ),
        ),
        modifier = Modifier
            .background(Colors.gray100)
            .padding(Spacing.spacing400),
    )
}
