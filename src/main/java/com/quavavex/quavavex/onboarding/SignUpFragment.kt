/*
 * Builds the sign-up screen and turns its button taps into view model events. onAttach gets a
 * fragment-scoped SignUpViewModel from the host activity's factory, then onCreateView inflates the
 * layout, embeds SocialLoginButtonsFragment and wires the email button. The legal-document message
 * goes into one of two views depending on Constants.DISTRIBUTION. In the China distribution it is
 * a checkbox that must be ticked before email sign-up is forwarded. Elsewhere it is a plain
 * message and the event is sent at once.
 */
package com.quavavex.quavavex.onboarding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavavex.quavavex.BaseFragment
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Distribution
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.R
import com.quavavex.quavavex.databinding.FragmentSignUpBinding
import com.quavavex.quavavex.utils.setUpLegalDocLinks
import com.quavavex.quavavex.utils.setupCenterTitleWithIconToolbar
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.viewmodel.SignUpEvent
import com.quavavex.quavavex.viewmodel.SignUpViewModel

class SignUpFragment : BaseFragment() {
    private lateinit var binding: FragmentSignUpBinding
    private lateinit var viewModel: SignUpViewModel
    private lateinit var socialLoginFragment: SocialLoginButtonsFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        val viewModelFactory = (requireActivity() as MainActivity)
            .mainActivityComponent.signUpViewModelFactory
        // Keyed to this fragment, so an existing instance is returned after recreation and the
        // factory builds one only the first time.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SignUpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBinding.inflate(inflater)
        val view = binding.root

        setupCenterTitleWithIconToolbar(
            this,
            view,
            getString(R.string.get_started),
            R.drawable.logo_cam_small
        )

        // After a configuration change the child manager restores the previous child, so reusing
        // it keeps a second copy from being added to the same container.
        val existing = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (existing is SocialLoginButtonsFragment) {
            socialLoginFragment = existing
        } else {
            socialLoginFragment = SocialLoginButtonsFragment()

            childFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, socialLoginFragment)
                .commit()
        }


        binding.emailButton.setOnClickListener {
            binding.emailButton.isClickable = false
            binding.emailButton.isEnabled = false
            // In the China distribution an unticked checkbox sends no event and shows the reminder
            // dialog instead.
            if (Constants.DISTRIBUTION == Distribution.China) {
                if (binding.legalDocSignUpMessageCheckbox.isChecked) {
                    viewModel.onEvent(SignUpEvent.SignUpWithEmailClicked)
                } else {
                    showClickCheckboxReminder()
                }
            } else {
                viewModel.onEvent(SignUpEvent.SignUpWithEmailClicked)
            }
            binding.emailButton.isClickable = true
            binding.emailButton.isEnabled = true
        }

        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.privacy_policy)

        if (Constants.DISTRIBUTION == Distribution.China) {
            // The format string receives the user agreement title first and the privacy policy
            // title second. Each setUpLegalDocLinks call gets the same title that was put into the
            // text, together with its own document key.
            binding.legalDocSignUpMessageCheckbox.text = String.format(
                getString(R.string.legal_document_message),
                userAgreement,
                privacyPolicy
            )
            setUpLegalDocLinks(
                binding.legalDocSignUpMessageCheckbox,
                "user_agreement",
                userAgreement
            )
            setUpLegalDocLinks(
                binding.legalDocSignUpMessageCheckbox,
                "privacy_policy",
                privacyPolicy
            )
            binding.legalDocSignUpMessageCheckbox.show()
        } else {
            // Same text and keys as the China branch, but placed in the plain message view rather
            // than the checkbox.
            binding.legalDocSignUpMessage.text = String.format(
                getString(R.string.legal_document_message),
                userAgreement,
                privacyPolicy
            )
            setUpLegalDocLinks(binding.legalDocSignUpMessage, "user_agreement", userAgreement)
            setUpLegalDocLinks(binding.legalDocSignUpMessage, "privacy_policy", privacyPolicy)
            binding.legalDocSignUpMessage.show()
        }
        return view
    }

    /**
     * Needs the fragment to be attached: with no activity the builder is null and the !! throws.
     * The dialog cannot be cancelled, and the empty OK handler leaves closing it to the button's
     * default behaviour.
     */
    fun showClickCheckboxReminder() {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        val builder: AlertDialog.Builder? = activity?.let { AlertDialog.Builder(it) }
        // 2. Chain together various setter methods to set the dialog characteristics
        builder!!.setMessage(R.string.check_agree)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> }
        // 3. Get the AlertDialog from create()
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Reads the checkbox, which is shown only in the China distribution. Calling this before
     * onCreateView throws, because the lateinit binding is not yet set.
     */
    fun isChecked(): Boolean {
        return binding.legalDocSignUpMessageCheckbox.isChecked
    }
}
