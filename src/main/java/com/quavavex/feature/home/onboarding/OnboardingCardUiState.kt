/*
 * Home card state for the onboarding card, holding its card items and a loading flag. It never
 * supplies a dialog, snackbar or toast, and it never hides the card.
 */
package com.quavavex.feature.home.onboarding

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

data class OnboardingCardUiState(
	val cardItems: List<OnboardingCardItemUiState> = emptyList(),
	override val isLoading: Boolean = false,
) : HomeCardUiState {
	/**
	 * Fixed id that links this state to the Onboarding entry of the home card list.
	 */
	override val id: HomeCardListItem = HomeCardListItem.Onboarding

	override val dialogState: DialogState? = null

	override val snackbarState: SnackbarState? = null

	override val toastState: ToastState? = null

	override val hideCard: Boolean = false
}
