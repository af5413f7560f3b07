/*
 * Shows the practice menu as a Compose screen that draws whatever state the view model publishes,
 * and leaves the screen by navigating up when back is pressed.
 */
package com.quavavex.feature.camai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.feature.camai.components.InterstitialScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The practice menu: vocabulary, conversations, speaking quizzes, grammar and pronunciation.
 */
@AndroidEntryPoint
class InterstitialFragment : Hilt_InterstitialFragment() {

    private val viewModel: InterstitialViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it is
            // freed with the fragment's view even if the fragment instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new value of uiState recomposes InterstitialScreen with it.
                val uiState by viewModel.uiState.collectAsState()
                InterstitialScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().navigateUp() },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
    }
}
