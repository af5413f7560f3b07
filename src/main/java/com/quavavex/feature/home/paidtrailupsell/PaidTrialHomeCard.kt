/*
 * Shows the paid trial home card that matches the given state, plus one explanatory modal bottom
 * sheet shared by the card variants. Each variant's learn-more click sets local state that opens
 * the sheet. Closing takes two steps: a dismiss request flag is set first, and only the sheet's
 * onDismiss callback clears both flags. The sheet's title and body always come from the state's
 * resource ids, whatever the variant.
 */
package com.quavavex.feature.home.paidtrailupsell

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
    var showBottomSheet by remember { mutableStateOf(false) }
    // Set to request closing while showBottomSheet stays true, so the sheet hides only once it
    // calls onDismiss.
    var dismissRequested by remember { mutableStateOf(false) }
    val onDismissRequest: () -> Unit = remember { { dismissRequested = true } }
    val onDismiss: () -> Unit = remember {
        {
            dismissRequested = false
            showBottomSheet = false
        }
    }

    QuavavexModalBottomSheet(
        show = showBottomSheet,
        dismissRequested = dismissRequested,
        onDismissRequest = onDismissRequest,
        onDismiss = onDismiss,
        content = {
            ComprehensionBottomSheetContent(
                title = stringResource(uiState.modalTitleRes),
                body = stringResource(uiState.modalContentRes),
                onDismiss = onDismissRequest,
            )
        }
    )

    // For Unknown or any other state no card is drawn, so nothing can open the sheet.
    when (uiState) {
        is PaidTrialCardUiState.Upsell -> {
            PaidTrialUpsellCard(
                uiState = uiState,
                onLearnMoreClick = remember { { showBottomSheet = true } }
            )
        }

        is PaidTrialCardUiState.Cancelled -> {
            PaidTrialCancelledCard(
                uiState = uiState,
                onLearnMoreClick = remember { { showBottomSheet = true } }
            )
        }

        is PaidTrialCardUiState.Reschedule -> {
            PaidTrialRescheduleCard(
                uiState = uiState,
                onLearnMoreClick = remember { { showBottomSheet = true } }
            )
        }

        is PaidTrialCardUiState.Unknown -> {
            // nothing to do
        }

        else -> {
            // nothing to do
        }

    }
}
