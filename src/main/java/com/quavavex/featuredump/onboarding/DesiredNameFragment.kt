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
 * Third step of the student set-up: the name the tutors call the student by.
 */
@AndroidEntryPoint
class DesiredNameFragment : Hilt_DesiredNameFragment() {

    private val viewModel: StudentSetupViewModel by navGraphHiltViewModels(R.id.student_setup_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DesiredNameScreen(
                onNext = { name ->
                    viewModel.updatedName = name
                    viewModel.onEvent(StudentSetupEvent.AllSetPage)
                },
                progress = PROGRESS,
            )
        }
    }

    private companion object {
        /** Focus and comfort level are done; the name is the third of four steps. */
        const val PROGRESS = 0.5f
    }
}
