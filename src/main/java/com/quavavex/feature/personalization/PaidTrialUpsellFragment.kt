/*
 * Draws the paid trial offer in Compose from the view model's state. It sends the screen's
 * schedule, call-now, skip and error-shown events back to matching view model methods, so the
 * fragment keeps no state of its own.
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
import com.quavavex.feature.personalization.ui.PaidTrialUpsellScreen
import com.quavavex.feature.personalization.viewmodel.PaidTrialUpsellViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The paid trial offer: schedule the trial lesson, take it now, or skip.
 */
@AndroidEntryPoint
class PaidTrialUpsellFragment : Hilt_PaidTrialUpsellFragment() {

    private val viewModel: PaidTrialUpsellViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read here so the view model is created along with the view, not later at first
        // composition.
        viewModel.initialize
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                // These are bound references, so each click calls the method on this fragment's
                // single view model instance.
                PaidTrialUpsellScreen(
                    uiState = uiState,
                    onScheduleClick = viewModel::onScheduleClicked,
                    onCallNowClick = viewModel::onCallNowClicked,
                    onSkipClick = viewModel::onSkipClicked,
                    onErrorShown = viewModel::onErrorMessageShown,
                )
            }
        }
    }
}
