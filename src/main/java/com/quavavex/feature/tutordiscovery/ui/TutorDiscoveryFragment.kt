/*
 * Hosts the tutor list in a ComposeView and wires its callbacks to TutorDiscoveryViewModel, shared
 * through the tutor_discovery_flow graph with the search page. The view model's polling follows
 * the fragment's visibility: it is reset on resume and stopped on pause.
 */
package com.quavavex.feature.tutordiscovery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.feature.tutordiscovery.R
import com.quavavex.feature.tutordiscovery.ui.v3.TutorSearchScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tutor list with its search and filters. The view model is shared with the search page of
 * the same flow, so a search made there shows here.
 */
@AndroidEntryPoint
class TutorDiscoveryFragment : Hilt_TutorDiscoveryFragment() {

    @Inject
    lateinit var loggingManager: LoggingManager

    private val viewModel: TutorDiscoveryViewModel by hiltNavGraphViewModels(R.id.tutor_discovery_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        viewModel.initialize
        viewModel.initializeFilterState
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // A search tap passes the current query text to openPlainSearch, and retry forces a
            // refresh. Clearing filters reuses onSearchCleared, the same handler as the search
            // page's clear button.
            TutorSearchScreen(
                uiState = uiState,
                onSearchClick = { viewModel.openPlainSearch(uiState.tutorQuery.queryText) },
                onRetry = { viewModel.refresh(force = true) },
                onCategoryToggle = viewModel::onToggleItemClicked,
                onFiltersApply = viewModel::onFilterSelected,
                onShowFiltersChange = viewModel::showFilterPanel,
                onClearFilters = viewModel::onSearchCleared,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts polling whenever the screen returns to the foreground, pairing with the stop in
        // onPause.
        viewModel.resetPolling()
    }

    override fun onPause() {
        super.onPause()
        // The shared view model outlives this pause, so its polling job is stopped here rather
        // than when the view model is cleared.
        viewModel.stopPollingJob()
    }
}
