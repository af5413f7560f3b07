/*
 * Shows the second interstitial as a Compose view. It collects the ViewModel's screen state and
 * error message, shows each error once as a short toast, and passes button taps to the ViewModel.
 */
package com.quavavex.feature.placementquizinterstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.feature.placementquizinterstitial.ui.InterstitialContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The second screen before the placement quiz: how to take it, and the start of it.
 */
@AndroidEntryPoint
class InterstitialTwoFragment : Hilt_InterstitialTwoFragment() {

    private val viewModel: InterstitialTwoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            val errorMessage by viewModel.errorMessage.collectAsState()
            // Keyed on the message, so each new message reruns it. Clearing the message afterwards
            // sets it to null, which reruns the effect with nothing to show, and lets an identical
            // later message count as new.
            LaunchedEffect(errorMessage) {
                errorMessage?.let { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    viewModel.onErrorMessageShown()
                }
            }
            InterstitialContent(uiState = uiState, onClick = viewModel::onCtaClick)
        }
    }
}
