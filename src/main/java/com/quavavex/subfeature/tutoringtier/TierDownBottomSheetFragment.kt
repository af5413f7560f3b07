/*
 * Shows a bottom sheet dialog that hosts the Compose TierDownModal, drawn from TierDownViewModel's
 * ui state. Each button stores a choice and dismisses the sheet. onDismiss then publishes that
 * choice as the fragment result "tier_down_modal", under the int key "tier_down_result". Because
 * the result is sent on every dismissal, closing the sheet without pressing a button reports -1.
 */
package com.quavavex.subfeature.tutoringtier

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TierDownBottomSheetFragment : Hilt_TierDownBottomSheetFragment() {
    private val viewModel: TierDownViewModel by viewModels()

    // -1 until an option is chosen; 1 for the primary action, 0 for the secondary one.
    private var result = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme keeps any bottom sheet styling set for this fragment.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ctx = requireContext()
        val composeView = ComposeView(ctx)

        composeView.setContent {
            // collectAsState recomposes the modal each time uiState emits a new value.
            val state by viewModel.uiState.collectAsState()
            // Remembering with the fragment as key keeps one lambda instance across
            // recompositions.
            val onPrimaryClick: () -> Unit = remember(this) {
                {
                    // Result must be set before dismiss, because dismissal is what triggers
                    // onDismiss to send it.
                    result = 1
                    dismiss()
                }
            }
            val onSecondaryClick: () -> Unit = remember(this) {
                {
                    result = 0
                    dismiss()
                }
            }
            TierDownModal(
                uiState = state,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the dialog closes, so the parent always receives exactly the value
        // stored at that moment.
        setResult()
    }

    private fun setResult() {
        val args = Bundle()
        args.putInt("tier_down_result", result)
        // Listeners registered under "tier_down_modal" read the choice: 1 for primary, 0 for
        // secondary, -1 for none.
        setFragmentResult("tier_down_modal", args)
    }
}
