/*
 * Shows the first set-up step. A focus pick is written straight to the shared set-up view model's
 * currentFocus, and Next sends the event for the confidence level page.
 */
package com.quavavex.featuredump.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quavavex.featuredump.R
import com.quavavex.featuredump.navGraphHiltViewModels
import com.quavavex.featuredump.viewmodel.StudentSetupEvent
import com.quavavex.featuredump.viewmodel.StudentSetupViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * First step of the student set-up: what the student learns English for.
 */
@AndroidEntryPoint
class CurrentFocusFragment : Hilt_CurrentFocusFragment() {

    /**
     * Shared through the student_setup_flow graph id, so the focus set here is still held when
     * later steps run.
     */
    private val viewModel: StudentSetupViewModel by navGraphHiltViewModels(R.id.student_setup_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Picking a focus does not navigate; only Next does, so the student can change the
            // pick first.
            CurrentFocusScreen(
                onFocusSelected = { viewModel.currentFocus = it },
                onNextClicked = { viewModel.onEvent(StudentSetupEvent.GoToConfidenceLevel) },
            )
        }
    }
}
