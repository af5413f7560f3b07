/*
 * Lets the user enter an English display name and submit it, either to continue to the lobby when
 * this screen is the navigation start or to save it otherwise. The navigation argument read in
 * onCreate picks which button onCreateView shows. The shared click handler passes a non-empty name
 * and the matching event to the view model. The name field and the button's clickability both
 * follow view model LiveData.
 */
package com.quavavex.quavavex.classroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import com.quavavex.quavavex.databinding.FragmentEditEnglishNameBinding
import com.quavavex.quavavex.utils.hideKeyboard
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.viewmodel.ClassroomEvent

class EditEnglishNameFragment : ClassroomNavGraphFragment() {
    private lateinit var binding: FragmentEditEnglishNameBinding
    private lateinit var editText: EditText
    /**
     * Set once in onCreate from the navigation arguments; onCreateView and the click handler both
     * branch on it, so it must be read before the view is built.
     */
    private var isStartDestination = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = EditEnglishNameFragmentArgs.fromBundle(requireArguments())
        isStartDestination = args.isStartDestination
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditEnglishNameBinding.inflate(inflater)
        val view = binding.root
        setupCenterTitleToolbar(view)

        editText = binding.name

        // Only the chosen button is made visible and wired, e.g. a start-destination screen shows
        // the continue button and leaves the save button in its layout default state.
        val button = if (isStartDestination) {
            binding.continueButton
        } else {
            binding.saveButton
        }
        setup(button)

        // Each new name from the view model overwrites the field, including text the user typed
        // but has not yet submitted.
        viewModel.englishName.observe(
            viewLifecycleOwner,
            Observer<String> { newTitle ->
                editText.setText(newTitle)
            }
        )
        // While loading, taps on the chosen button are ignored; the click handler makes it
        // clickable again when it finishes.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean> { isLoading ->
            button.isClickable = !isLoading
        })

        return view
    }

    private fun setup(button: Button) {
        button.visibility = View.VISIBLE
        button.setOnClickListener(onClick)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    /**
     * Built as a property when the fragment is constructed, so it already exists when setup
     * attaches it in onCreateView. The button is blocked while the view model calls run and is
     * unblocked at the end.
     */
    private val onClick: (View) -> Unit = { button ->
        hideKeyboard()

        button.isClickable = false
        button.isEnabled = false
        button.isEnabled = false

        editText.text?.toString()?.let {
            // An empty field skips the name update, but the navigation event below is still sent.
            if (it.isNotEmpty()) {
                viewModel.updateDisplayName(it)
            }
        }

        if (isStartDestination) {
            viewModel.onEvent(ClassroomEvent.ContinueToLobby)
        } else {
            viewModel.onEvent(ClassroomEvent.SaveEnglishNameClicked)
        }

        button.isClickable = true
        button.isEnabled = true
    }
}
