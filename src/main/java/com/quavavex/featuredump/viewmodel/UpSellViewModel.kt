package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavex.featuredump.navigation.routers.UpSellRouter
import javax.inject.Inject

/**
 * The offer shown to a student out of minutes: buying goes to the subscribe page.
 */
class UpSellViewModel @Inject constructor(
    private val router: UpSellRouter,
) : ViewModel() {

    fun onBuyMinutesClicked() {
        router.onBuyMinutesClicked()
    }
}
