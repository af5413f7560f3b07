/*
 * Builds the sign-up screen: it inflates the layout, sets a centred toolbar, hosts a child
 * fragment with social login buttons, and wires an email sign-up button and a legal-document
 * message. The build flavour decides the legal view. In the China distribution it is a checkbox
 * that must be ticked before email sign-up goes ahead; elsewhere it is a plain message. Document
 * URLs arrive through LiveData observed on the view lifecycle, so the agreement and privacy links
 * become clickable only once each template loads, and each link opens a web view dialog.
 */
package com.quavavex.featuredump.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.common.utils.makeStringClickable
import com.quavavex.legacycommon.utils.setupCenterTitleWithIconToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.environment.Distribution
import com.quavavex.feature.privacy.PrivacyViewModel
import com.quavavex.feature.privacy.createWebViewDialog
import com.quavavex.featuredump.Constants
import com.quavavex.featuredump.R
import com.quavavex.featuredump.databinding.FragmentSignUpBinding
import com.quavavex.featuredump.viewmodel.SignUpEvent
import com.quavavex.featuredump.viewmodel.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    private lateinit var binding: FragmentSignUpBinding
    /**
     * Both view models are scoped to this fragment, so they outlive configuration changes but not
     * the fragment itself.
     */
    private val viewModel: SignUpViewModel by viewModels()
    private val privacyViewModel: PrivacyViewModel by viewModels()
    /**
     * This is assigned in onCreateView, either to the child restored by the child fragment manager
     * or to a new instance.
     */
    private lateinit var socialLoginFragment: SocialLoginButtonsFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBinding.inflate(inflater)

        val root = binding.root

        setupCenterTitleWithIconToolbar(
            root,
            getString(R.string.get_started),
            R.drawable.logo_cam_small,
            appBarConfig
        )

        // After recreation the child fragment manager restores the earlier child in the container,
        // so reusing it avoids stacking a second copy on top.
        val existing = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (existing is SocialLoginButtonsFragment) {
            socialLoginFragment = existing
        } else {
            socialLoginFragment = SocialLoginButtonsFragment()
            // The commit is asynchronous, so the child is attached later, not by the time this
            // line returns.
            childFragmentManager.beginTransaction().add(R.id.fragment_container, socialLoginFragment).commit()
        }

        binding.emailButton.setOnClickListener {
            binding.emailButton.isClickable = false
            binding.emailButton.isEnabled = false
            // In the China distribution an unticked checkbox shows the reminder dialog instead,
            // and no sign-up event is sent.
            if (Constants.DISTRIBUTION == Distribution.China) {
                if (!binding.legalDocSignUpMessageCheckbox.isChecked) {
                    showClickCheckboxReminder()
                } else {
                    viewModel.onEvent(SignUpEvent.SignUpWithEmailClicked)
                }
            } else {
                viewModel.onEvent(SignUpEvent.SignUpWithEmailClicked)
            }
            // The handler runs synchronously, so the button is enabled again before the click
            // handling returns.
            binding.emailButton.isClickable = true
            binding.emailButton.isEnabled = true
        }

        // Prep the user agreement and privacy policy text
        val fixedStrings = getString(R.string.legal_document_message)
        val userAgreementName = getString(R.string.user_agreement)
        val privacyPolicyName = getString(R.string.privacy_policy)

        if (Constants.DISTRIBUTION == Distribution.China) {
            val legalDocSignUpMessageCheckbox = binding.legalDocSignUpMessageCheckbox.apply {
                // The format string takes the agreement name first and the privacy name second;
                // makeStringClickable then finds those same substrings in the resulting text.
                text = String.format(fixedStrings, userAgreementName, privacyPolicyName)
            }

            // Clickable text
            privacyViewModel.getLegalDocTemplate(privacyViewModel.agreementName())
                .observe(viewLifecycleOwner) { url ->
                    legalDocSignUpMessageCheckbox.makeStringClickable(userAgreementName) {
                        // Each new URL emitted by the LiveData applies the link again using the
                        // latest value.
                        createWebViewDialog(it, privacyViewModel.buildUrl(url), privacyViewModel.showOverView())
                    }
                }

            privacyViewModel.getLegalDocTemplate(privacyViewModel.privacyName())
                .observe(viewLifecycleOwner) { url ->
                    legalDocSignUpMessageCheckbox.makeStringClickable(privacyPolicyName) {
                        createWebViewDialog(it, privacyViewModel.buildUrl(url), privacyViewModel.showOverView())
                    }
                }
            // Only the view for the current distribution is shown; the other view keeps its layout
            // default.
            legalDocSignUpMessageCheckbox.show()
        } else {
            val legalDocSignUpMessage = binding.legalDocSignUpMessage.apply {
                text = String.format(fixedStrings, userAgreementName, privacyPolicyName)
            }

            // Clickable text
            privacyViewModel.getLegalDocTemplate(privacyViewModel.agreementName())
                .observe(viewLifecycleOwner) { url ->
                    legalDocSignUpMessage.makeStringClickable(userAgreementName) {
                        createWebViewDialog(it, privacyViewModel.buildUrl(url), privacyViewModel.showOverView())
                    }
                }

            privacyViewModel.getLegalDocTemplate(privacyViewModel.privacyName())
                .observe(viewLifecycleOwner) { url ->
                    legalDocSignUpMessage.makeStringClickable(privacyPolicyName) {
                        createWebViewDialog(it, privacyViewModel.buildUrl(url), privacyViewModel.showOverView())
                    }
                }
            legalDocSignUpMessage.show()
        }
        return root
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK, which only closes it and leaves
     * the checkbox unchanged.
     */
    fun showClickCheckboxReminder() {
        val builder = AlertDialog.Builder(requireContext(), R.style.DialogRoundCorner)
        builder.setMessage(R.string.check_agree)
            .setCancelable(false)
            .setPositiveButton(R.string.okay) { dialog, _ ->
                dialog.dismiss()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * binding is lateinit, so calling this before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    fun isChecked(): Boolean {
        return binding.legalDocSignUpMessageCheckbox.isChecked
    }
}
