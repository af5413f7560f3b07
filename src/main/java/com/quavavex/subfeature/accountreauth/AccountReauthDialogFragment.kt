/*
 * Shows a bottom-sheet dialog that asks the user to reauthenticate, either with a code they
 * request and enter, with WeChat, or through a captcha. The dialog draws AccountReauthScreen from
 * the view model's state and passes every user action back to the view model. One-off events from
 * the view model either start a captcha check or close the dialog with an outcome. Callers open
 * the dialog through show and receive the outcome as a Boolean fragment result through
 * setResultListener, both when the flow finishes and when the user cancels.
 */
package com.quavavex.subfeature.accountreauth

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.subfeature.accountreauth.AccountReauthViewModel.Event
import com.quavavex.syntax.theme.SyntaxTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.nis.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountReauthDialogFragment : Hilt_AccountReauthDialogFragment() {
    private val viewModel: AccountReauthViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            val behavior = it.behavior
            // The sheet opens fully at once, and skipCollapsed makes a downward drag hide it
            // instead of leaving it half-open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view =
            ComposeView(requireContext()).apply {
                // The composition is tied to the fragment's view lifecycle, so a recreated view
                // gets a fresh composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    SyntaxTheme {
                        val state by viewModel.uiState.collectAsState()
                        AccountReauthScreen(
                            uiState = state,
                            onCodeChange = viewModel::onCodeChanged,
                            onSendCode = viewModel::onSendCodeClicked,
                            onVerify = viewModel::onVerifyClicked,
                            onContinueWithWechat = viewModel::onWechatClicked,
                            onClose = viewModel::onCloseClicked,
                            onRetry = viewModel::onRetryLoadClicked,
                        )
                    }
                }
            }
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED. Collection is
            // cancelled on stop and restarted on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is Event.ShowCaptcha -> {
                            // Captcha is a shared instance that is initialised with a
                            // configuration built for the host activity. It is released in
                            // onDestroy.
                            Captcha.getInstance()
                                .init(event.configuration.build(requireActivity()))
                                .validate()
                        }
                        is Event.Finished -> finish(event.reauthenticated)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Consume the pending WeChat reauth result, if any, and hand it to the view model.
        val result = WXApiProvider.reauthResult
        WXApiProvider.reauthResult = null
        // This runs on every resume, and it passes null when no WeChat result is waiting. The
        // field was cleared just before, so the same result is never handed over twice.
        viewModel.onWechatResult(result)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as Back or a tap outside the sheet, reports false. Dismissing through
        // finish does not call onCancel, so that path sets only its own result.
        deliver(reauthenticated = false)
    }

    override fun onDestroy() {
        Captcha.getInstance().destroy()
        super.onDestroy()
    }

    private fun finish(reauthenticated: Boolean) {
        deliver(reauthenticated)
        // Allowing state loss stops dismissal from throwing if the events arrive after the host's
        // state was saved.
        dismissAllowingStateLoss()
    }

    private fun deliver(reauthenticated: Boolean) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_REAUTHENTICATED to reauthenticated))
    }

    companion object {
        private const val TAG = "AccountReauthDialogFragment"
        private const val REQUEST_KEY = "accountReauthResult"
        private const val KEY_REAUTHENTICATED = "reauthenticated"

        fun show(fragmentManager: FragmentManager) {
            // A second call while a dialog with this tag exists, or a call after state is saved,
            // does nothing at all. Showing after state is saved would otherwise throw.
            if (fragmentManager.findFragmentByTag(TAG) == null && !fragmentManager.isStateSaved) {
                AccountReauthDialogFragment().show(fragmentManager, TAG)
            }
        }

        fun setResultListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onResult: (Boolean) -> Unit,
        ) {
            // getBoolean returns false if the key is missing. The callback runs only once
            // lifecycleOwner is at least STARTED.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, bundle ->
                onResult(bundle.getBoolean(KEY_REAUTHENTICATED))
            }
        }
    }
}
