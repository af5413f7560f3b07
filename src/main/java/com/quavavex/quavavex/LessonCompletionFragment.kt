/*
 * Shows a form where the user marks a lesson plan complete or incomplete and submits the choice.
 * onCreate builds the view model from a factory on the hosting MainActivity's component.
 * onCreateView then reads the navigation arguments and wires up the radio buttons and the exit and
 * submit buttons. Both buttons close the screen by popping the back stack, but only submit passes
 * the choice to the view model.
 */
package com.quavavex.quavavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavavex.quavavex.viewmodel.LessonCompletionViewModel

class LessonCompletionFragment : BaseFragment() {
    private lateinit var viewModel: LessonCompletionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if any activity other than MainActivity hosts the fragment.
        val lessonCompletionViewModelFactory = (requireActivity() as MainActivity)
            .mainActivityComponent.lessonCompletionViewModelFactory
        viewModel = ViewModelProvider(this, lessonCompletionViewModelFactory)
            .get(LessonCompletionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_lesson_completion, container, false)

        // requireArguments() throws when the fragment has no arguments bundle.
        val curriculumTitle = LessonCompletionFragmentArgs.fromBundle(requireArguments()).curriculumTitle
        val lessonPlanTitle = LessonCompletionFragmentArgs.fromBundle(requireArguments()).lessonPlanTitle
        val enrollmentId = LessonCompletionFragmentArgs.fromBundle(requireArguments()).enrollmentId
        val lessonPlanId = LessonCompletionFragmentArgs.fromBundle(requireArguments()).lessonPlanId
        val completeSelectedIsDefault =
            LessonCompletionFragmentArgs.fromBundle(requireArguments()).completeSelectedIsDefault

        val lessonPlanTitleTextView = root.findViewById<TextView>(R.id.lesson_plan_title)
        lessonPlanTitleTextView?.apply {
            // A curriculum "Spanish" and a plan "Greetings" give "Spanish: Greetings".
            text = "$curriculumTitle: $lessonPlanTitle"
        }

        val completeRadio = root.findViewById<RadioButton>(R.id.radio_complete)
        val incompleteRadio = root.findViewById<RadioButton>(R.id.radio_incomplete)

        if (completeSelectedIsDefault) {
            completeRadio.isChecked = true
        } else {
            incompleteRadio.isChecked = true
        }

        val exitButton = root.findViewById<AppCompatImageButton>(R.id.exit_button)
        exitButton.apply {
            setOnClickListener {
                findNavController().popBackStack()
            }
        }

        val submitButton = root.findViewById<Button>(R.id.submit_button)
        submitButton?.apply {
            setOnClickListener {
                // Only the complete radio is read, so false is sent whenever that radio is
                // unchecked. The screen closes right after submit returns.
                viewModel.submit(enrollmentId, lessonPlanId, completeRadio.isChecked)
                findNavController().popBackStack()
            }
        }

        return root
    }
}
