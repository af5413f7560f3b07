/*
 * Shows one sub-goal question at a time in Compose from the view model's state. It passes submit,
 * back and error-shown events back to the view model, and only the state and the question name
 * drive what is shown.
 */
package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.feature.personalization.ui.SubGoalsScreen
import com.quavavex.feature.personalization.viewmodel.SubGoalsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sub-goal questions, one at a time.
 */
@AndroidEntryPoint
class SubGoalsFragment : Hilt_SubGoalsFragment() {

    private val viewModel: SubGoalsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Each new state value recomposes this content, including the key below.
            val uiState by viewModel.uiState.collectAsState()
            // Each question starts with nothing picked (the screen keeps its picks while it stays).
            key(uiState.subQuestionName) {
                // If two questions in a row share a name, the key does not change and the picks
                // carry over.
                SubGoalsScreen(
                    uiState = uiState,
                    onSubmit = viewModel::onSubmit,
                    onBack = viewModel::onBack,
                    onErrorShown = viewModel::onErrorShown,
                )
            }
        }
    }
}
