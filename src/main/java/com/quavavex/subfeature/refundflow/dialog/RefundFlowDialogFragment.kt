/*
 * Hosts the refund dialog in Compose and closes it from the view model's state. The composition
 * renders every state, while a separate collector tied to the view watches for Dismiss. On a
 * Dismiss after a completed refund, it stores true under the result key in the previous back stack
 * entry before dismissing.
 */
package com.quavavex.subfeature.refundflow.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The refund request of a past lesson: the prompt, the reasons, the request and its result. When
 * it closes after a refund, the screen below reads REFUND_FLOW_DIALOG_REFUND_COMPLETE_KEY.
 */
@AndroidEntryPoint
class RefundFlowDialogFragment : Hilt_RefundFlowDialogFragment() {

    private val viewModel: RefundFlowDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                RefundFlowDialog(uiState = uiState)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on each return.
            // A Dismiss reached in the background is therefore handled once the dialog starts
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState is RefundFlowDialogUiState.Dismiss) {
                        if (uiState.isRefundComplete) {
                            // With no previous entry the result is dropped and the dialog still
                            // closes.
                            findNavController().previousBackStackEntry?.savedStateHandle
                                ?.set(REFUND_FLOW_DIALOG_REFUND_COMPLETE_KEY, true)
                        }
                        // Dismisses even if the fragment's state has already been saved.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
