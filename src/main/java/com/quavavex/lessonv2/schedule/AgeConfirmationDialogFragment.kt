/*
 * Shows the age question as a Compose dialog driven by AgeConfirmationDialogViewModel's state.
 * Selecting and confirming go to the view model. Once the view model sets an outcome, the fragment
 * pops itself off the back stack and sends both flags under REQUEST_KEY.
 */
package com.quavavex.lessonv2.schedule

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
import androidx.navigation.fragment.findNavController
import com.quavavex.lessonv2.schedule.composable.AgeConfirmationDialog
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks the student's age before a group booking and reports the answer under REQUEST_KEY.
 */
@AndroidEntryPoint
class AgeConfirmationDialogFragment : Hilt_AgeConfirmationDialogFragment() {

    /**
     * Scoped to this fragment, so the state survives configuration changes but ends with the
     * dialog.
     */
    private val viewModel: AgeConfirmationDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is released with the view tree's lifecycle, not with the fragment
        // itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SyntaxTheme {
                // Each new state from the view model recomposes the dialog.
                val uiState by viewModel.uiState.collectAsState()
                // Keyed on outcome, so the effect runs again only when outcome changes, not on
                // every selection.
                LaunchedEffect(uiState.outcome) {
                    // Outcome is null at first and while saving, so nothing is sent until the save
                    // finishes. The pair is (isSelfVerified, error).
                    val (isSelfVerified, error) = uiState.outcome ?: return@LaunchedEffect
                    // Back on the schedule first: the listener navigates on from there.
                    findNavController().popBackStack()
                    // For example, "of age" with a failed save sends isSelfVerifiedForGroups true
                    // and errorWithVerification true.
                    setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(IS_SELF_VERIFIED_FOR_GROUPS to isSelfVerified, ERROR_WITH_VERIFICATION to error),
                    )
                }
                // Input is disabled while saving. Dismissing calls no setFragmentResult, so the
                // listener gets nothing.
                AgeConfirmationDialog(
                    options = uiState.options,
                    isConfirmEnabled = uiState.isConfirmEnabled,
                    selectedIndex = uiState.selectedIndex,
                    isDisabled = uiState.isSaving,
                    onDismiss = ::dismiss,
                    onOptionSelected = viewModel::onOptionSelected,
                    onConfirm = viewModel::onConfirm,
                )
            }
        }
    }

    /**
     * The listener must read the bundle with these same keys.
     */
    companion object {
        const val REQUEST_KEY = "age-confirmation"
        const val IS_SELF_VERIFIED_FOR_GROUPS = "isSelfVerifiedForGroups"
        const val ERROR_WITH_VERIFICATION = "errorWithVerification"
    }
}
