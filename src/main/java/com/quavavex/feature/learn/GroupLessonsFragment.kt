/*
 * Hosts the group lessons screen in a ComposeView and connects its callbacks to
 * GroupLessonsViewModel. The composition redraws on each uiState value. Schedule clicks, the shown
 * pop-up and its subscribe choice are reported back to the view model, and back navigates up.
 * Loading starts in onViewCreated, once the view exists.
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
import com.quavavex.feature.learn.ui.GroupLessonsScreen
import com.quavavex.legacycommon.showPopUpModal
import dagger.hilt.android.AndroidEntryPoint

/**
 * Group lessons: scheduling one, and the student's study buddies.
 */
@AndroidEntryPoint
internal class GroupLessonsFragment : Hilt_GroupLessonsFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes that recreate the view.
     */
    private val viewModel: GroupLessonsViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.LEARN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, since the fragment
            // can outlive its view and build a new one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState subscribes only while this content is composed.
                val uiState by viewModel.uiState.collectAsState()
                // When an upsell is requested, the view model is told first, and then the pop-up
                // is shown with subscribe as its positive action.
                GroupLessonsScreen(
                    uiState = uiState,
                    onContentClick = viewModel::onScheduleClick,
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
        // Called on each view creation, so coming back from the back stack loads the data again.
        viewModel.load()
    }
}
