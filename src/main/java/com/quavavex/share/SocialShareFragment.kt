/*
 * Shows the invitation cards as a Compose screen and sends the chosen card where the user picks.
 * In onCreate it reads the referral code that ReferralFragment left in the previous back stack
 * entry and, if there is one, asks the view model to fetch the mini-app QR code. The Compose
 * content renders the view model's state and forwards page changes, captured card images and
 * target choices back to it. Effects that need the fragment, the Weibo share and the save result,
 * are collected while the view is started and shown as toasts.
 */
package com.quavavex.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.share.viewmodel.ShareEvent
import com.quavavex.share.viewmodel.SocialShareViewModel
import com.quavavex.share.viewmodel.SocialShareViewModel.ShareEffect
import com.quavavex.social.weibo.WeiboProvider
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The invitation cards with the student's QR code, and where to send the chosen one.
 */
@AndroidEntryPoint
class SocialShareFragment : Hilt_SocialShareFragment() {

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var weiboProvider: WeiboProvider

    private val viewModel: SocialShareViewModel by viewModels()

    /**
     * Runs once per fragment instance, not on each view recreation, so the QR code is fetched
     * once; with no previous entry or no stored code nothing is fetched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The referral screen below leaves the student's code in its saved state.
        findNavController().previousBackStackEntry?.savedStateHandle?.get<String>(KEY_REFER_CODE)?.let { code ->
            viewModel.onEvent(ShareEvent.FetchMiniAppQRCode(code))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when that
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    // Each new state from the view model recomposes the screen.
                    val uiState by viewModel.uiState.collectAsState()
                    // The callbacks only forward to the view model or to navigation; onDismiss
                    // pops this screen.
                    SocialShareScreen(
                        uiState = uiState,
                        onPageSelected = { viewModel.onEvent(ShareEvent.OnShareItemChanged(it)) },
                        onBitmapCaptured = { type, bitmap -> viewModel.onEvent(ShareEvent.OnBitmapCaptured(type, bitmap)) },
                        onShareTargetSelected = { viewModel.onShareTargetSelected(it) },
                        onDismiss = { findNavController().navigateUp() },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The effects come from a buffered channel, so one sent while the view is stopped
                // waits until collection resumes, and each effect is handled once.
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is ShareEffect.ShareToWeibo -> if (!weiboProvider.shareImage(effect.bitmap)) {
                            // A false result from the Weibo provider shows the not-installed
                            // message.
                            Toast.makeText(requireContext(), com.quavavex.common.R.string.share_weibo_not_installed, Toast.LENGTH_SHORT).show()
                        }
                        is ShareEffect.ImageSaved -> Toast.makeText(
                            requireContext(),
                            if (effect.saved) com.quavavex.common.R.string.share_image_saved else com.quavavex.common.R.string.share_image_not_saved,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
    }

    companion object {
        /** The key under which the referral screen keeps the student's referral code. */
        const val KEY_REFER_CODE = "referCode"
    }
}
