/*
 * Shows the onboarding step for choosing a free-trial tutor. The fragment builds a Compose view
 * that renders ChooseTutorScreen from the view model's state, passes start and skip taps to the
 * view model, and handles back navigation itself.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.utils.setStatusBarColor
import com.quavavex.feature.onboarding.ui.ChooseTutorScreen
import com.quavavex.feature.onboarding.viewmodel.ChooseTutorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseTutorFragment : Hilt_ChooseTutorFragment() {

    override val surfaceTag: SurfaceTag = SurfaceTag.ONBOARDING_CHOOSE_FREE_TRIAL_TUTOR

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and view recreation.
     */
    private val viewModel: ChooseTutorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on each view creation, so the status bar colour is reapplied whenever the view is
        // rebuilt.
        setStatusBarColor(resources.getColor(R.color.onboarding_background))
        return ComposeView(requireContext()).apply {
            setContent {
                ChooseTutorScreen(
                    uiState = viewModel.uiState.collectAsState().value,
                    navigateUp = { findNavController().navigateUp() },
                    onStartLessonClicked = viewModel::onStartLessonClicked,
                    onSkipClicked = viewModel::onSkipClicked,
                )
            }
        }
    }
}
