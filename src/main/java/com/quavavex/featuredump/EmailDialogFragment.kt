/*
 * A dialog that asks for an email, checks its form locally and hands a valid address to
 * UpdateEmailViewModel. The answer comes back as events. Saved closes the dialog, Error shows a
 * toast, and ShowReauth opens the reauth dialog as a child. The reauth dialog's result goes back
 * into onReauthResult. The binding exists only from onCreateView until onDestroyView.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.featuredump.databinding.GetEmailDialogFragmentBinding
import com.quavavex.subfeature.accountreauth.AccountReauthDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks a user who has no email address for one and saves it on the account, signing in again
 * first when the server asks for it.
 */
@AndroidEntryPoint
class EmailDialogFragment : Hilt_EmailDialogFragment() {

    private val viewModel: UpdateEmailViewModel by viewModels()

    /**
     * Nullable so the view can be released in onDestroyView while the fragment itself lives on.
     */
    private var binding: GetEmailDialogFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GetEmailDialogFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy that the listeners below capture; the method returns early if
        // there is no binding.
        val binding = binding ?: return
        binding.skipButton.setOnClickListener { dismiss() }
        binding.saveButton.setOnClickListener {
            val email = binding.emailEditText.text.toString().trim()
            // Uses Android's built-in address pattern; an empty field fails it and shows the error
            // instead of saving.
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailEditText.error = null
                // Clearing the error first removes a message left over from an earlier failed
                // attempt.
                viewModel.onSaveEmail(email)
            } else {
                binding.emailEditText.error = getString(com.quavavex.common.R.string.email_error_message)
            }
        }
        // Registered on the child fragment manager, the same one the reauth dialog is shown in. It
        // is tied to the view lifecycle, so the listener goes away with the view.
        AccountReauthDialogFragment.setResultListener(childFragmentManager, viewLifecycleOwner) { reauthenticated ->
            viewModel.onReauthResult(reauthenticated)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started. Stopping cancels it, and
            // starting again begins a new collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        UpdateEmailViewModel.Event.Saved -> dismiss()
                        is UpdateEmailViewModel.Event.Error ->
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                        UpdateEmailViewModel.Event.ShowReauth -> AccountReauthDialogFragment.show(childFragmentManager)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing holds the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
