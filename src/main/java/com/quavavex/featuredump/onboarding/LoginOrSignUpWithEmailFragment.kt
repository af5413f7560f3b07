/*
 * Drives one screen that either logs in or creates an account with email and password, with the
 * mode taken from the navigation argument isLogin. A submit click validates the fields locally and
 * shows inline errors on failure; otherwise it sends a LoginClicked or CreateAccountClicked event
 * to LoginOrSignUpWithEmailViewModel. That view model can ask for a captcha through
 * onRequestCaptcha, which CaptchaViewModel turns into a shown captcha, and a valid result sends
 * the current fields back through loginOrSignup. The submit button is disabled on each click and
 * re-enabled only when validation fails, the captcha is rejected or a general error arrives; a
 * created session goes to MainActivity.completeLogin.
 */
package com.quavavex.featuredump.onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.setupCenterTitleWithIconToolbar
import com.quavavex.common.utils.makeStringClickable
import com.quavavex.legacycommon.utils.show
import com.quavavex.legacycommon.utils.hide
import com.quavavex.environment.Distribution
import com.quavavex.feature.privacy.PrivacyViewModel
import com.quavavex.feature.privacy.createWebViewDialog
import com.quavavex.featuredump.Constants
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.R
import com.quavavex.featuredump.captcha.CaptchaViewModel
import com.quavavex.featuredump.databinding.FragmentLoginOrSignUpWithEmailBinding
import com.quavavex.featuredump.utils.isUsingValidEmailFormat
import com.quavavex.featuredump.utils.isUsingValidPasswordFormat
import com.quavavex.featuredump.viewmodel.LoginOrSignUpWithEmailEvent
import com.quavavex.featuredump.viewmodel.LoginOrSignUpWithEmailViewModel
import com.google.android.material.button.MaterialButton
import com.netease.nis.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects appBarConfig, and the three view models come from viewModels(), so they are scoped
 * to this fragment instance.
 */
@AndroidEntryPoint
class LoginOrSignUpWithEmailFragment : Hilt_LoginOrSignUpWithEmailFragment() {

  @Inject lateinit var appBarConfig: AppBarConfiguration

  private lateinit var socialLoginFragment: SocialLoginButtonsFragment

  private lateinit var binding: FragmentLoginOrSignUpWithEmailBinding
  private val viewModel: LoginOrSignUpWithEmailViewModel by viewModels()
  private val captchaViewModel: CaptchaViewModel by viewModels()
  private val privacyViewModel: PrivacyViewModel by viewModels()

  /**
   * Overwritten from the navigation arguments on every onCreateView, so the default true only
   * holds before the first view exists.
   */
  private var isLogin: Boolean = true // if false, is sign up
  /**
   * Assigned on each submit click; the captcha observer does not read these properties and
   * re-reads the edit texts instead.
   */
  private lateinit var email: String
  private lateinit var pw: String
  private lateinit var submitButton: MaterialButton

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentLoginOrSignUpWithEmailBinding.inflate(inflater)

    val fragmentView = binding.root

    // requireArguments throws if the fragment has no arguments, so navigation must always supply
    // isLogin.
    isLogin = LoginOrSignUpWithEmailFragmentArgs.fromBundle(requireArguments()).isLogin

    // legal doc message definition if not login (show during sign up)
    val legalDocSignUpMessage = binding.legalDocSignUpMessage

    // texts for the clickable links
    if (!isLogin && !viewModel.showLegalDocSignUpmessage) {
      // The legal-doc message appears only in sign-up mode and only while the view model's
      // showLegalDocSignUpmessage flag is false; every other case hides it.
      legalDocSignUpMessage.show()

      val userAgreementText = getString(R.string.user_agreement)
      val privacyText = getString(R.string.privacy_policy)
      val legalDescription = getString(R.string.legal_document_message)
      // legal_document_message is a format string whose first two placeholders receive the
      // agreement title and then the privacy title.
      val formattedText = String.format(legalDescription, userAgreementText, privacyText)

      legalDocSignUpMessage.text = formattedText

      // Each template lookup attaches its click span once a template arrives; the agreement link
      // builds its URL with buildUrl and the privacy link uses privacyUrl, and both open a
      // web-view dialog with showOverView().
      privacyViewModel.getLegalDocTemplate(privacyViewModel.agreementName()).observe(viewLifecycleOwner) { template ->
        legalDocSignUpMessage.makeStringClickable(userAgreementText) {
          it.createWebViewDialog(privacyViewModel.buildUrl(template), privacyViewModel.showOverView())
        }
      }

      privacyViewModel.getLegalDocTemplate(privacyViewModel.privacyName()).observe(viewLifecycleOwner) { template ->
        legalDocSignUpMessage.makeStringClickable(privacyText) {
          it.createWebViewDialog(privacyViewModel.privacyUrl(template), privacyViewModel.showOverView())
        }
      }
    } else {
      legalDocSignUpMessage.hide()
    }

