/*
 * Shows a legal consent screen built with Compose inside a Hilt-injected fragment. onCreateView
 * returns an empty ComposeView, and onViewCreated casts the view back to it to set content. That
 * content reads the view model's uiState and routes each user action of LegalConsentScreen to a
 * matching view-model method, while a back handler keeps the user on the screen.
 */
package com.quavavex.feature.legalconsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LegalConsentFragment : Hilt_LegalConsentFragment() {
    private val viewModel: LegalConsentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it does not outlive a
            // destroyed fragment view and is rebuilt if the view is recreated.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
        // Bound to viewLifecycleOwner, the callback is removed with the view; created enabled, it
        // consumes every back press until then.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 阻止返回
                }
            },
        )

        (view as ComposeView).setContent {
            // Each new uiState value triggers recomposition of the screen.
            val uiState by viewModel.uiState.collectAsState()
            SyntaxTheme {
                LegalConsentScreen(
                    state = uiState,
                    onItemCheckedChange = viewModel::onItemCheckedChange,
                    onAgreeClick = viewModel::onAgreeClick,
                    onSelectAllClick = viewModel::onSelectAllClick,
                    onRejectClick = viewModel::onRejectClick,
                    onLaterClick = viewModel::onLaterClick,
                    onSignOutClick = viewModel::onSignOutClick,
                    onLinkClick = viewModel::onLinkClick,
                )
            }
        }
    }
}
