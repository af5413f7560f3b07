/*
 * Builds the promo modal's screen state once, at construction, from navigation arguments read out
 * of the saved state. The terms link is made by joining the server base URL, a fixed path and the
 * promo id. Navigation to subscription goes to the injected router, and nothing here updates the
 * state flow after it is created.
 */
package com.quavavex.feature.promo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quavavex.environment.ServerEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class PromoModalViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    serverEnvironment: ServerEnvironment,
    private val promoRouter: PromoRouter
) : ViewModel() {
    private val args = PromoModalDialogFragmentArgs.fromSavedStateHandle(stateHandle)

    val uiState = MutableStateFlow(
        PromoModalUiState(
            promoId = args.promoId,
            marketingText = args.marketingText,
            subText = args.subText,
            promoCode = args.promoCode,
            termsUrl = serverEnvironment.serverUrl + "/english/promo-terms-and-conditions/" + args.promoId,
            destinationLink = args.destinationLink
        )
    )

    fun navigateToSubscription(promoCode: String) {
        // The promo code comes from the caller, not from uiState; the click event key is always
        // null and backToHome is always false.
        promoRouter.onNavigationToSubscribe(null, promoCode, false)
    }

    data class PromoModalUiState(
        val promoId: String = "",
        val marketingText: String = "",
        val subText: String = "",
        val promoCode: String = "",
        val termsUrl: String = "",
        val destinationLink: String = ""
    )
}
