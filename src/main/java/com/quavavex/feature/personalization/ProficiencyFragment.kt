/*
 * Shows the proficiency picker in Compose. The screen draws the view model's state and hands the
 * pick, next, back and error-shown events to view model methods.
 */
package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.feature.personalization.ui.ProficiencyScreen
import com.quavavex.feature.personalization.viewmodel.ProficiencyViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The proficiency step: the student picks an English level.
 */
@AndroidEntryPoint
class ProficiencyFragment : Hilt_ProficiencyFragment() {

    /**
     * Nothing reads this in onCreateView, so the view model is first created when the content
     * composes, not when the view is made.
     */
    private val viewModel: ProficiencyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Collecting the StateFlow recomposes the screen on each new state value.
            val uiState by viewModel.uiState.collectAsState()
            ProficiencyScreen(
                uiState = uiState,
                onProficiencySelected = viewModel::onProficiencySelected,
                onNextClick = viewModel::onNextClick,
                onErrorShown = viewModel::onErrorShown,
                onBackClick = viewModel::onBackClick,
            )
        }
    }
}
