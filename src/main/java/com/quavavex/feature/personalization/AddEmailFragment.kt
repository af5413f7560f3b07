/*
 * Builds a Compose screen from the view model's uiState and email flows, and forwards email edits
 * and the next tap back to the view model. One-off events arrive on a separate stream that is
 * collected in onViewCreated. The ShowReauth event opens the reauthentication dialog, whose
 * outcome returns through the result listener to onReauthResult.
 */
package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.feature.personalization.ui.AddEmailScreen
import com.quavavex.feature.personalization.viewmodel.AddEmailViewModel
import com.quavavex.subfeature.accountreauth.AccountReauthDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The email step of a student who signed up without one (with a phone number). Where the server
 * wants the account confirmed again first, the reauthentication dialog shows.
 */
@AndroidEntryPoint
class AddEmailFragment : Hilt_AddEmailFragment() {

    /**
     * Created through the Hilt base class's default factory and scoped to this fragment, so it
     * outlives each recreated view.
     */
    private val viewModel: AddEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            val email by viewModel.email.collectAsState()
            AddEmailScreen(
                uiState = uiState,
                email = email,
                onEmailChange = viewModel::onEmailChanged,
                onNext = viewModel::onNextClicked,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the child fragment manager that the dialog is shown on and tied to the
        // view lifecycle, so it is set again for each new view.
        AccountReauthDialogFragment.setResultListener(childFragmentManager, viewLifecycleOwner, viewModel::onReauthResult)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on each return,
            // so the dialog is only committed while started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        AddEmailViewModel.Event.ShowReauth -> AccountReauthDialogFragment.show(childFragmentManager)
                    }
                }
            }
        }
    }
}
