/*
 * Lets the user type a lesson length in minutes and save it once the view model accepts the value.
 * The field mirrors the view model's lessonDuration, and the save button stops taking taps while
 * loading. Available minutes go to an AvailableMinutesObserver together with the view model, this
 * fragment and its root view. The keyboard is hidden on save and whenever the fragment stops.
 */
package com.quavavex.quavavex.classroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.quavavex.quavavex.R
import com.quavavex.quavavex.databinding.FragmentEditLessonDurationBinding
import com.quavavex.quavavex.utils.hideKeyboard
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.viewmodel.ClassroomEvent

class EditLessonDurationFragment : ClassroomNavGraphFragment() {
    private lateinit var binding: FragmentEditLessonDurationBinding
    private lateinit var editText: EditText
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditLessonDurationBinding.inflate(inflater)
        val view = binding.root
        setupCenterTitleToolbar(view)

        editText = binding.minutes
        binding.save.setOnClickListener { button ->
            hideKeyboard()

            button.isClickable = false
            button.isEnabled = false

            // Text that is not a whole number, including an empty field, gives null and the tap
            // changes nothing; for example "30" becomes 30 while "30.5" is dropped.
            val number = editText.text.toString().toIntOrNull()
            if (number != null) {
                // The update and save event are sent only when the view model accepts the number;
                // otherwise the field is reset to the current duration and a long toast is shown.
                if (viewModel.canSetDurationTo(number)) {
                    viewModel.updateLessonDuration(number)
                    viewModel.onEvent(ClassroomEvent.SaveLessonDurationClicked)
                } else {
                    val oldDuration = viewModel.lessonDuration.value.toString()
                    editText.setText(oldDuration)
                    Toast.makeText(activity, R.string.minutes_not_available, Toast.LENGTH_LONG).show()
                }
            }

            // Unblocked on every path, including rejected or unparsable input.
            button.isClickable = true
            button.isEnabled = true
        }

        viewModel.availableMinutes.observe(
            viewLifecycleOwner,
            AvailableMinutesObserver(viewModel, this, view)
        )

        // Each duration change from the view model rewrites the field as plain digits.
        viewModel.lessonDuration.observe(
            viewLifecycleOwner,
            Observer<Int> { lessonDuration ->
                editText.setText(lessonDuration.toString())
            }
        )
        viewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean> { isLoading ->
            binding.save.isClickable = !isLoading
        })

        return view
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }
}
