/*
 * Renders the onboarding step where the user picks a tutor from a paged row of tutor cards,
 * followed by two disclaimers and a skip button. ChooseTutorScreen keeps no state of its own: the
 * caller supplies a ChooseTutorViewModel.UiState and two callbacks. A card click goes out through
 * onSelect and the button goes out through onSkip, so any change to the state has to come back
 * from the caller. The preview builds a sample state to render the layout.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.feature.personalization.viewmodel.ChooseTutorViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OnboardingPager
import com.quavavex.uicomponent.OnboardingScaffold
import com.quavavex.uicomponent.tutor.TutorCard
import com.quavavex.uicomponent.tutor.TutorCardUiState

import kotlinx.collections.immutable.persistentListOf

/**
 * Every parameter has a default, so the screen can be called with no arguments, and the default
 * callbacks do nothing.
 */
@Composable
fun ChooseTutorScreen(
    modifier: Modifier = Modifier,
    state: ChooseTutorViewModel.UiState = ChooseTutorViewModel.UiState(),
    onSelect: (String) -> Unit = {},
    onSkip: () -> Unit = {},
) {
    // The screen never branches on isLoading itself; it only hands the flag to the scaffold, and
    // the column below is always built.
    OnboardingScaffold(
        modifier = modifier,
        isLoading = state.isLoading,
    ) {
        // verticalScroll lets the whole column scroll, so the disclaimers and skip button stay
        // reachable when the pager is tall or the screen is short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing_16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Spacer has no size of its own, so its top padding alone sets the gap above the
            // header.
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_24))
            Text(
                text = stringResource(id = R.string.onboarding_choose_tutor_header),
                color = Colors.black,
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Heading500.bold()
            )
            Spacer(modifier = Modifier.padding(top = Spacing.spacing_24))

            // Each UiState card becomes its own composable lambda, giving the pager one page per
            // card in list order; an empty tutorCards list gives it no pages.
            OnboardingPager(
                modifier = Modifier.fillMaxWidth(),
                pages = state.tutorCards.map { card ->
                    @Composable {
                        // onSelect is passed through unchanged, so it receives whatever String
                        // TutorCard reports on click.
                        TutorCard(
                            state = card,
                            onTutorClick = onSelect
                        )
                    }
                }
            )

            Text(
                text = stringResource(id = R.string.onboarding_choose_tutor_disclaimer1),
                color = Colors.gray700,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Size100.regular()
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.onboarding_choose_tutor_disclaimer2),
                color = Colors.gray700,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Size100.regular()
            )
            Spacer(Modifier.height(16.dp))
            Button(
                text = stringResource(R.string.skip),
                onClick = onSkip,
                color = ButtonColor.Tertiary,
            )
        }
    }
}

@Preview
@Composable
fun ChooseTutorScreenPreview() {
    // One sample tutor is built once and then used for both pages, so the two preview cards show
    // the same data.
    val tutor = TutorCardUiState(
        avatarUrl = "",
        name = "Testy Tutor",
        tutorId = "",
        percentPositiveReviews = 95,
        locationFlagIcon = R.drawable.ic_flag_usa,
        location = "United States",
        startYear = "2020",
        ctaText = "Start lesson",
        badges = persistentListOf(
            TutorCardUiState.TutorBadge(com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card, "1,000+ chats"),
            TutorCardUiState.TutorBadge(com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card, "1,000+ chats")
        ),
    )
    // logoUrl is set here, but ChooseTutorScreen never reads it; only isLoading and tutorCards
    // affect the layout.
    ChooseTutorScreen(
        state = ChooseTutorViewModel.UiState(
            logoUrl = "Test",
            tutorCards = persistentListOf(tutor, tutor)
        )
    )
}
