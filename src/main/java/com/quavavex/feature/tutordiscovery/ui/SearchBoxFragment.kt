/*
 * Hosts the search page as Compose content and passes the page's events to
 * TutorDiscoveryViewModel, which is scoped to the tutor_discovery_flow graph so the tutor list
 * sees the same state. onCreate runs a search for a passed queryText, and onCreateView reads
 * initialize and initializeFilterState before collecting uiState for the page.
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
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.feature.tutordiscovery.R
import com.quavavex.feature.tutordiscovery.ui.v3.SearchBoxPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The search page of tutor discovery: results as the query is typed, search tokens while it is
 * empty, and the filters. It shares this flow's view model with the tutor list.
 */
@AndroidEntryPoint
class SearchBoxFragment : Hilt_SearchBoxFragment() {

    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Resolved from the tutor_discovery_flow graph's back stack entry, so it lives as long as that
     * graph, not just this fragment.
     */
    private val viewModel: TutorDiscoveryViewModel by hiltNavGraphViewModels(R.id.tutor_discovery_flow)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key check skips parsing when no queryText was passed. Even with the key present the
        // value can be null, since goToPlainSearch takes a String?.
        val queryText = arguments?.takeIf { it.containsKey("queryText") }?.let { SearchBoxFragmentArgs.fromBundle(it).queryText }
        // Skipped on recreation, when savedInstanceState is non-null, so restoring the fragment
        // does not repeat the search on the shared view model.
        if (savedInstanceState == null && queryText != null) viewModel.onSearchClicked(queryText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Both values are read and dropped, so only their evaluation matters. It happens before
        // setContent starts collecting uiState.
        viewModel.initialize
        viewModel.initializeFilterState
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // onQueryChange goes straight to onSearchClicked. Applying filters also pops back to
            // the previous screen.
            SearchBoxPage(
                uiState = uiState,
                onBackClick = { findNavController().popBackStack() },
                onQueryChange = viewModel::onSearchClicked,
                onFilterApply = { availability, filters ->
                    viewModel.onFilterSelected(availability, filters)
                    findNavController().popBackStack()
                },
                onCategoryToggle = viewModel::onToggleItemClicked,
                onClearClick = viewModel::onSearchCleared,
            )
        }
    }
}
