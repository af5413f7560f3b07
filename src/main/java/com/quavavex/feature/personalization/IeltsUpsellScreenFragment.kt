/*
 * Shows the IELTS offer in Compose from its view model. The fragment creates the view model first,
 * then draws each state it publishes through IeltsUpsellScreen, whose button handlers arrive
 * inside that state.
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
import com.quavavex.feature.personalization.ui.IeltsUpsellScreen
import com.quavavex.feature.personalization.viewmodel.IeltsUpsellScreenViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The IELTS offer shown to students who can have it, at the end of personalization.
 */
@AndroidEntryPoint
class IeltsUpsellScreenFragment : Hilt_IeltsUpsellScreenFragment() {

    /**
     * Overrides the base fragment's surface tag with the onboarding IELTS pitch value.
     */
    override val surfaceTag: SurfaceTag = SurfaceTag.ONBOARDING_IELTS_SUBSCRIPTION_PITCH

    private val viewModel: IeltsUpsellScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reading this property makes the by viewModels() delegate create the view model now,
        // before any Compose content reads it.
        viewModel.initialize
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                IeltsUpsellScreen(uiState = uiState)
            }
        }
    }
}
