/*
 * The IELTS upsell card's state: its texts, the terms URL, and the learn more, terms and dismiss
 * actions. The builder of this state sets hideCard; it is not derived here.
 */
package com.quavavex.feature.home.ieltsupsell

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

/**
 * The IELTS course upsell; a dismissed upsell stays hidden.
 */
data class IeltsUpsellSectionUiState(
    val headline: String = "",
    val discountTagText: String? = null,
    val description: String = "",
    val termsAndConditionsUrl: String = "",
    val onLearnMoreClick: () -> Unit = {},
    val onTermsAndConditionsClick: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    override val isLoading: Boolean = false,
    override val hideCard: Boolean = false,
) : HomeCardUiState {
    // A fixed id that places this card in the home card list.
    override val id: HomeCardListItem = HomeCardListItem.IeltsUpsell
}
