/*
 * Shows ChooseTutorScreen in a ComposeView that redraws whenever the view model's uiState changes;
 * selecting a tutor and skipping go straight to the view model.
 */
package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.feature.personalization.ui.ChooseTutorScreen
import com.quavavex.feature.personalization.viewmodel.ChooseTutorViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The tutors a new student can take the free trial lesson with.
 */
@AndroidEntryPoint
class ChooseTutorFragment : Hilt_ChooseTutorFragment() {

    /**
     * Overrides the tag declared by the QuavavexFragment base, marking this screen as the
     * free-trial tutor choice.
     */
    override val surfaceTag: SurfaceTag = SurfaceTag.ONBOARDING_CHOOSE_FREE_TRIAL_TUTOR

    /**
     * Built by the Hilt base class's default view-model factory and kept for the life of this
     * fragment.
     */
    private val viewModel: ChooseTutorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            ChooseTutorScreen(
                state = uiState,
                onSelect = viewModel::onSelect,
                onSkip = viewModel::onSkip,
            )
        }
    }
}
