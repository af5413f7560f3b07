package com.quavavex.feature.onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.common.R
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.feature.onboarding.captcha.CaptchaEffect
import com.quavavex.feature.onboarding.captcha.CaptchaViewModel
import com.quavavex.feature.onboarding.databinding.FragmentLoginOrSignUpWithEmailBinding
import com.quavavex.feature.onboarding.utils.isUsingValidEmailFormat
import com.quavavex.feature.onboarding.utils.isUsingValidPasswordFormat
import com.quavavex.feature.onboarding.viewmodel.LoginOrSignUpWithEmailEvent
import com.quavavex.feature.onboarding.viewmodel.LoginOrSignUpWithEmailViewModel
import com.quavavex.feature.privacy.createWebViewDialog
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.makeStringClickable
import com.quavavex.legacycommon.utils.setupCenterTitleWithIconToolbar
import com.quavavex.legacycommon.utils.show
import com.netease.nis.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The view-based login or sign-up with email screen (the Kids path): the `isLogin` argument picks
 * the mode. Login offers the social buttons below the form; sign-up checks the email and password
 * formats first and, in China, shows the legal-document message with its links.
 */
@AndroidEntryPoint
class LoginOrSignUpWithEmailFragment : Hilt_LoginOrSignUpWithEmailFragment() {

  @Inject lateinit var appBarConfig: AppBarConfiguration

  @Inject lateinit var environment: Environment

  private lateinit var binding: FragmentLoginOrSignUpWithEmailBinding
  private val viewModel: LoginOrSignUpWithEmailViewModel by viewModels()
  private val captchaViewModel: CaptchaViewModel by viewModels()

  /** Login when true, sign-up otherwise (the navigation argument; false when absent). */
  private var isLogin: Boolean = true

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentLoginOrSignUpWithEmailBinding.inflate(inflater, container, false)
    isLogin = arguments?.getBoolean(ARG_IS_LOGIN, false) ?: false

    setUpLegalDocMessage()

    if (isLogin) {
      binding.socialLogin.show()
      if (childFragmentManager.findFragmentById(R.id.social_fragment_container) == null) {
        childFragmentManager.beginTransaction()
          .add(R.id.social_fragment_container, SocialLoginButtonsFragment())
          .commit()
      }
    } else {
      binding.socialLogin.hide()
    }

    binding.submitButton.text = getString(if (isLogin) R.string.log_in else R.string.create_account)
    binding.submitButton.setOnClickListener { onSubmit() }

    binding.emailEditText.setOnFocusChangeListener { field, hasFocus ->
      if (hasFocus) {
        binding.generalErrorLabel.hide()
        binding.emailErrorMessage.hide()
        updateEditTextLineColor(field, true)
      }
    }
    if (environment.distribution == Distribution.China) {
      binding.passwordEditText.hint = getString(R.string.password_hint_china)
    }
    binding.passwordEditText.setOnFocusChangeListener { field, hasFocus ->
      if (hasFocus) {
        binding.generalErrorLabel.hide()
        binding.pwErrorMessage.hide()
        updateEditTextLineColor(field, true)
      }
    }

    binding.forgotPassword.setOnClickListener {
      it.isClickable = false
      it.isEnabled = false
      viewModel.onEvent(LoginOrSignUpWithEmailEvent.ForgotPasswordClicked)
      it.isClickable = true
      it.isEnabled = true
    }

