/*
 * Renders the tutor reselection step of onboarding from a
 * ReselectTutorViewModel.ReselectTutorUiState. ReselectTutorScreen first shows any pending error
 * as a short toast. It then places the header, sub-header and tutor cards into ChooseTutorTab
 * inside OnboardingScaffold, which also receives the loading flag. The screen keeps no state of
 * its own: taps leave through onTutorCallNowClicked, and the screen never clears errorMessage
 * itself but calls onErrorMessageShown after showing it. A preview feeds it a fixed sample state.
 */
package com.quavavex.onboardingpaidtrial.ui.reselecttutor

import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quavavex.common.R
import com.quavavex.onboardingpaidtrial.ReselectTutorViewModel
import com.quavavex.onboardingpaidtrial.ui.ChooseTutorTab
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.OnboardingScaffold
import com.quavavex.uicomponent.tutor.TutorCardUiState
import kotlinx.collections.immutable.persistentListOf
import com.quavavex.uicomponent.R as UiComponentR

/**
 * Every visual value comes from uiState, and both callbacks default to no-ops, so callers such as
 * the preview can leave them out.
 */
@Composable
fun ReselectTutorScreen(
    uiState: ReselectTutorViewModel.ReselectTutorUiState,
    modifier: Modifier = Modifier,
    onTutorCallNowClicked: (tutorId: String) -> Unit = {},
    onErrorMessageShown: () -> Unit = {}
) {
    // Shows the pending error once and reports it as consumed
    uiState.errorMessage?.let {
        // LocalContext is read inside the let, so it is only looked up while an error message is
        // present.
        val context = LocalContext.current
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        // Reporting right after the toast lets the caller drop errorMessage, so a later
        // composition with the updated state skips this block.
        onErrorMessageShown()
    }
    OnboardingScaffold(modifier = modifier, isLoading = uiState.isLoading) {
        // The tab fills the width with Spacing.spacing_16 padding on every side, and the card
        // click callback is handed through as is.
        ChooseTutorTab(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(Spacing.spacing_16)),
            header = uiState.header,
            subHeader = uiState.subHeader,
            tutorCards = uiState.tutorCards,
            onTutorCallNowClicked = onTutorCallNowClicked
        )
    }
}

/**
 * Sample state with loading off, the long header reused as the sub-header, and two identical
 * cards, each with an empty tutorId, no image URL and two identical badges.
 */
@DevicePreview
@Composable
fun ReselectTutorPreview() {
    // Both callbacks keep their no-op defaults here, so tapping a card in the preview does
    // nothing.
    ReselectTutorScreen(
        uiState = ReselectTutorViewModel.ReselectTutorUiState(
            isLoading = false,
            header = SampleStrings.HEADER_LONG,
            subHeader = SampleStrings.HEADER_LONG,
            tutorCards = persistentListOf(
                TutorCardUiState(
                    tutorId = "",
                    tutorName = "Testy Tutor",
                    tutorImageUrl = null,
                    fluencyScore = 95,
                    flagResId = R.drawable.ic_flag_usa,
                    locationFromText = "United States",
                    tutorJoinedText = "2020",
                    tutorBadges = persistentListOf(
                        TutorCardUiState.TutorBadge(
                            tutorBadgeIconResId = UiComponentR.drawable.ic_chat_tutor_card,
                            tutorBadgeText = "1,000+ chats"
                        ),
                        TutorCardUiState.TutorBadge(
                            tutorBadgeIconResId = UiComponentR.drawable.ic_chat_tutor_card,
                            tutorBadgeText = "1,000+ chats"
                        )
                    ),
                    buttonText = "Start lesson"
                ),
                TutorCardUiState(
                    tutorId = "",
                    tutorName = "Testy Tutor",
                    tutorImageUrl = null,
                    fluencyScore = 95,
                    flagResId = R.drawable.ic_flag_usa,
                    locationFromText = "United States",
                    tutorJoinedText = "2020",
                    tutorBadges = persistentListOf(
                        TutorCardUiState.TutorBadge(
                            tutorBadgeIconResId = UiComponentR.drawable.ic_chat_tutor_card,
                            tutorBadgeText = "1,000+ chats"
                        ),
                        TutorCardUiState.TutorBadge(
                            tutorBadgeIconResId = UiComponentR.drawable.ic_chat_tutor_card,
                            tutorBadgeText = "1,000+ chats"
                        )
                    ),
                    buttonText = "Start lesson"
                )
            )
        )
    )
}
