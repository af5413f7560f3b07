/*
 * Hosts the group-lesson time-slot screen in a Hilt-injected fragment whose view model is scoped
 * to that fragment. onCreateView returns a ComposeView that collects the view model's state and
 * renders it. The screen gets its callbacks only inside that state object, so every user action
 * goes back to the view model.
 */
package com.quavavex.onboardingpaidtrial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quavavex.onboardingpaidtrial.ui.SelectGroupLessonTimeslotScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGroupLessonTimeSlotFragment : Hilt_SelectGroupLessonTimeSlotFragment() {

    private val viewModel: SelectGroupLessonTimeSlotViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                SelectGroupLessonTimeslotScreen(uiState = uiState)
            }
        }
}
