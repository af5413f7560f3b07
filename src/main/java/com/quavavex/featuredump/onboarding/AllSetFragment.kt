/*
 * Shows the set-up's closing screen from the shared set-up view model. When the student taps get
 * started, it sends the GoToHome event.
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
 * Last step of the student set-up: greets the student by the chosen name, then goes home.
 */
@AndroidEntryPoint
class AllSetFragment : Hilt_AllSetFragment() {

    /**
     * DesiredNameFragment passes the same student_setup_flow graph id, so the name it stores is
     * read here.
     */
    private val viewModel: StudentSetupViewModel by navGraphHiltViewModels(R.id.student_setup_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // A non-empty updatedName wins. If it is empty, the display user's English name is
            // used, or an empty string when there is no user or name. For example, updatedName
            // "Sam" shows Sam, while an empty one with englishName "Alex" shows Alex.
            AllSetScreen(
                displayName = viewModel.updatedName.ifEmpty { viewModel.getDisplayUser()?.englishName.orEmpty() },
                onGetStartedClick = { viewModel.onEvent(StudentSetupEvent.GoToHome) },
            )
        }
    }
}
