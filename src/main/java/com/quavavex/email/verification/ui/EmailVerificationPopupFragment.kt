/*
 * Shows the verification screen in a bottom sheet drawn with Compose, with members injected on
 * attach by the generated base class. Screen state comes from the view model. Facebook and Google
 * clicks go to their managers, and WeChat and email clicks go to the view model. A WeChat code
 * left in a static field is picked up on resume and handed to the view model.
 */
package com.quavavex.email.verification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.email.verification.EmailVerificationViewModel
import com.quavavex.social.facebook.FacebookManager
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sheet that asks the user to confirm their account before the server lets them go on.
 */
@AndroidEntryPoint
class EmailVerificationPopupFragment : Hilt_EmailVerificationPopupFragment() {

    @Inject
    lateinit var fbManager: FacebookManager

    @Inject
    lateinit var googleSignInManager: GoogleSignInManager

    private val viewModel: EmailVerificationViewModel by viewModels()

    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ends the composition with the fragment's view lifecycle rather than with the window,
            // so a recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    // Recomposes on each new state; the first frame shows the StateFlow's current
                    // value, the before-verification state.
                    val uiState by viewModel.uiState.collectAsState()
                    // A null sign-in intent makes the Google row do nothing.
                    EmailVerificationRequiredScreen(
                        uiState = uiState,
                        onFacebookClick = { fbManager.login(this@EmailVerificationPopupFragment) },
                        onGoogleClick = { googleSignInManager.signInIntent?.let { googleSignIn.launch(it) } },
                        onWeChatClick = { viewModel.onWeChatClick() },
                        onEmailClick = { viewModel.onEmailClick() },
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // WeChat hands its authorization code back through WXApiProvider when the user returns.
        WXApiProvider.code?.let { code ->
            WXApiProvider.code = null
            // The field was cleared just above, so a later resume does not send the same code a
            // second time.
            viewModel.onWechatCode(code)
        }
    }
}
