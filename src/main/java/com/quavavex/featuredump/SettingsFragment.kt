/*
 * Hosts SettingsScreen in a ComposeView, feeding it the view model's uiState and wiring its
 * callbacks to SettingsViewModel. Plan and plan-info clicks share one handler, and renew and
 * upgrade share another. User and add-kid taps become SettingsEvents.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.settings.SettingsScreen
import com.quavavex.featuredump.viewmodel.SettingsEvent
import com.quavavex.featuredump.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings tab, drawn by [SettingsScreen].
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // While the plan summary is null nothing is drawn; the next state with a summary
            // recomposes the screen.
            val planSummary = uiState.userPlanSummaryUiState ?: return@setContent
            // The other fields are passed as they are, even when empty.
            SettingsScreen(
                userPlanSummaryUiState = planSummary,
                kidsListUiState = uiState.kidsListUiState,
                settingsItems = uiState.settingsItems,
                appVersionText = uiState.appVersionText,
                onPlanClick = viewModel::onPlanClicked,
                onPlanInfoClick = viewModel::onPlanClicked,
                onUserSelected = { viewModel.onEvent(SettingsEvent.UserClicked(it)) },
                onAddKidClick = { viewModel.onEvent(SettingsEvent.CreateKidClicked) },
                onPlanRenewClick = viewModel::onSubscribeClicked,
                onPlanUpgradeClick = viewModel::onSubscribeClicked,
            )
        }
    }
}