    // render the social fragment container depending
    // on isLogin (only render during login)
    val socialFragmentContainer = binding.socialLogin

    if (isLogin) {
      socialFragmentContainer.show()

      // create instance of Social Fragment
      socialLoginFragment = SocialLoginButtonsFragment()

      // render Social Fragment, unless the restored one is already in the container
      if (childFragmentManager.findFragmentById(R.id.social_fragment_container) == null) childFragmentManager.beginTransaction().add(
        R.id.social_fragment_container,
        socialLoginFragment
      ).commit()
    } else {
      socialFragmentContainer.hide()
    }

    // set up submit button text
    submitButton = binding.submitButton
    // The same button serves both modes; only its label and the branch taken on click differ.
    submitButton.text = getString(if (isLogin) R.string.log_in else R.string.create_account)

    submitButton.setOnClickListener {
      // access the user input
      email = binding.emailEditText.text.toString()
      pw = binding.passwordEditText.text.toString()

      activity?.hideKeyboard()
      // Disabled before validation, so further taps are ignored until one of the re-enable paths
      // runs.
      submitButton.isEnabled = false

      val generalErrorLabel = binding.generalErrorLabel
      // Clears any earlier general error before the new attempt.
      generalErrorLabel.hide()

      if (isLogin) {
        // Login checks only that both fields are non-empty; format rules apply only to sign-up, so
        // email "x" with password "y" still reaches the view model here.
        if (fieldsAreValidForLogin(email, pw)) {
          viewModel.onEvent(
            LoginOrSignUpWithEmailEvent.LoginClicked(
              email = email,
              pw = pw
            )
          )
        } else {
          submitButton.isEnabled = true

          val emailErrorMessage = binding.emailErrorMessage
          val pwErrorMessage = binding.pwErrorMessage

          // Only empty fields get flagged: with email "" and password "abc", the email error shows
          // and its underline turns red, while the password field is left as it was.
          if (email.isEmpty()) {
            emailErrorMessage.show()
            updateEditTextLineColor(binding.emailEditText, false)
          }

          if (pw.isEmpty()) {
            pwErrorMessage.show()
            // The China distribution swaps in its own password error text; other builds keep the
            // layout's default text.
            if (Constants.DISTRIBUTION == Distribution.China) {
              pwErrorMessage.text = getString(R.string.password_error_message_china)
            }
            updateEditTextLineColor(binding.passwordEditText, false)
          }
        }
      } else { // create account
        if (fieldsAreValidForCreateAccount(email, pw)) {
          viewModel.onEvent(LoginOrSignUpWithEmailEvent.CreateAccountClicked(email = email, pw = pw))
        } else {
          submitButton.isEnabled = true

          val emailErrorMessage = binding.emailErrorMessage
          val pwErrorMessage = binding.pwErrorMessage

          // Repeats the conditions of fieldsAreValidForCreateAccount per field, so each field that
          // made validation fail gets its own error and red underline.
          if (!email.isUsingValidEmailFormat() || email.isEmpty()) {
            emailErrorMessage.show()
            updateEditTextLineColor(binding.emailEditText, false)
          }

          if (!pw.isUsingValidPasswordFormat()) {
            pwErrorMessage.show()
            if (Constants.DISTRIBUTION == Distribution.China) {
              pwErrorMessage.text = getString(R.string.password_error_message_china)
            }
            updateEditTextLineColor(binding.passwordEditText, false)
          }
        }
      }
    }

    // error message setup
    val emailEditText = binding.emailEditText
    // Focusing a field hides the general error and that field's inline error and turns its
    // underline back to gray, undoing what a failed submit set.
    emailEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding.generalErrorLabel.hide()

