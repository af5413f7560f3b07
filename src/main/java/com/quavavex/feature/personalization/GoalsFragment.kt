/*
 * Shows GoalsScreen in a ComposeView that is redrawn on every uiState change. Goal taps, the next
 * and back controls and the error acknowledgement all go to the view model.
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
import com.quavavex.feature.personalization.ui.GoalsScreen
import com.quavavex.feature.personalization.viewmodel.GoalsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The goals step: the student picks learning goals.
 */
@AndroidEntryPoint
class GoalsFragment : Hilt_GoalsFragment() {

    /**
     * Scoped to this fragment rather than its view, so the same instance backs each recreated
     * ComposeView.
     */
    private val viewModel: GoalsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // Goal taps are not stored here; the screen redraws from whatever uiState the view
            // model emits next.
            GoalsScreen(
                uiState = uiState,
                onNextClick = viewModel::onNextClick,
                onBackClick = viewModel::onBackClick,
                onErrorShown = viewModel::onErrorShown,
                onGoalClick = viewModel::onGoalClick,
            )
        }
    }
}
