/*
 * Shows the refund-cancel question as a Compose modal whose text and buttons follow the view
 * model's state. Confirm goes to the view model. Once the state reports isCancelled, the fragment
 * sets a result under REQUEST_KEY with IS_CANCELLED true and dismisses itself. Keep waiting only
 * dismisses, with no result.
 */
package com.quavavex.classroom.lobby.cancelforrefund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.QuavavexModalWithButtonGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether to give up a lesson whose tutor has not come, for its minutes back. A cancel is
 * reported to the lobby under REQUEST_KEY.
 */
@AndroidEntryPoint
class CancelForRefundDialogFragment : Hilt_CancelForRefundDialogFragment() {

    /**
     * Scoped to this fragment; its SavedStateHandle is seeded from the fragment arguments, which
     * must hold the lesson id.
     */
    private val viewModel: CancelForRefundViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle of the fragment's view tree is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    // Keyed on isCancelled, so the result is sent once when the flag turns true,
                    // not on every recomposition.
                    LaunchedEffect(uiState.isCancelled) {
                        if (uiState.isCancelled) {
                            setFragmentResult(REQUEST_KEY, bundleOf(IS_CANCELLED to true))
                            dismiss()
                        }
                    }
                    // An error replaces the body. Confirm is enabled only once the body has
                    // loaded: if loading failed it stays disabled, but after a failed cancel the
                    // error shows and confirm can be tapped again.
                    QuavavexModalWithButtonGroup(
                        headline = uiState.title,
                        body = uiState.errorMessage ?: uiState.body,
                        primaryButtonText = getString(com.quavavex.common.R.string.cancel_for_refund_confirm),
                        primaryButtonEnabled = uiState.body != null,
                        onPrimaryClick = viewModel::onConfirm,
                        primaryLoading = uiState.isCancelling,
                        secondaryButtonText = getString(com.quavavex.common.R.string.cancel_for_refund_keep_waiting),
                        onSecondaryClick = ::dismiss,
                    ) {}
                }
            }
        }

    companion object {
        const val REQUEST_KEY = "cancel-for-refund"
        const val IS_CANCELLED = "isCancelled"
    }
}
