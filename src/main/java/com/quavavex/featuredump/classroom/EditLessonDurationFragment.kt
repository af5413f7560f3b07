/*
 * Lets the user type a lesson length in minutes and save it through the classroom view model. On
 * save, the text is parsed and checked with canSetDurationTo. An accepted value is stored and
 * SaveLessonDurationClicked is sent; a refused one resets the field to the current duration and
 * shows a toast. The subtitle, the field and the save button's clickability are driven by the view
 * model's observed data.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.featuredump.R
import com.quavavex.featuredump.databinding.FragmentEditLessonDurationBinding
import com.quavavex.featuredump.viewmodel.ClassroomEvent
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import com.quavavex.service.studentbalance.StudentBalance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditLessonDurationFragment : Hilt_EditLessonDurationFragment() {
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    // Scoped to the back stack entry of the navigation graph.
    override val viewModel: ClassroomViewModel by hiltNavGraphViewModels(navGraphId)

    private lateinit var binding: FragmentEditLessonDurationBinding
    private lateinit var editText: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditLessonDurationBinding.inflate(inflater).also { binding ->
            setupCenterTitleToolbar(this, binding.root, null, appBarConfig)
            editText = binding.minutes
            binding.save.setOnClickListener {
                hideKeyboard()
                // The button is turned off while the click is handled and turned back on at the
                // end, whatever the outcome.
                it.isClickable = false
                it.isEnabled = false
                // Empty or non-integer text such as "4.5" gives null, and then nothing is saved
                // and no message appears; "45" gives 45.
                val minutes = editText.text.toString().toIntOrNull()
                if (minutes != null) {
                    if (viewModel.canSetDurationTo(minutes)) {
                        viewModel.updateLessonDuration(minutes)
                        viewModel.onEvent(ClassroomEvent.SaveLessonDurationClicked)
                    } else {
                        // If there is no view state yet, the refused text stays in the field.
                        viewModel.lessonDurationViewState.value?.let { viewState ->
                            editText.setText(viewState.duration.toString())
                        }
                        Toast.makeText(activity, R.string.minutes_not_available, Toast.LENGTH_LONG)
                            .show()
                    }
                }
                it.isClickable = true
                it.isEnabled = true
            }
        }

        viewModel.studentBalance.observe(viewLifecycleOwner) {
            // The daily or weekly string is chosen by the balance's refresh interval and filled
            // with plan, anytime and total minutes in that order.
            binding.subtitle.text = binding.root.context
                ?.getString(
                    when (it.refreshInterval) {
                        StudentBalance.RefreshInterval.DAY -> {
                            R.string.edit_lesson_duration_subtitle_daily
                        }

                        StudentBalance.RefreshInterval.WEEK -> {
                            R.string.edit_lesson_duration_subtitle_weekly
                        }
                    }
                )
                ?.format(it.planMinutes, it.anytimeMinutes, it.allMinutes)
        }
        // Each new view state overwrites whatever is in the field, including input that has not
        // been saved.
        viewModel.lessonDurationViewState.observe(viewLifecycleOwner) { viewState ->
            editText.setText(viewState.duration.toString())
        }
        // Only clickability follows loading; the enabled state is left unchanged.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.save.isClickable = !isLoading
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard when the screen stops being visible.
        hideKeyboard()
    }
}
