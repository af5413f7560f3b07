/*
 * Shows the onboarding name-entry screen as a Compose view inside a Hilt-injected fragment. Before
 * building the view it sets the window's soft-input mode and status bar colour. It then renders
 * EnterNameScreen from the view model's uiState flow and sends the entered name to the view model.
 * Back clicks navigate up, and the two legal-link clicks open a web-view dialog using URLs taken
 * from the current state. System back presses are consumed, so only the screen's own back control
 * leaves here.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.utils.setSoftInputMode
import com.quavavex.common.utils.setStatusBarColor
import com.quavavex.feature.onboarding.ui.EnterNameScreen
import com.quavavex.feature.onboarding.viewmodel.EnterNameViewModel
import com.quavavex.feature.privacy.createWebViewDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterNameFragment : Hilt_EnterNameFragment() {

    override val surfaceTag: SurfaceTag = SurfaceTag.ONBOARDING_ENTER_NAME

    /**
     * Scoped to this fragment, so the state survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel: EnterNameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallow back presses on this screen
        requireActivity().onBackPressedDispatcher.addCallback(this) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ADJUST_PAN shifts the window so the focused name field stays visible above the keyboard,
        // instead of resizing the layout.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStatusBarColor(
            resources.getColor(
                R.color.onboarding_background
            )
        )

        return ComposeView(requireContext())
            .apply {
                setContent {
                    // Each new uiState emission recomposes the screen, and the click lambdas below
                    // read uiState when clicked, so dialogs always get the latest URLs and
                    // showOverview flag.
                    val uiState by viewModel.uiState.collectAsState()

                    EnterNameScreen(
                        uiState = uiState,
                        onNameEntered = viewModel::onNameEntered,
                        onBackClick = {
                            findNavController().navigateUp()
                        },
                        onUserAgreementClick = {
                            createWebViewDialog(
                                requireContext(),
                                uiState.userAgreementUrl,
                                uiState.showOverview
                            )
                        },
                        onPrivacyPolicyClick = {
                            createWebViewDialog(
                                requireContext(),
                                uiState.privacyPolicyUrl,
                                uiState.showOverview
                            )
                        }
                    )
                }
            }
    }
}
