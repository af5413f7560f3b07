/*
 * Holds the state of the home screen's promo upsell card, pairing an optional Content with the
 * shared card flags of HomeCardUiState.
 */
package com.quavavex.feature.home.promo

import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

/**
 * Defaults give a card with no content, not loading, not hidden and with no toast, snackbar,
 * dialog or bottom sheet.
 */
data class PromoUpsellSectionUiState(
    val content: Content? = null,
    override val id: HomeCardListItem = HomeCardListItem.PromoUpsell,
    override val isLoading: Boolean = false,
    override val hideCard: Boolean = false,
    override val toastState: ToastState? = null,
    override val snackbarState: SnackbarState? = null,
    override val dialogState: DialogState? = null,
    override val bottomSheetState: HomeBottomSheetState? = null
) : HomeCardUiState {

    /**
     * Carries the card's texts and click callbacks; since lambdas sit in equals, Contents with
     * equal texts but different lambda instances compare unequal.
     */
    data class Content(
        val headline: String,
        val description: String,
        val offerEndsText: String,
        val badgeText: String,
        val ctaText: String,
        val discountTagText: String,
        val ctaOnClick: () -> Unit,
        val percentageDiscount: Int,
        val termsAndConditionsUrl: String,
        val onTermsAndConditionsClick: () -> Unit,
    )
}
