/*
 * Shows the progress screen as Compose UI inside a fragment. The view model's uiState is collected
 * as Compose state and passed to ProgressScreen, so each new state redraws the screen, and the
 * status bar is set to a light gray.
 */
package com.quavavex.feature.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.legacycommon.utils.setStatusBarColor
import com.quavavex.syntax.theme.Colors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ProgressFragment : Hilt_ProgressFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes.
     */
    private val viewModel: ProgressViewModel by viewModels()

    override fun getSurfaceTag() = SurfaceTag.PROGRESS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // Dispose the Composition when the view's LifecycleOwner
        // is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setStatusBarColor(Colors.gray100.toArgb())

        setContent {
            // The by delegate reads the collected value, so a change in uiState triggers
            // recomposition.
            val uiState by viewModel.uiState.collectAsState()
            ProgressScreen(
                uiState = uiState
            )
        }
    }

}
