/*
 * Renders a home-screen card that recommends tutors: a bold heading, a divider, a pager of tutor
 * entries and a full-width button to explore all tutors, followed by a preview with two sample
 * tutors. The card holds no state of its own. The tutor list and both click handlers come from the
 * caller, and the handlers are forwarded unchanged to the pager and the button.
 */
package com.quavavex.feature.home.tutorrecommendation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The tutors parameter defaults to an empty persistent list, so leaving it out gives the pager an
 * empty list rather than null. The profile callback is the last parameter, so a trailing lambda
 * binds to it.
 */
@Composable
fun TutorRecommendationHomeCard(
    onExploreTutorsClick: () -> Unit,
    modifier: Modifier = Modifier,
    tutors: ImmutableList<TutorPagerUiState> = persistentListOf(),
    onTutorProfileClick: (String) -> Unit
) {
    // The caller's modifier comes before fillMaxWidth in the chain, so the card fills whatever
    // width that modifier leaves.
    HomeCard(modifier = modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.tutor_recommendation_card_subtitle),
                modifier = Modifier.padding(top = Spacing.spacing100),
                style = Typography.Heading400.bold(),
                color = Colors.black
            )

            // The vertical padding puts the same gap above and below the divider, separating the
            // heading from the pager.
            Divider(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing600)
            )

            TutorPagerView(
                tutors = tutors,
                onTutorProfileClick = onTutorProfileClick
            )

            // This reuses spacing600 so the gap above the button matches the gaps around the
            // divider.
            Spacer(modifier = Modifier.height(Spacing.spacing600))

            Button(
                text = stringResource(R.string.explore_all_tutors_button),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = onExploreTutorsClick
            )
        }
    }
}

@Preview
@Composable
fun TutorRecommendationHomeCardPreview() {
    TutorRecommendationHomeCard(
        onExploreTutorsClick = remember { { } },
        tutors = persistentListOf(
            TutorPagerUiState(
                tutorId = "1",
                name = "usa tutor",
                avatarUrl = "",
                percentPositiveReviews = null,
                accentStringResId = R.string.uscanada_accent,
                flagResId = R.drawable.ic_flag_usa,
                startYear = "2010",
            ),
            TutorPagerUiState(
                tutorId = "2",
                name = "british tutor",
                avatarUrl = "",
                percentPositiveReviews = null,
                accentStringResId = R.string.uk_accent,
                flagResId = R.drawable.ic_flag_usa,
                startYear = "2010",
            )
        ),
        onTutorProfileClick = remember { { } }
    )
}
