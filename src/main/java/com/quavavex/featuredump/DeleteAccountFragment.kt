/*
 * Builds the first delete-account screen in Compose and turns its clicks into
 * DeleteAccountViewModel events. The view model's uiState drives the screen. A true mayDelete
 * shows the extra warning, and the positive button sends NextClicked. A false or still-unknown
 * mayDelete shows the active-account variant, and the same button sends ContactSupportClicked.
 * Initialize is sent from onViewCreated, and navigating up goes through the injected
 * AppBarConfiguration.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.viewmodel.DeleteAccountEvent
import com.quavavex.featuredump.viewmodel.DeleteAccountViewModel
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.TitleAlign
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First screen of deleting the account: the warnings, or, while a plan is active, the way to
 * support.
 */
@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    /**
     * Hilt sets this when the fragment attaches. It is read only inside the navigation icon's
     * click, so it is set by the time it is used.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * The view model is scoped to this fragment and outlives a recreated view, so uiState carries
     * over when the view is built again.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not when the view leaves
        // the window, so it lives exactly as long as the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Each new uiState value recomposes this content and rebuilds the click lambdas with
            // the current mayDelete.
            val uiState by viewModel.uiState.collectAsState()
            // mayDelete tells whether the account may be deleted now; until it is known the
            // screen loads.
            val mayDelete = uiState.mayDelete == true
            Column {
                AppBar(
                    title = stringResource(CommonR.string.permanently_delete_title),
                    align = TitleAlign.Center,
                    onNavIconClick = { findNavController().navigateUp(appBarConfig) },
                )
                // isActiveAccount is always the negation of mayDelete, so exactly one of the two
                // flags is true. For example, mayDelete null gives isActiveAccount true, and the
                // positive click sends ContactSupportClicked.
                DeleteAccountScreen(
                    isLoading = uiState.isLoading,
                    showExtraWarning = mayDelete,
                    isActiveAccount = !mayDelete,
                    onPositiveClick = {
                        viewModel.onEvent(
                            if (mayDelete) DeleteAccountEvent.NextClicked else DeleteAccountEvent.ContactSupportClicked,
                        )
                    },
                    onCancelClick = { viewModel.onEvent(DeleteAccountEvent.CancelClicked) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a view rebuilt from the back stack sends Initialize
        // again to the same view model.
        viewModel.onEvent(DeleteAccountEvent.Initialize)
    }
}
