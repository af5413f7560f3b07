/*
 * Shows a Compose logout confirmation and passes each answer directly to the view model by method
 * reference.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.featuredump.view.LogoutDialog
import com.quavavex.featuredump.viewmodel.LogoutViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before logging out; the dialog itself is drawn by [LogoutDialog].
 */
@AndroidEntryPoint
class LogoutDialogFragment : Hilt_LogoutDialogFragment() {

    private val viewModel: LogoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed, not when the
        // view is detached, so it does not outlive the fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LogoutDialog(
                onConfirm = viewModel::onLogoutConfirmed,
                onCancel = viewModel::onLogoutCancelled,
            )
        }
    }
}
