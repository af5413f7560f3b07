/*
 * Shows the speaking quiz list as a Compose view backed by AssessmentsViewModel. The composable
 * reads the view model's state and forwards card taps and the limit dialog's dismissal to it,
 * while back navigates up with the fragment's nav controller. Each time the view is created, the
 * fragment asks the view model to load, which starts the list once and only refreshes it
 * afterwards.
 */
package com.quavavex.feature.aiassessments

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
import com.quavavex.feature.aiassessments.components.AssessmentsScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The student's speaking quizzes.
 */
@AndroidEntryPoint
class AssessmentsFragment : Hilt_AssessmentsFragment() {

    private val viewModel: AssessmentsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                AssessmentsScreen(
                    uiState = uiState,
                    onAssessmentClick = viewModel::onNewAssessmentClick,
                    onLimitDialogDismiss = viewModel::onLimitDialogDismiss,
                    onBackClick = { findNavController().navigateUp() },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, for example when the user comes back to the list from
        // a quiz, so the list is refreshed then.
        viewModel.load()
    }
}
