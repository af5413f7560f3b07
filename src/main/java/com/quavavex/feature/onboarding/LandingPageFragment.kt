/*
 * Shows a Compose screen redrawn from the view model's state, and makes back close the task's
 * activities instead of popping the back stack.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.feature.onboarding.viewmodel.LandingPageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first screen a signed-out user sees: log in or sign up. Back leaves the app.
 */
@AndroidEntryPoint
class LandingPageFragment : Hilt_LandingPageFragment() {

    /**
     * Fragment-scoped, so it lasts across configuration changes.
     */
    private val viewModel: LandingPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Recomposes LandingPageScreen on each new uiState value.
            val uiState by viewModel.uiState.collectAsState()
            LandingPageScreen(uiState = uiState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and re-added when
        // the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Does nothing if the fragment is no longer attached to an activity.
                    activity?.finishAffinity()
                }
            },
        )
    }
}
