/*
 * Shows one of three paid-trial home cards, chosen by the type of the UI state, plus a bottom
 * sheet with the state's modal title and content that any card can open. Two remembered flags
 * drive the sheet: a card click sets the visibility flag, a dismiss request or the sheet's button
 * sets the dismiss flag, and both reset only when the sheet reports onDismissed.
 */
package com.quavavex.feature.home.paidtrialupsell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.quavavex.feature.home.ComprehensionBottomSheetContent
import com.quavavex.uicomponent.QuavavexModalBottomSheet

@Composable
fun PaidTrialHomeCard(uiState: PaidTrialCardUiState) {
    // Cleared only in onDismissed, so a dismiss request alone does not hide the sheet.
    var isModalBottomSheetVisible by remember { mutableStateOf(false) }
    // Passed as dismissRequested; onDismissed resets it so the next opening starts without a
    // pending dismiss.
    var isAnimationCompleted by remember { mutableStateOf(false) }

    QuavavexModalBottomSheet(
        visible = isModalBottomSheetVisible,
        dismissRequested = isAnimationCompleted,
        onDismissRequest = { isAnimationCompleted = true },
        onDismissed = {
            isAnimationCompleted = false
            isModalBottomSheetVisible = false
        },
        sheetContent = {
            ComprehensionBottomSheetContent(
                title = stringResource(id = uiState.modalTitleRes),
                contentString = stringResource(id = uiState.modalContentRes),
                onClick = { isAnimationCompleted = true },
            )
        },
    )

    // Unknown renders no card, so the sheet can never be opened in that state.
    when (uiState) {
        is PaidTrialCardUiState.Upsell -> PaidTrialUpsellCard(
            uiState = uiState,
            onClick = { isModalBottomSheetVisible = true },
        )

        is PaidTrialCardUiState.Cancelled -> PaidTrialCancelledCard(
            uiState = uiState,
            onExpectClick = { isModalBottomSheetVisible = true },
        )

        is PaidTrialCardUiState.Reschedule -> PaidTrialRescheduleCard(
            uiState = uiState,
            onExpectClick = { isModalBottomSheetVisible = true },
        )

        is PaidTrialCardUiState.Unknown -> Unit
    }
}
