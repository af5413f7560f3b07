/*
 * Hosts the level summary modal in a Compose view backed by LevelSummaryViewModel. The fragment
 * collects the view model's state and shows each error message as a short toast, then reports it
 * shown. It routes the modal's buttons: complete and close go to the view model, and back pops the
 * navigation stack.
 */
package com.quavavex.feature.levelsorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

/**
 * The summary of the level the student picked; completing it saves the level.
 */
@AndroidEntryPoint
class LevelSummaryDialogFragment : Hilt_LevelSummaryDialogFragment() {

    /**
     * Scoped to this fragment, so it outlives the view and keeps its state across view recreation.
     */
    private val viewModel: LevelSummaryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reads initialize before building the view and discards the value, so only the access
        // matters. It runs on each view creation.
        viewModel.initialize
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                // Keyed on the message, so the toast fires only when the message changes.
                // onErrorShown is called after each toast.
                LaunchedEffect(uiState.errorMessage) {
                    uiState.errorMessage?.let { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        viewModel.onErrorShown()
                    }
                }
                // Back pops the navigation stack directly instead of going through the view model.
                LevelSummaryModal(
                    uiState = uiState,
                    onCompleteClick = viewModel::onCompleteClick,
                    onBackClick = { findNavController().navigateUp() },
                    onCloseClick = viewModel::onDismiss,
                )
            }
        }
    }
}
