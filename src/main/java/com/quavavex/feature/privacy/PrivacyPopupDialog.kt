/*
 * Shows the privacy screen in a dialog that only its two buttons can close, and reports the choice
 * to the parent under the PrivacyManager.PRIVACY_ACTION result key. Agreeing saves the installed
 * version name in LocalStorage, sends ACCEPT and dismisses. Disagreeing sends CANCEL, dismisses
 * and finishes every activity of the task. The two links open web dialogs with URLs taken from the
 * view model's state.
 */
package com.quavavex.feature.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.privacyapi.PrivacyManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * The privacy notice of the China distribution, shown once per app version. Agreeing records the
 * version; disagreeing closes the app, which can't be used without it.
 */
@AndroidEntryPoint
class PrivacyPopupDialog : Hilt_PrivacyPopupDialog() {

    private val viewModel: PrivacyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With back presses and outside taps ignored, the dialog can't close without a result
        // being set.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The URLs and showOverview are read from viewModel.uiState when a link is tapped, not
        // when the screen is composed.
        setContent {
            PrivacyPopupDialogScreen(
                onAgree = ::onAgree,
                onDisagree = ::onDisagree,
                onUserAgreementClick = {
                    createWebViewDialog(requireContext(), viewModel.uiState.userAgreementUrl, viewModel.uiState.showOverview)
                },
                onPrivacyPolicyClick = {
                    createWebViewDialog(requireContext(), viewModel.uiState.privacyPolicyUrl, viewModel.uiState.showOverview)
                },
            )
        }
    }

    private fun onAgree() {
        val context = requireContext()
        // A null versionName saves nothing, but the accept result is still sent and the dialog
        // still closes.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName?.let { versionName ->
            LocalStorage.save(LocalStorage.LATEST_POP_LEGAL_DOC_VERSION, versionName)
        }
        setFragmentResult(PrivacyManager.PRIVACY_ACTION, bundleOf(PrivacyManager.PRIVACY_ACTION to PrivacyManager.PRIVACY_ACTION_ACCEPT))
        dismiss()
    }

    private fun onDisagree() {
        setFragmentResult(PrivacyManager.PRIVACY_ACTION, bundleOf(PrivacyManager.PRIVACY_ACTION to PrivacyManager.PRIVACY_ACTION_CANCEL))
        dismiss()
        // After dismissing, the task's activities are closed too; if the fragment is no longer
        // attached, activity is null and the app stays open.
        activity?.finishAffinity()
    }
}
