/*
 * Shows the sign-up screen in Compose and sends its clicks to SignUpViewModel as events. The
 * screen is redrawn from the view model's uiState, and the terms and privacy links open web view
 * dialogs using the URLs in that state. OnboardingViewModel is shared across the onboarding_flow
 * graph and watches this fragment's view lifecycle. A child fragment that holds the social login
 * buttons is removed when the view is destroyed.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.feature.onboarding.ui.SignUpScreen
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel
import com.quavavex.feature.onboarding.viewmodel.SignUpEvent
import com.quavavex.feature.onboarding.viewmodel.SignUpViewModel
import com.quavavex.feature.privacy.createWebViewDialog
import com.quavavex.legacycommon.utils.setStatusBarColor
import com.quavavex.syntax.theme.Colors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LegacySignUpFragment : Hilt_LegacySignUpFragment() {

  @Inject lateinit var appBarConfig: AppBarConfiguration

  @Inject lateinit var environment: Environment

  private val viewModel: SignUpViewModel by viewModels()

  /**
   * Scoped to the onboarding_flow navigation graph, so every fragment in that graph shares one
   * instance.
   */
  private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(
    R.id.onboarding_flow,
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    setStatusBarColor(Colors.gray100.toArgb())
    return ComposeView(requireContext()).apply {
      setContent {
        // The click lambdas read uiState.value when they are clicked, so the dialogs always open
        // the latest URLs.
        val uiState = viewModel.uiState.collectAsState()
        // Checked on every recomposition.
        val inChina = environment.distribution == Distribution.China
        // In China the terms agreement is always required, whatever the state says. Back pops the
        // stack through the NavController found from this ComposeView.
        SignUpScreen(
          legalDocumentText = uiState.value.legalDocumentText,
          requiresTermsAgreement = inChina || uiState.value.requiresTermsAgreement,
          onLogInClick = { viewModel.onEvent(SignUpEvent.LoginClicked) },
          onEmailSignUpClick = { viewModel.onEvent(SignUpEvent.SignUpWithEmailClicked) },
          onTermsClick = {
            createWebViewDialog(
              requireContext(),
              uiState.value.userAgreementUrl,
              uiState.value.showOverview,
            )
          },
          onPrivacyClick = {
            createWebViewDialog(
              requireContext(),
              uiState.value.privacyPolicyUrl,
              uiState.value.showOverview,
            )
          },
          onBackClick = { this@apply.findNavController().popBackStack() },
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each view gets a new view lifecycle, so a recreated view registers the observer again.
    viewLifecycleOwner.lifecycle.addObserver(onboardingViewModel)
  }

  // Removes the social login buttons fragment before the view goes away.
  override fun onDestroyView() {
    // findFragmentById returns null when there is no child fragment, and then nothing happens.
    // commitAllowingStateLoss lets the removal run even after state was saved, instead of
    // throwing.
    childFragmentManager.findFragmentById(R.id.fragment_container_social_login_buttons)?.let {
      childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
    }
    super.onDestroyView()
  }
}
