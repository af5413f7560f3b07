/*
 * Hosts the trial-type choice screen in a Hilt-injected fragment. Its Compose content hands the
 * view model's three click handlers straight to the screen. No state is collected, since each
 * click becomes a single router call inside the view model.
 */
package com.quavavex.onboardingpaidtrial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.onboardingpaidtrial.ui.SelectTrialTypeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectTrialTypeFragment : Hilt_SelectTrialTypeFragment() {

    private val viewModel: SelectTrialTypeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition ends with the fragment's view lifecycle, not with the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelectTrialTypeScreen(
                    onPrivateClick = viewModel::onPrivateClick,
                    onGroupClick = viewModel::onGroupClick,
                    onBackClick = viewModel::onBackClick,
                )
            }
        }
}
