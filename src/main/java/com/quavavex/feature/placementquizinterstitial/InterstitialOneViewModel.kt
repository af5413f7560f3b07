/*
 * Builds the screen's fixed title, description and button text from string resources once, at
 * construction, and hands each button tap to the router's goToNext.
 */
package com.quavavex.feature.placementquizinterstitial

import androidx.lifecycle.ViewModel
import com.quavavex.common.R
import com.quavavex.feature.placementquizinterstitial.navigation.PlacementQuizInterstitialRouter
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The first screen before the placement quiz: what the quiz is for.
 */
@HiltViewModel
class InterstitialOneViewModel @Inject constructor(
    private val router: PlacementQuizInterstitialRouter,
    resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * Strings are resolved only once, so a ViewModel kept across a configuration change keeps the
     * strings it resolved first.
     */
    val uiState = InterstitialUiState(
        title = resourceManager.getString(R.string.placement_quiz_interstitial_one_title),
        description = resourceManager.getString(R.string.placement_quiz_interstitial_one_description),
        ctaText = resourceManager.getString(R.string.next),
    )

    fun onCtaClick() = router.goToNext()
}
