/*
 * Shows the promo modal as a Compose dialog hosted in a Hilt-injected DialogFragment. The view
 * model's state flow is collected inside the composition and fed to PromoDialog. Its callbacks
 * dismiss the fragment, open the terms URL in an external viewer, or pass the promo code to the
 * view model.
 */
package com.quavavex.feature.promo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.promo.PromoDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The promo campaign modal: the offer's text, a terms link that opens the terms page, and a claim
 * button that goes on to the subscription with the promo code.
 */
@AndroidEntryPoint
class PromoModalDialogFragment : Hilt_PromoModalDialogFragment() {

    /**
     * Scoped to this fragment and created through the Hilt default factory that the base class
     * supplies.
     */
    private val viewModel: PromoModalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SyntaxTheme {
                val uiState by viewModel.uiState.collectAsState()
                // Claim dismisses first and then navigates, using the promo code from the most
                // recently collected state. Close and outside dismissal only dismiss, and the
                // state-loss variant allows this after state is saved.
                PromoDialog(
                    title = uiState.marketingText,
                    description = uiState.subText,
                    onClose = { dismissAllowingStateLoss() },
                    onDismiss = { dismissAllowingStateLoss() },
                    onClaim = {
                        dismissAllowingStateLoss()
                        viewModel.navigateToSubscription(uiState.promoCode)
                    },
                    onTermsClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiState.termsUrl))) },
                )
            }
        }
    }
}
