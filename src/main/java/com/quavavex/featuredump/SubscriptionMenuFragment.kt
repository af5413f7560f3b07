/*
 * Draws SubscriptionMenuScreen from SubscriptionMenuViewModel's uiState and composes a bottom
 * sheet for each sheet field that is non-null: auto-renew off or on confirmation, the auto-renew
 * error, the pause date choice and the pause confirmation. Every sheet dismisses through
 * dismissSheets, and back navigates up using the injected app bar config. Initialized is sent each
 * time the view is created.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.quavavex.featuredump.subscriptionmenu.AutoRenewErrorBottomSheet
import com.quavavex.featuredump.subscriptionmenu.AutoRenewOffConfirmationBottomSheet
import com.quavavex.featuredump.subscriptionmenu.AutoRenewOnConfirmationBottomSheet
import com.quavavex.featuredump.subscriptionmenu.PausePlanConfirmBottomSheet
import com.quavavex.featuredump.subscriptionmenu.PausePlanSelectDateBottomSheet
import com.quavavex.featuredump.subscriptionmenu.SubscriptionMenuScreen
import com.quavavex.featuredump.viewmodel.SubscriptionMenuEvent
import com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The subscription menu (settings > subscription), drawn by [SubscriptionMenuScreen], with the
 * sheets that confirm auto-renew and pause changes.
 */
@AndroidEntryPoint
class SubscriptionMenuFragment : Hilt_SubscriptionMenuFragment() {

    /**
     * Hilt fills this when the fragment attaches, before the back click can use it.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    private val viewModel: SubscriptionMenuViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                SubscriptionMenuScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().navigateUp(appBarConfig) },
                )
                // Each field is checked on its own, so more than one sheet is composed if the
                // state sets more than one.
                uiState.autoRenewOffSheet?.let {
                    AutoRenewOffConfirmationBottomSheet(uiState = it, onDismiss = viewModel::dismissSheets)
                }
                uiState.autoRenewOnSheet?.let {
                    AutoRenewOnConfirmationBottomSheet(uiState = it, onDismiss = viewModel::dismissSheets)
                }
                // Only this sheet offers a second path, to support, besides dismissing.
                uiState.autoRenewErrorMessage?.let {
                    AutoRenewErrorBottomSheet(
                        errorMessage = it,
                        onContactSupportClick = viewModel::onContactSupportClicked,
                        onDismiss = viewModel::dismissSheets,
                    )
                }
                uiState.pausePlanSelectDateSheet?.let {
                    PausePlanSelectDateBottomSheet(uiState = it, onDismiss = viewModel::dismissSheets)
                }
                uiState.pausePlanConfirmSheet?.let {
                    PausePlanConfirmBottomSheet(uiState = it, onDismiss = viewModel::dismissSheets)
                }
            }
            // Sent before the content is first composed, and sent again whenever the view is
            // recreated, for example on return from the back stack.
            viewModel.onEvent(SubscriptionMenuEvent.Initialized)
        }
}
