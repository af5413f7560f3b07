/*
 * Collects an email in Compose and routes its skip and save to the view model. Once the view
 * exists, it listens for the reauth dialog's result and for view model events, and answers them by
 * showing the reauth dialog or a toast. The dialog is shown and heard on the same child fragment
 * manager, so its result reaches onReauthResult.
 */
package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.feature.personalization.viewmodel.SetupEmailViewModel
import com.quavavex.subfeature.accountreauth.AccountReauthDialogFragment
import com.quavavex.uicomponent.SetupEmailScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks a student without an email for one, or lets them skip to the proficiency step.
 */
@AndroidEntryPoint
class SetupEmailFragment : Hilt_SetupEmailFragment() {

    private val viewModel: SetupEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SetupEmailScreen(
                autoFocus = true,
                onSkip = viewModel::onSkip,
                onSave = viewModel::onSaveEmail,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is tied to the view's lifecycle owner, so it is registered again each time the view
        // is recreated.
        AccountReauthDialogFragment.setResultListener(childFragmentManager, viewLifecycleOwner, viewModel::onReauthResult)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started. Collection stops on stop and
            // starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        SetupEmailViewModel.Event.ShowReauth -> AccountReauthDialogFragment.show(childFragmentManager)
                        is SetupEmailViewModel.Event.Error ->
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
