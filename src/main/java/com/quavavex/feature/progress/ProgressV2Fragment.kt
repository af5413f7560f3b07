/*
 * Shows the progress tab in Compose inside a fragment and reports the screen as PROGRESS for
 * logging. The screen is redrawn from the view model's state flow. Once the view exists,
 * viewModel.initialize is read; reading it is the whole statement, so anything it sets off happens
 * in that property's getter.
 */
package com.quavavex.feature.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.android.AndroidEntryPoint

/**
 * The progress tab: the student's statistics, badges and last lessons.
 */
@AndroidEntryPoint
class ProgressV2Fragment : Hilt_ProgressV2Fragment() {

    private val viewModel: ProgressV2ViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.PROGRESS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is dropped when the view's lifecycle is destroyed, which follows the
            // fragment's view rather than its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Starts from the flow's current value and recomposes on each new state.
                val uiState by viewModel.uiState.collectAsState()
                ProgressV2Screen(uiState = uiState)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
    }
}
