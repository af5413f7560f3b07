/*
 * Builds the promo modal's view model from navigation arguments in a SavedStateHandle, the staging
 * server environment and a router that records its calls, then checks the terms URL the view model
 * derives and what claiming hands on.
 */
package com.quavavex.feature.promo

import androidx.lifecycle.SavedStateHandle
import com.quavavex.environment.ServerEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The promo campaign modal that the home screen's promo banner opens. */
@RunWith(RobolectricTestRunner::class)
class PromoModalViewModelTest {

    @Test
    fun theTermsFollowTheServerAndClaimingGoesToTheSubscriptionWithTheCode() {
        // Each router call is stored as (key, code, backToHome), so one assertion can check all
        // three arguments.
        val subscribed = mutableListOf<Triple<String?, String?, Boolean>>()
        val viewModel = PromoModalViewModel(
            SavedStateHandle(
                mapOf(
                    "promoId" to "spring",
                    "marketingText" to "50% off",
                    "subText" to "this week",
                    "promoCode" to "SPRING50",
                    "destinationLink" to "/plans",
                ),
            ),
            ServerEnvironment.STAGING,
            PromoRouter { key, code, backToHome -> subscribed += Triple(key, code, backToHome) },
        )

        assertEquals(
            "https://staging.app.example/english/promo-terms-and-conditions/spring",
            viewModel.uiState.value.termsUrl,
        )
        viewModel.navigateToSubscription(viewModel.uiState.value.promoCode)
        // Claiming passes only the code from the arguments: the key stays null and backToHome is
        // false.
        assertEquals(listOf(Triple(null, "SPRING50", false)), subscribed)
    }
}
