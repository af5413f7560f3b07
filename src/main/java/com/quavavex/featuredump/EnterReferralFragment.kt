/*
 * A Compose screen for entering a referral code. The screen's onSubmit is passed straight to
 * EnterReferralViewModel.submitReferralCode, and each value of the view model's effect flow comes
 * back as a centred toast. Success shows the accepted text as a long toast, and Error shows the
 * invalid text as a short one. The up button navigates without an AppBarConfiguration.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quavavex.common.R as CommonR
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.TitleAlign
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Where the student types a referral code and sends it to the server.
 */
@AndroidEntryPoint
class EnterReferralFragment : Hilt_EnterReferralFragment() {

    private val viewModel: EnterReferralViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not with the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Column {
                AppBar(
                    title = stringResource(CommonR.string.referral_code),
                    align = TitleAlign.Center,
                    onNavIconClick = { findNavController().navigateUp() },
                )
                EnterReferralScreen(onSubmit = viewModel::submitReferralCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This collection runs from view creation until the view is destroyed, with no
        // started-state limit, so a toast can be raised while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                val (message, duration) = when (effect) {
                    EnterReferralEffect.Success -> CommonR.string.referral_code_accepted to Toast.LENGTH_LONG
                    EnterReferralEffect.Error -> CommonR.string.referral_code_invalid to Toast.LENGTH_SHORT
                }
                // Gravity.CENTER with zero x and y offsets puts the toast in the middle of the
                // screen.
                Toast.makeText(requireContext(), message, duration).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            }
        }
    }
}
