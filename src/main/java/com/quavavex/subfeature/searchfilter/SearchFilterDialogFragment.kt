/*
 * Hosts the tutor search filter as a dialog fragment whose view is a ComposeView. Once the view
 * exists, it draws FiltersSelectScreen from the view model's state and dismisses itself on either
 * dismiss callback.
 */
package com.quavavex.subfeature.searchfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.subfeature.searchfilter.ui.FiltersSelectScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The tutor search filter: the overview of filters in a bottom sheet, each filter opening in it.
 */
@AndroidEntryPoint
class SearchFilterDialogFragment : Hilt_SearchFilterDialogFragment() {

    /**
     * The view model is scoped to this fragment. Hilt's base class supplies the default factory
     * that builds it with its injected dependencies.
     */
    private val viewModel by viewModels<SearchFilterViewModel>()

    override val surfaceTag = SurfaceTag.TUTOR_DISCOVERY

    /**
     * The view has no content until onViewCreated sets it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            // Every new uiState value recomposes the screen.
            val uiState by viewModel.uiState.collectAsState()
            // The sheet is always asked to be visible. Both the dismiss request and the end of
            // dismissal close the fragment.
            FiltersSelectScreen(
                uiState = uiState,
                visible = true,
                onDismiss = ::dismiss,
                onDismissed = ::dismiss,
            )
        }
    }
}
