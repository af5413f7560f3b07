/*
 * Shows the first interstitial as a Compose view whose button asks the ViewModel to move on to the
 * next screen.
 */
package com.quavavex.feature.placementquizinterstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.feature.placementquizinterstitial.ui.InterstitialContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first screen before the placement quiz: what it is for.
 */
@AndroidEntryPoint
class InterstitialOneFragment : Hilt_InterstitialOneFragment() {

    private val viewModel: InterstitialOneViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // uiState is a fixed value, not a flow, so nothing here is collected or recomposed
            // when it changes.
            InterstitialContent(uiState = viewModel.uiState, onClick = viewModel::onCtaClick)
        }
    }
}
