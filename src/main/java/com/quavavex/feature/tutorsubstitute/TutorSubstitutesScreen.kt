/*
 * Renders a screen that offers substitute tutors. A centered app bar with a back arrow sits above
 * a bordered onboarding scaffold, which holds a title, body text, a pager with one tutor card per
 * entry in the UI state, and two action buttons. The screen keeps no state of its own: data comes
 * only from TutorSubstitutesViewModel.UiState, and user actions leave only through the callback
 * parameters, so the caller owns loading, data and navigation. A preview function drives it with
 * sample cards.
 */
package com.quavavex.feature.tutorsubstitute

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.OnboardingPager
import com.quavavex.uicomponent.OnboardingScaffold
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.tutor.TutorCard
import com.quavavex.uicomponent.tutor.TutorCardUiState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus

/**
 * Every parameter has a default, so a caller such as the preview can pass only state; the default
 * callbacks do nothing. onTutorClick gets whatever String each TutorCard passes to it.
 */
@Composable
fun TutorSubstitutesScreen(
    modifier: Modifier = Modifier,
    state: TutorSubstitutesViewModel.UiState = TutorSubstitutesViewModel.UiState(),
    onTutorClick: (String) -> Unit = {},
    onButtonClick: () -> Unit = {},
    onLeaveClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        AppBar(
            title = stringResource(R.string.tutor_substitutes_screen_header),
            align = TitleAlign.Center,
            type = AppBarNavType.Back,
            onNavIconClick = onBackClick,
        )
        // The screen's modifier is applied to the outer Column and again here, so any size,
        // padding or other setting from the caller affects both layers. The border is added only
        // to this scaffold. isLoading is passed straight from state, so loading display is
        // controlled by the view model.
        OnboardingScaffold(
            isLoading = state.isLoading,
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = Colors.gray200,
                    shape = RoundedCornerShape(CornerRounding.radius_medium),
                ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing700),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(R.string.tutor_substitutes_screen_title),
                    style = Typography.Heading400.bold(),
                    color = Colors.gray900,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing600,
                            end = Spacing.spacing600,
                            bottom = Spacing.spacing100,
                        ),
                )
                Text(
                    text = stringResource(R.string.tutor_substitutes_screen_body),
                    style = Typography.Size100.regular(),
                    color = Colors.gray700,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Spacing.spacing600, end = Spacing.spacing600, bottom = Spacing.spacing600),
                )

                // Each card state becomes a composable lambda, so the pager gets one page per
                // card, in list order. An empty tutorCards list gives zero pages. The same
                // onTutorClick is shared by every card.
                OnboardingPager(
                    modifier = Modifier.fillMaxWidth(),
                    pages = state.tutorCards.map { tutor ->
                        {
                            TutorCard(state = tutor, onTutorClick = onTutorClick)
                        }
                    },
                )

                // The primary button reports to onButtonClick and the tertiary button below
                // reports to onLeaveClick. The screen does no work on either click itself.
                Button(
                    text = stringResource(R.string.tutor_substitutes_button),
                    color = ButtonColor.Primary,
                    onClick = onButtonClick,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The bottom padding adds space under the last button, on top of the Column's
                // vertical padding.
                Button(
                    text = stringResource(R.string.tutor_substitutes_leave_button),
                    color = ButtonColor.Tertiary,
                    modifier = Modifier
                        .padding(bottom = Spacing.spacing300),
                    onClick = onLeaveClick,
                )
            }
        }
    }
}

@Preview
@Composable
fun TutorSubstitutesScreenPreview() {
    // Builds one sample card with two identical badges. The card's first argument is an empty
    // string, and the flag and badge icons come from two different R classes, so they are fully
    // qualified.
    val previewData = persistentListOf(
        TutorCardUiState(
            "",
            "Alex M.",
            null,
            95,
            "United States",
            com.quavavex.common.R.drawable.ic_flag_usa,
            "2020",
            ctaText = "Call now",
            badges = persistentListOf(
                TutorCardUiState.TutorBadge(iconRes = com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card, title = "1,000+ chats"),
                TutorCardUiState.TutorBadge(iconRes = com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card, title = "1,000+ chats"),
            ),
        ),
    )
    // previewData + previewData joins the one-card list to itself, giving a two-element persistent
    // list, so the pager shows two pages. Every other argument uses its default.
    TutorSubstitutesScreen(
        state = TutorSubstitutesViewModel.UiState(tutorCards = previewData + previewData),
    )
}
