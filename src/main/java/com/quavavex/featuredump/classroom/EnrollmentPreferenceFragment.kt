/*
 * Shows the enrollment options from the classroom view model as a radio list, with a trailing
 * free-conversation choice. onCreateView inflates the layout, sets up the toolbar and observes two
 * view model streams. The first enrollmentOptions emission builds the buttons through bind and
 * bindRadioButton. Each isLoading change enables or disables the buttons. A click sends the chosen
 * option, or null for free conversation, to updateEnrollment.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.featuredump.R
import com.quavavex.featuredump.databinding.FragmentEnrollmentPreferenceBinding
import com.quavavex.featuredump.databinding.ViewLobbyRadioButtonBinding
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnrollmentPreferenceFragment : Hilt_EnrollmentPreferenceFragment() {

    /**
     * Scoped to the navigation graph identified by navGraphId, so other fragments in that graph
     * share this instance.
     */
    override val viewModel: ClassroomViewModel by hiltNavGraphViewModels(navGraphId)

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    private lateinit var binding: FragmentEnrollmentPreferenceBinding
    private lateinit var radioGroup: RadioGroup
    /**
     * Reset in onCreateView, so a recreated view builds its buttons again.
     */
    private var hasBoundButtons = false

    companion object {
        private fun setRadioButtonMargin(radioButton: RadioButton) {
            // The cast relies on the button already being in the RadioGroup, whose layout params
            // carry margins, so this must run after addView.
            val params = (radioButton.layoutParams as ViewGroup.MarginLayoutParams)
            val margin = radioButton.context.resources
                .getDimensionPixelSize(R.dimen.lobby_radio_button_margin)

            params.setMargins(margin, margin, margin, margin)
            radioButton.layoutParams = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnrollmentPreferenceBinding.inflate(inflater)
        hasBoundButtons = false
        setupCenterTitleToolbar(binding.root, null, appBarConfig)
        radioGroup = binding.radioGroup

        viewModel.enrollmentOptions.observe(viewLifecycleOwner) { bind(it) }

        // Only buttons already in the group are affected, so rows added after this emission keep
        // their default enabled state.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            radioGroup.children.forEach { child ->
                child.isEnabled = !isLoading
            }
        }

        return binding.root
    }

    private fun bind(options: List<EnrollmentOption>) {
        // Buttons are built only once per view. Later emissions of enrollmentOptions are ignored,
        // so rows are never added twice.
        if (hasBoundButtons) return // avoid binding radio groups multiple times
        hasBoundButtons = true

        options.forEach { option ->
            bindRadioButton(ViewLobbyRadioButtonBinding.inflate(LayoutInflater.from(context)).root, option)
        }
        // for free convo, it has a null enrollment ID
        bindRadioButton(ViewLobbyRadioButtonBinding.inflate(LayoutInflater.from(context)).root, null)
    }

    private fun bindRadioButton(radioButton: RadioButton, option: EnrollmentOption?) {
        // A null option gives the free-conversation label; an option with curriculum "Algebra" and
        // lesson plan "Unit 1" gives "Algebra: Unit 1".
        radioButton.text =
            option.let {
                if (it == null) {
                    getString(R.string.free_conversation)
                } else listOf(it.curriculumTitle, it.lessonPlanTitle)
                    .joinToString(": ") }

        radioGroup.addView(radioButton)
        EnrollmentPreferenceFragment.setRadioButtonMargin(radioButton)

        // Read once when the button is created to check it; clicks compare against the current
        // selection.
        val selectedEnrollmentId = viewModel.selectedEnrollmentOption.value?.option?.enrollmentId
        radioButton.setOnClickListener {
            // The button is disabled while updateEnrollment runs and turned back on as soon as
            // that call returns.
            it.isClickable = false
            it.isEnabled = false
            // only update when a different enrollment was picked
            if (viewModel.selectedEnrollmentOption.value?.option?.enrollmentId != option?.enrollmentId) {
                viewModel.updateEnrollment(option)
            }
            it.isClickable = true
            it.isEnabled = true
        }
        // When there is no selection, both ids are null, so the free-conversation button is the
        // one checked.
        if (selectedEnrollmentId == option?.enrollmentId) radioButton.isChecked = true
    }
}
