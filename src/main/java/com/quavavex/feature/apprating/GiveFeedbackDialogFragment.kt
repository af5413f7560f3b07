/*
 * Shows the feedback sheet as Compose content inside a Hilt-injected dialog fragment. The view
 * model supplies the feedback options as a state flow, and the sheet gets only their texts.
 * Sending passes the chosen option and the typed details to the view model and then dismisses the
 * dialog, cancel only dismisses it, and contact us is left to the view model.
 */
package com.quavavex.feature.apprating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.feature.apprating.compose.GiveFeedbackBottomSheetContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList

/**
 * The sheet where a user who doesn't like the app says why.
 */
@AndroidEntryPoint
class GiveFeedbackDialogFragment : Hilt_GiveFeedbackDialogFragment() {

    private val viewModel: GiveFeedbackDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val options by viewModel.options.collectAsState()
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved, where dismiss would throw.
                GiveFeedbackBottomSheetContent(
                    options = options.map { it.text }.toImmutableList(),
                    onSendClick = { option, details ->
                        viewModel.onSendClick(option, details)
                        dismissAllowingStateLoss()
                    },
                    onCancelClick = { dismissAllowingStateLoss() },
                    onContactUsClick = viewModel::onContactUsClick,
                )
            }
        }
}
