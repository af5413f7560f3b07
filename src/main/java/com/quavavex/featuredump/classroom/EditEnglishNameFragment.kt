/*
 * Fragment where the user edits an English name, confirmed with either a continue or a save button
 * depending on a navigation argument read in onCreate. The name field is filled from the view
 * model's englishName, and the chosen button is locked while the view model reports loading. A
 * click passes non-empty text to updateDisplayName and then sends one of two events.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.featuredump.databinding.FragmentEditEnglishNameBinding
import com.quavavex.featuredump.viewmodel.ClassroomEvent
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditEnglishNameFragment : Hilt_EditEnglishNameFragment() {

    /**
     * Scoped to the graph navGraphId, so destinations in that graph share one instance.
     */
    override val viewModel: ClassroomViewModel by hiltNavGraphViewModels(navGraphId)

    @Inject
    lateinit var appBarConfig: AppBarConfiguration
    private lateinit var binding: FragmentEditEnglishNameBinding
    private lateinit var editText: EditText
    private var isStartDestination: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so it is set before onCreateView picks the button.
        isStartDestination = EditEnglishNameFragmentArgs.fromBundle(requireArguments()).isStartDestination
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditEnglishNameBinding.inflate(inflater)
        val view = binding.root
        setupCenterTitleToolbar(view, null, appBarConfig)
        editText = binding.name
        // Only this button is made visible and wired; the other keeps its layout state.
        val button = if (isStartDestination) binding.continueButton else binding.saveButton
        setup(button)

        // Each emission overwrites the field, including anything typed but not yet submitted.
        viewModel.englishName.observe(viewLifecycleOwner) {
            editText.setText(it.englishName)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            button.isClickable = !isLoading
        }

        return view
    }

    private fun setup(button: Button) {
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            hideKeyboard()
            // Block further clicks while the event is being handled
            it.isClickable = false
            it.isEnabled = false
            button.isEnabled = false
            // Empty text skips updateDisplayName, but the event below is still sent.
            editText.text?.toString()
                ?.takeIf { name -> name.isNotEmpty() }?.let { name ->
                    viewModel.updateDisplayName(name)
                }
            viewModel.onEvent(
                if (isStartDestination) {
                    ClassroomEvent.ContinueToLobby
                } else {
                    ClassroomEvent.SaveEnglishNameClicked
                },
            )
            // Restored as soon as onEvent returns, so the lock only covers the synchronous
            // handling.
            it.isClickable = true
            it.isEnabled = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Also hides the keyboard when the fragment leaves the screen without a click.
        hideKeyboard()
    }
}
