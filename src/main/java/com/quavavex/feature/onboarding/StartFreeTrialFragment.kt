/*
 * Hosts the start-free-trial onboarding screen as a Compose view. Its back action navigates up,
 * and its trial and skip actions go straight to the view model.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.utils.setStatusBarColor
import com.quavavex.feature.onboarding.ui.StartFreeTrialScreen
import com.quavavex.feature.onboarding.viewmodel.StartFreeTrialViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartFreeTrialFragment: Hilt_StartFreeTrialFragment() {
    override val surfaceTag: SurfaceTag = SurfaceTag.ONBOARDING_START_FREE_TRIAL

    /**
     * Scoped to this fragment, so the view model survives view recreation but not the fragment
     * itself.
     */
    private val viewModel: StartFreeTrialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered disabled with an empty handler
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on each view creation, so the onboarding background colour is reapplied whenever
        // the fragment returns from the back stack.
        setStatusBarColor(resources.getColor(R.color.onboarding_background))
        return ComposeView(requireContext()).apply {
            setContent {
                // The on-screen back click navigates up through the nav controller directly, apart
                // from the system back callback registered in onCreate.
                StartFreeTrialScreen(
                    onBackClick = {
                        findNavController().navigateUp()
                    },
                    onTrialClick = viewModel::onStartFreeTrialClicked,
                    onSkipClick = viewModel::onSkipClicked
                )
            }
        }
    }
}
