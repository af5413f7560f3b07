/*
 * Shows the onboarding step where the user picks a tutor: a header, a horizontal pager with one
 * tutor card per entry, two centred disclaimers and a skip button, all inside the shared
 * onboarding scaffold. The screen holds no state of its own. Everything it draws comes from the
 * view model's UiState. User actions leave only through the three callbacks. A preview function
 * builds a sample state with two identical cards to render the layout in the IDE.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.legacycommon.model.TutorRating
import com.quavavex.feature.onboarding.R
import com.quavavex.feature.onboarding.viewmodel.ChooseTutorViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography
import com.quavavex.uicomponent.OnboardingPager

/**
 * Every parameter has a default, so the screen can be called with no arguments, as in previews,
 * and render an empty UiState.
 */
@Composable
fun ChooseTutorScreen(
    modifier: Modifier = Modifier,
    state: ChooseTutorViewModel.UiState = ChooseTutorViewModel.UiState(),
    onNavigateUp: () -> Unit = {},
    onStartLessonClicked: (String) -> Unit = {},
    onSkipClicked: () -> Unit = {},
) {
    // The loading flag, display name and back action go to the scaffold, and the column below is
    // passed as its content lambda.
    OnboardingScaffold(
        modifier = modifier,
        isLoading = state.isLoading,
        displayName = state.displayName,
        onNavigateUp = onNavigateUp
    ) {
        // The vertical scroll lets the header, pager, disclaimers and skip button stay reachable
        // when their combined height exceeds the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header, both disclaimers and the skip button share this modifier, so they have
            // the same full width and 32dp side inset; the pager does not use it.
            val basePadModifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(horizontal = 32.dp))
            Spacer(modifier = Modifier.height(44.dp))
            Text(
                text = stringResource(R.string.onboarding_choose_tutor_header),
                modifier = basePadModifier,
                color = Colors.color_base_black,
                style = Typography.size500.bold
            )
            Spacer(modifier = Modifier.height(28.dp))
            // Each tutor card becomes one composable page, in list order. Every page gets the same
            // onStartLessonClicked callback, so its String argument comes from TutorCard
            // unchanged.
            OnboardingPager(
                pages = state.tutorCards.map { tutorCard ->
                    @Composable {
                        TutorCard(data = tutorCard, onStartLessonClicked = onStartLessonClicked)
                    }
                }
            )
            Text(
                text = stringResource(R.string.onboarding_choose_tutor_disclaimer1),
                modifier = basePadModifier,
                color = Colors.color_base_gray_700,
                textAlign = TextAlign.Center,
                style = Typography.size100.default
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.onboarding_choose_tutor_disclaimer2),
                modifier = basePadModifier,
                color = Colors.color_base_gray_700,
                textAlign = TextAlign.Center,
                style = Typography.size100.default
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The skip button uses the tertiary colour and calls onSkipClicked directly, with no
            // check on the loading state.
            Button(
                text = stringResource(R.string.skip),
                modifier = basePadModifier,
                color = ButtonColor.Tertiary,
                onClick = onSkipClicked
            )
        }
    }
}

@Preview
@Composable
fun ChooseTutorScreenPreview() {
    // Builds one sample card with a rating, a flag, a join year and two identical badges.
    val tutor = listOf(
        TutorCardUiState(
            previewImageUrl = "",
            tutorName = "Testy Tutor",
            tutorAudioClip = null,
            tutorRating = TutorRating(
                averageRating = 4.2f,
                totalCount = 214
            ),
            countryFlagDrawableId = R.drawable.ic_flag_usa,
            countryName = "United States",
            yearJoined = "2020",
            additionalBadges = listOf(
                TutorCardUiState.TutorBadge(
                    tutortBadgeDrawableId = R.drawable.ic_chat,
                    tutorBadgeText = "1,000+ chats"
                ),
                TutorCardUiState.TutorBadge(
                    tutortBadgeDrawableId = R.drawable.ic_chat,
                    tutorBadgeText = "1,000+ chats"
                )
            )
        )
    )
    // Adding the list to itself gives two cards, one list plus one list, so the preview shows a
    // pager with more than one page.
    val tutors = tutor + tutor
    ChooseTutorScreen(
        state = ChooseTutorViewModel.UiState(
            displayName = "Test",
            tutorCards = tutors
        )
    )
}
