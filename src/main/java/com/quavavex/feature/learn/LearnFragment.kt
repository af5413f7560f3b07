/*
 * Hosts the Learn screen as a Compose view inside a Hilt-injected fragment. It renders LearnScreen
 * from the state of the fragment-scoped LearnViewModel and starts that view model's load once the
 * view exists.
 */
package com.quavavex.feature.learn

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
import com.quavavex.feature.learn.ui.LearnScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LearnFragment : Hilt_LearnFragment() {

    private val viewModel: LearnViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.LEARN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposal of the composition is tied to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed even if the fragment stays alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                LearnScreen(
                    uiState = uiState,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so returning to this fragment calls load() again.
        viewModel.load()
    }
}