        val emailErrorMessage = binding.emailErrorMessage
        emailErrorMessage.hide()
        updateEditTextLineColor(emailEditText, true)
      }
    }

    val passwordEditText = binding.passwordEditText
    // China builds also get a distribution-specific password hint.
    if (Constants.DISTRIBUTION == Distribution.China) {
      passwordEditText.hint = getString(R.string.password_hint_china)
    }
    passwordEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding.generalErrorLabel.hide()

        val pwErrorMessage = binding.pwErrorMessage
        pwErrorMessage.hide()
        updateEditTextLineColor(passwordEditText, true)
      }
    }

    // Log in forget password
    binding.forgotPassword.setOnClickListener {
      it.isClickable = false
      it.isEnabled = false
      viewModel.onEvent(LoginOrSignUpWithEmailEvent.ForgotPasswordClicked)
      it.isClickable = true
      it.isEnabled = true
    }

    // toolbar setup
    if (isLogin) {
      // The toolbar title differs by mode, while the icon and the app bar configuration stay the
      // same.
      setupCenterTitleWithIconToolbar(fragmentView, getString(R.string.welcome_back), R.drawable.logo_cam_small, appBarConfig)
    } else {
      setupCenterTitleWithIconToolbar(fragmentView, getString(R.string.get_started), R.drawable.logo_cam_small, appBarConfig)
    }

    // Loading swaps the form body for the loading container, so the two are never visible
    // together.
    viewModel.isLoading.observe(viewLifecycleOwner) {
      val fragmentBody = binding.fragmentBody
      if (it) fragmentBody.hide() else fragmentBody.show()
      val loadingContainer = binding.loadingContainer
      if (it) loadingContainer.show() else loadingContainer.hide()
    }

    // The view model's captcha request is forwarded to the captcha view model, which decides
    // whether a captcha is actually shown.
    viewModel.onRequestCaptcha.observe(viewLifecycleOwner) {
      captchaViewModel.showCaptchaIfRequired(it)
    }

    captchaViewModel.showCaptcha.observe(viewLifecycleOwner) { event ->
      if (event.getContentIfNotHandled() == true) {
        // Runs only when getContentIfNotHandled yields true; the configuration is built against
        // the hosting activity.
        val config = captchaViewModel.captchaConfigurationBuilder().build(requireActivity())
        captchaViewModel.show(config)
      }
    }

    captchaViewModel.captchaValid.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandled()?.let {
        // The fields are re-read from the edit texts rather than from the email and pw properties,
        // so any edit made while the captcha was open is what gets sent.
        val email = binding.emailEditText.text.toString()
        val pw = binding.passwordEditText.text.toString()
        // isLogin selects login or sign-up inside loginOrSignup, which also receives the captcha
        // result.
        viewModel.loginOrSignup(isLogin, email, pw, it)
      }
    }

    captchaViewModel.captchaInvalid.observe(viewLifecycleOwner) { event ->
      if (event.getContentIfNotHandled() != null) {
        Timber.d("--> captcha inValid")
        // A rejected captcha only re-enables submit so the user can try again; no error text is
        // shown.
        binding.submitButton.isEnabled = true
      }
    }

    viewModel.generalErrorMessage.observe(viewLifecycleOwner) {
      val generalErrorLabel = binding.generalErrorLabel
      generalErrorLabel.show()
      val errorMsg = when (it) {
        // AUTH_ERROR_MESSAGE_TYPE is a marker, not display text, and is replaced by the localized
        // login_failed string.
        AUTH_ERROR_MESSAGE_TYPE -> {
          getString(R.string.login_failed)
        }
        else -> {
          it // any other message is shown as it is
        }
      }
      generalErrorLabel.text = errorMsg
      binding.submitButton.isEnabled = true
    }

    // as? yields null under any other host activity, in which case completeLogin is skipped.
    viewModel.createdLoginSession.observe(viewLifecycleOwner) { loginSession ->
      (activity as? MainActivity)?.completeLogin(loginSession)
    }

    return fragmentView
  }

  override fun onStop() {
    super.onStop()
    // Hides the keyboard whenever the fragment stops, for example when navigating away with a
    // field focused.
    activity?.hideKeyboard()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The Captcha instance is torn down in onDestroy rather than with the view, so it survives
    // view recreation within the same fragment.
    Captcha.getInstance().destroy()
  }

  /**
   * The error branch of the submit listener checks the same three conditions field by field, so
   * the two must change together.
   */
  private fun fieldsAreValidForCreateAccount(email: String, pw: String): Boolean {
    // Email and password string validation.
    return !(
      email.isEmpty() ||
        !email.isUsingValidEmailFormat() ||
        !pw.isUsingValidPasswordFormat()
      )
  }

  private fun fieldsAreValidForLogin(email: String, pw: String): Boolean {
    // Email and password string validation.
    return !(email.isEmpty() || pw.isEmpty())
  }

  /**
   * Tints the view's background, gray when valid and red when not; it does nothing once the
   * fragment is detached and context is null.
   */
  private fun updateEditTextLineColor(editText: View, isValid: Boolean) {
    if (isValid) {
      context?.run {
        ViewCompat.setBackgroundTintList(
          editText,
          ColorStateList.valueOf(
            ContextCompat.getColor(
              this,
              R.color.quavavexGrayLighter
            )
          )
        )
      }
    } else {
      context?.run {
        ViewCompat.setBackgroundTintList(
          editText,
          ColorStateList.valueOf(
            ContextCompat.getColor(
              this,
              R.color.quavavexRed
            )
          )
        )
      }
    }
  }

  companion object {
    /**
     * Must equal the value the view model posts to generalErrorMessage for auth failures; any
     * other value is shown verbatim.
     */
    val AUTH_ERROR_MESSAGE_TYPE = "authError"
  }
}
