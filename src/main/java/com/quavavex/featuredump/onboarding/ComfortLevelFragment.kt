/*
 * Shows the comfort level step. A pick is written straight to the shared set-up view model's
 * level, and Next sends the event for the desired-name page.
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
 * Second step of the student set-up: how comfortable the student is speaking English.
 */
@AndroidEntryPoint
class ComfortLevelFragment : Hilt_ComfortLevelFragment() {

    /**
     * Shared through the student_setup_flow graph id, so the level set here is still held when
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
            // Picking a level does not navigate; only Next does, so the student can change the
            // pick first.
            ComfortLevelScreen(
                onLevelSelected = { viewModel.level = it },
                onNextClicked = { viewModel.onEvent(StudentSetupEvent.DesiredNamePage) },
            )
        }
    }
}
