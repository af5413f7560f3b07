/*
 * Shows a forgot-password form that asks the view model to send a reset email for the typed
 * address, detouring through a captcha when the view model requests one. The view model's
 * onRequestCaptcha feeds captchaViewModel, and a valid captcha session token triggers a second
 * resendEmail call carrying that token. resetPasswordEmailSent ends the flow: a non-null event
 * shows its message in a snackbar, while null confirms success with a toast and leaves the screen.
 * An invalid-email alert is kept in a field so onStop can cancel it.
 */
package com.quavavex.featuredump.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.setupCenterTitleWithIconToolbar
import com.quavavex.featuredump.R
import com.quavavex.featuredump.captcha.CaptchaViewModel
import com.quavavex.featuredump.databinding.FragmentLoginForgotPasswordBinding
import com.quavavex.featuredump.viewmodel.ForgotPasswordViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * A forgot password form fragment.
 * It navigates back once the password reset email has been sent successfully
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    private lateinit var binding: FragmentLoginForgotPasswordBinding
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val captchaViewModel: CaptchaViewModel by viewModels()

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Holds the invalid-email alert most recently built by showAlert, so onStop can cancel it;
     * null when none is tracked.
     */
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginForgotPasswordBinding.inflate(inflater)
        val view = binding.root
        setupCenterTitleWithIconToolbar(
            this,
            view,
            getString(R.string.welcome_back),
            R.drawable.logo_cam_small,
            appBarConfig
        )

        viewModel.showAlert.observe(viewLifecycleOwner) {
            showAlert()
        }
        binding.resetPassword.setOnClickListener {
            //disable button while the email is requested
            it.isClickable = false
            it.isEnabled = false
            val email = binding.email.text.toString()
            // This first attempt passes no captcha token; the captcha observers below resend with
            // one.
            viewModel.resendEmail(email)
            //re-enable button
            it.isClickable = true
            it.isEnabled = true
        }

        viewModel.onRequestCaptcha.observe(viewLifecycleOwner) { isSpammy ->
            captchaViewModel.showCaptchaIfRequired(isSpammy)
        }

        captchaViewModel.showCaptcha.observe(viewLifecycleOwner) { showCaptcha ->
            if (showCaptcha.contentIfNotHandled == true) {
                val config = captchaViewModel.captchaConfigurationBuilder().build(requireActivity())
                captchaViewModel.show(config)
            }
        }

        captchaViewModel.captchaValid.observe(viewLifecycleOwner) { sessionToken ->
            sessionToken.contentIfNotHandled?.let {
                // The field is read again when the captcha succeeds, so the resent address is
                // whatever the field holds at that moment, paired with the session token.
                val email = binding.email.text.toString()
                viewModel.resendEmail(email, it)
            }
        }

        captchaViewModel.captchaInvalid.observe(viewLifecycleOwner) { error ->
            error.contentIfNotHandled?.let {
                // An invalid captcha is only logged, and no resend happens.
                Timber.d("--> captcha inValid")
            }
        }

        viewModel.resetPasswordEmailSent.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // A null message falls back to an empty snackbar text.
                Snackbar.make(requireView(), event.message ?: "", Snackbar.LENGTH_SHORT).show()
            } else {
                hideKeyboard()
                val msg =
                    String.format(resources.getText(R.string.password_reset_sent).toString(), binding.email.text)
                Toast.makeText(
                    context,
                    msg,
                    Toast.LENGTH_LONG
                ).show()

                // dismiss this fragment
                activity?.onBackPressed()
            }
        }
        return view
    }

    private fun showAlert() {
        dialog = AlertDialog.Builder(context)
            .setMessage(R.string.invalid_email)
            .setPositiveButton(R.string.okay, null)
            .create()
        dialog?.show()
    }

    override fun onStop() {
        super.onStop()

        // Make sure no alert is displayed when the user leaves the screen
        dialog?.cancel()
        // Dropping the reference means a cancelled dialog is not cancelled again on a later stop.
        dialog = null
    }

}
