/*
 * Shows the upgrade-tier modal as a Compose screen inside a bottom sheet dialog and reports how it
 * closed through the fragment result API. When the view is created, an optional tutorId argument
 * goes to the view model, whose UI state drives the modal. Every dismissal, by the button or any
 * other way, ends in onDismiss, which publishes the current result under the request key
 * upgrade_tier_modal.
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
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeTierBottomSheetFragment : Hilt_UpgradeTierBottomSheetFragment() {

    companion object {
        private const val ARG_TUTOR_ID = "tutorId"
    }

    private val viewModel: UpgradeTierViewModel by viewModels()

    // -1 until the user taps upgrade, then 1
    private var result: Int = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // The result must be set to 1 before dismiss(), because dismissing runs onDismiss,
            // which publishes whatever result holds at that moment; the view model hears about the
            // click only afterwards.
            UpgradeTierModal(
                uiState = uiState,
                onButtonClick = {
                    result = 1
                    dismiss()
                    viewModel.onUpgradeClick()
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARG_TUTOR_ID)?.let { tutorId ->
            viewModel.updateTutorName(tutorId)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setResult()
    }

    private fun setResult() {
        val bundle = Bundle()
        bundle.putInt("upgrade_tier_result", result)
        setFragmentResult("upgrade_tier_modal", bundle)
    }
}
