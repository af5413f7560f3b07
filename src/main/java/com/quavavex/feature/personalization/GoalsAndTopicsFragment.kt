/*
 * Shows GoalsAndTopicsScreen in a ComposeView that redraws on each new uiState. Submitting, going
 * back and confirming that an error was shown are all handed to the view model.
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
import com.quavavex.feature.personalization.ui.GoalsAndTopicsScreen
import com.quavavex.feature.personalization.viewmodel.GoalsAndTopicsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The goals and topics step: the student picks learning goals and focus topics.
 */
@AndroidEntryPoint
class GoalsAndTopicsFragment : Hilt_GoalsAndTopicsFragment() {

    /**
     * Scoped to this fragment rather than its view, so the same instance serves each recreated
     * ComposeView.
     */
    private val viewModel: GoalsAndTopicsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // Back here is the screen's own control, handled by the view model; this fragment does
            // not intercept the system back button.
            GoalsAndTopicsScreen(
                state = uiState,
                onSubmit = viewModel::onSubmit,
                onBackClick = viewModel::onBackClick,
                onErrorShown = viewModel::onErrorShown,
            )
        }
    }
}