    setupCenterTitleWithIconToolbar(
      binding.root,
      getString(if (isLogin) R.string.welcome_back else R.string.get_started),
      R.drawable.logo_cam_small,
      appBarConfig,
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Body and loading container are toggled opposite each other.
        viewModel.isLoading.onEach { loading ->
          if (loading) binding.fragmentBody.hide() else binding.fragmentBody.show()
          if (loading) binding.loadingContainer.show() else binding.loadingContainer.hide()
          // The error flow doesn't repeat an equal message, so the end of a request re-enables too.
          if (!loading) binding.submitButton.isEnabled = true
        }.launchIn(this)

        // The view model asks for a captcha; the captcha view model shows it.
        viewModel.onRequestCaptcha.filter { it }.onEach {
          viewModel.onCaptchaRequestHandled()
          captchaViewModel.showCaptchaIfRequired(true)
        }.launchIn(this)

        captchaViewModel.effect.onEach { effect ->
          when (effect) {
            is CaptchaEffect.Show ->
              captchaViewModel.show(captchaViewModel.captchaConfigurationBuilder().build(requireActivity()))
            // A solved captcha starts the request again with the text now in the fields.
            is CaptchaEffect.Valid -> viewModel.loginOrSignup(
              isLogin,
              binding.emailEditText.text.toString(),
              binding.passwordEditText.text.toString(),
              effect.token,
            )
            is CaptchaEffect.Invalid -> Timber.d("--> captcha inValid")
          }
        }.launchIn(this)

        viewModel.generalErrorMessage.filterNotNull().onEach { message ->
          binding.generalErrorLabel.show()
          binding.generalErrorLabel.text =
            if (message == AUTH_ERROR_MESSAGE_TYPE) getString(R.string.login_failed) else message
          // A failed request ends here, so the submit button disabled on click is usable again.
          binding.submitButton.isEnabled = true
        }.launchIn(this)
      }
    }
  }

  private fun setUpLegalDocMessage() {
    val message = binding.legalDocSignUpMessage
    if (isLogin || !viewModel.showLegalDocSignUpmessage) {
      message.hide()
      return
    }
    message.show()
    val userAgreementText = getString(R.string.user_agreement)
    val privacyText = getString(R.string.privacy_policy)
    message.text = String.format(getString(R.string.legal_document_message), userAgreementText, privacyText)
    val urls = viewModel.uiState
    message.makeStringClickable(userAgreementText) {
      it.createWebViewDialog(urls.userAgreementUrl, urls.showOverview)
    }
    message.makeStringClickable(privacyText) {
      it.createWebViewDialog(urls.privacyPolicyUrl, urls.showOverview)
    }
  }

  private fun onSubmit() {
    val email = binding.emailEditText.text.toString()
    val password = binding.passwordEditText.text.toString()
    activity?.hideKeyboard()
    // Disabled while the request is pending; enabled again on a local check failing or an error.
    binding.submitButton.isEnabled = false
    binding.generalErrorLabel.hide()

    val emailValid: Boolean
    val passwordValid: Boolean
    if (isLogin) {
      // Login only asks for both fields; sign-up also checks their formats.
      emailValid = email.isNotEmpty()
      passwordValid = password.isNotEmpty()
    } else {
      emailValid = email.isNotEmpty() && email.isUsingValidEmailFormat()
      passwordValid = password.isUsingValidPasswordFormat(environment)
    }
    if (emailValid && passwordValid) {
      viewModel.onEvent(
        if (isLogin) {
          LoginOrSignUpWithEmailEvent.LoginClicked(email = email, password = password)
        } else {
          LoginOrSignUpWithEmailEvent.CreateAccountClicked(email = email, password = password)
        },
      )
      return
    }
    binding.submitButton.isEnabled = true
    if (!emailValid) {
      binding.emailErrorMessage.show()
      updateEditTextLineColor(binding.emailEditText, false)
    }
    if (!passwordValid) {
      binding.pwErrorMessage.show()
      if (environment.distribution == Distribution.China) {
        binding.pwErrorMessage.text = getString(R.string.password_error_message_china)
      }
      updateEditTextLineColor(binding.passwordEditText, false)
    }
  }

  override fun onStop() {
    super.onStop()
    activity?.hideKeyboard()
  }

  override fun onDestroy() {
    super.onDestroy()
    Captcha.getInstance().destroy()
  }

  /** Light gray tint for a valid field, red for an invalid one. */
  private fun updateEditTextLineColor(view: View, isValid: Boolean) {
    val context = context ?: return
    val color = if (isValid) R.color.quavavexGrayLighter else R.color.quavavexRed
    ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
  }

  companion object {
    const val ARG_IS_LOGIN = "isLogin"

    /** The value the view model gives for a wrong email or password; shown as R.string.login_failed. */
    const val AUTH_ERROR_MESSAGE_TYPE = "authError"
  }
}
