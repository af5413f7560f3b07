/*
 * Shows the private lessons screen in Compose. It feeds the screen the view model's state and
 * routes its clicks to the view model, to back navigation or to a pop-up.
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
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.feature.learn.ui.PrivateLessonsScreen
import com.quavavex.legacycommon.showPopUpModal
import dagger.hilt.android.AndroidEntryPoint

/**
 * Private lessons: scheduling one or taking one now, and the learning team.
 */
@AndroidEntryPoint
internal class PrivateLessonsFragment : Hilt_PrivateLessonsFragment() {

    /**
     * Scoped to this fragment and created on first use, through the default factory that the Hilt
     * base class overrides.
     */
    private val viewModel: PrivateLessonsViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.LEARN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                // On an upsell request, the view model first records the modal as shown; then the
                // pop-up opens with subscribe as its positive action.
                PrivateLessonsScreen(
                    uiState = uiState,
                    onScheduleLaterClick = viewModel::onScheduleClick,
                    onStartNowClick = viewModel::onCallNowClick,
                    onBackClick = { findNavController().navigateUp() },
                    onUpsellModal = { purpose ->
                        viewModel.onUpsellModalShown()
                        showPopUpModal(purpose, onPositive = viewModel::onSubscribeClick)
                    },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so load can be
        // called more than once on the same view model.
        viewModel.load()
    }
}
