/*
 * Hosts the time-based scheduling modal as a Compose screen inside a fragment. onCreateView hands
 * back a bare ComposeView, and onViewCreated fills it once the view model exists. It watches the
 * view model's state flow and shows the V1 or V2 scheduling screen according to the current state
 * variant. Both screens get a callback that dismisses this fragment.
 */
package com.quavavex.feature.timeBasedScheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeBasedSchedulingFragment : Hilt_TimeBasedSchedulingFragment() {

    override val surfaceTag = SurfaceTag.TIME_BASED_SCHEDULING_MODAL

    /**
     * Created lazily by viewModels, so it does not exist until first read, which is why
     * onViewCreated touches it explicitly.
     */
    private val viewModel by viewModels<TimeBasedSchedulingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // ensures viewModel is initialized
        viewModel.initialize
        // The cast cannot fail because onCreateView always returns a ComposeView.
        view as ComposeView
        // Ties disposal of the composition to the view tree's lifecycle, so composition is
        // released when the fragment's view is destroyed rather than living on with the fragment.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // collectAsState triggers recomposition on every new emission, so switching the
            // variant swaps screens.
            val uiState: TimeBasedSchedulingUiState by viewModel.uiState.collectAsState()
            // The sealed interface makes this when exhaustive with no else branch, so adding a
            // variant fails compilation here until handled.
            when (val state = uiState) {
                is TimeBasedSchedulingUiState.ScheduleUiState -> {
                    // Keyed on the fragment, the dismiss lambda stays the same across
                    // recompositions.
                    val onDismiss = remember(this@TimeBasedSchedulingFragment) { { dismiss() } }
                    TimeBasedSchedulingScreen(
                        uiState = state,
                        onDismissRequested = onDismiss,
                    )
                }

                is TimeBasedSchedulingUiState.ScheduleV2UiState -> {
                    val onDismiss = remember(this@TimeBasedSchedulingFragment) { { dismiss() } }
                    TimeBasedSchedulingV2Screen(
                        uiState = state,
                        onDismissRequested = onDismiss,
                    )
                }
            }
        }
    }
}
