/*
 * Runs a screen for deleting an account, sharing one view model with the rest of the
 * delete-account flow. The fragment reports user actions to the view model as DeleteAccountEvent
 * values and redraws itself from the view model's LiveData. At view creation it wires the cancel
 * button and sends Initialize. Once mayDelete arrives, it sets up the positive button for one of
 * two paths: continuing the deletion or contacting support. The loading container stays visible
 * until isLoading reports false.
 */
package com.quavavex.quavavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.navGraphViewModels
import com.quavavex.quavavex.databinding.FragmentDeleteAccountBinding
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.viewmodel.DeleteAccountEvent
import com.quavavex.quavavex.viewmodel.DeleteAccountViewModel

class DeleteAccountFragment : BaseFragment() {

    /**
     * The view model is scoped to the delete_account_flow navigation graph, so every screen in
     * that graph gets the same instance and its state. The factory comes from MainActivity's
     * component, so the host activity must be a MainActivity or this cast throws.
     */
    private val viewModel: DeleteAccountViewModel by navGraphViewModels(R.id.delete_account_flow) {
        (requireActivity() as MainActivity).mainActivityComponent.deleteAccountViewModelFactory
    }
    private lateinit var binding: FragmentDeleteAccountBinding
    internal lateinit var warning1View: TextView
    internal lateinit var warning2View: TextView
    internal lateinit var warning3View: TextView
    internal lateinit var positiveButton: Button
    private lateinit var loadingContainer: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)

        setupCenterTitleToolbar(binding.root, title = getString(R.string.permanently_delete_title))

        warning1View = binding.warning1
        warning2View = binding.warning2
        warning3View = binding.warning3
        positiveButton = binding.positiveButton
        loadingContainer = binding.loadingContainer

        // The click handler disables the button, sends the event and re-enables it within a single
        // call, so the button is off only while onEvent runs on the main thread.
        binding.cancelButton.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false

            viewModel.onEvent(DeleteAccountEvent.CancelClicked)

            it.isClickable = true
            it.isEnabled = true
        }
        // Initialize is sent each time the view is inflated, including when the user returns to
        // this fragment from the back stack.
        viewModel.onEvent(DeleteAccountEvent.Initialize)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When mayDelete is true, the layout's default texts are kept, the third warning is shown
        // and the button continues the deletion. When it is false, the warnings and button label
        // are swapped for the active-account and contact-support texts.
        viewModel.mayDelete.observe(viewLifecycleOwner) {
            if (it) {
                warning3View.show()
                positiveButton.setOnClickListener {
                    it.isClickable = false
                    it.isEnabled = false

                    viewModel.onEvent(DeleteAccountEvent.NextClicked)

                    it.isClickable = true
                    it.isEnabled = true
                }
            } else {
                warning1View.text = getString(R.string.active_account_1)
                warning2View.text = getString(R.string.active_account_2)
                positiveButton.text = getString(R.string.contact_support)

                positiveButton.setOnClickListener {
                    it.isClickable = false
                    it.isEnabled = false

                    viewModel.onEvent(DeleteAccountEvent.ContactSupportClicked)

                    it.isClickable = true
                    it.isEnabled = true
                }
            }
        }
        // Only false is acted on, so the loading container is hidden once and is never shown again
        // by this observer.
        viewModel.isLoading().observe(viewLifecycleOwner) {
            if (!it) {
                loadingContainer.hide()
            }
        }
    }
}
