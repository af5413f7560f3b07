/*
 * Shows a student's correction preference as three radio buttons and sends the chosen option back
 * to the shared ClassroomViewModel. Each emission of the preference LiveData first saves the
 * state, then binds labels, ids and click listeners to the buttons while none are bound, then
 * marks the selected type as checked. A click maps the group's checked id back to an option
 * through the saved preference and passes it to setSelection. A loading signal disables every
 * button in the group until it clears.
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
import com.quavavex.legacycommon.model.CorrectionPreferenceOption
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.featuredump.StudentProfileCorrectionViewState
import com.quavavex.featuredump.databinding.FragmentCorrectionStylesBinding
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CorrectionStylesFragment : Hilt_CorrectionStylesFragment() {

    /**
     * Scoped to the navigation graph, so this fragment shares one ClassroomViewModel instance with
     * the graph's other destinations.
     */
    override val viewModel by hiltNavGraphViewModels<ClassroomViewModel>(navGraphId)

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    private lateinit var binding: FragmentCorrectionStylesBinding

    private lateinit var radioGroup: RadioGroup
    private lateinit var radioEveryMistakeRadioButton: RadioButton
    private lateinit var radioSeriousMistakesRadioButton: RadioButton
    private lateinit var radioLessonEndRadioButton: RadioButton

    /**
     * Stays true only while the last emission had options, so setup runs once per non-empty run of
     * emissions.
     */
    private var hasBoundButtons = false

    private lateinit var studentProfileCorrectionPreference: StudentProfileCorrectionViewState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCorrectionStylesBinding.inflate(inflater).also {
        binding = it
        setupCenterTitleToolbar(
            it.root,
            null,
            appBarConfig,
        )
        // The button references are cached here because setup later replaces their ids, so lookups
        // by the layout ids would no longer work.
        radioGroup = binding.radioGroup
        radioEveryMistakeRadioButton = binding.radioEveryMistake
        radioSeriousMistakesRadioButton = binding.radioSeriousMistakes
        radioLessonEndRadioButton = binding.radioLessonEnd

        viewModel.studentProfileCorrectionPreference.observe(viewLifecycleOwner) {
            // Saved before binding so click listeners and setChecked always read the latest
            // emitted state.
            studentProfileCorrectionPreference = it
            bind(it.preference?.options.orEmpty())
            setChecked()
        }
        viewModel.isLoading().observe(viewLifecycleOwner) {
            radioGroup.children.forEach { view -> view.isEnabled = !it }
        }
    }.root

    private fun bind(options: List<CorrectionPreferenceOption>) {
        // For example, an emission with no options binds nothing and leaves the flag false, so the
        // next emission with three options binds all three.
        if (!hasBoundButtons) options.forEach { bindToRadioButton(it) }
        hasBoundButtons = options.isNotEmpty()
    }

    /**
     * A null preference or an unlisted type changes no button's checked state.
     */
    private fun setChecked() {
        when (studentProfileCorrectionPreference.preference?.selectedOptionType) {
            CorrectionPreferenceOption.Type.ON_EVERY_MISTAKE ->
                radioEveryMistakeRadioButton.isChecked = true

            CorrectionPreferenceOption.Type.AFTER_SERIOUS_MISTAKES ->
                radioSeriousMistakesRadioButton.isChecked = true

            CorrectionPreferenceOption.Type.AFTER_LESSON_ENDS ->
                radioLessonEndRadioButton.isChecked = true

            else -> Unit
        }
    }

    /**
     * Option types with no matching button are skipped, and their buttons keep their layout text
     * and id.
     */
    private fun bindToRadioButton(option: CorrectionPreferenceOption) {
        when (option.type) {
            CorrectionPreferenceOption.Type.ON_EVERY_MISTAKE ->
                setup(radioEveryMistakeRadioButton, option)

            CorrectionPreferenceOption.Type.AFTER_SERIOUS_MISTAKES ->
                setup(radioSeriousMistakesRadioButton, option)

            CorrectionPreferenceOption.Type.AFTER_LESSON_ENDS ->
                setup(radioLessonEndRadioButton, option)

            else -> Unit
        }
    }

    private fun setup(radioButton: RadioButton, option: CorrectionPreferenceOption) {
        radioButton.text = option.display
        // The option's type value doubles as the button id, so the checked id maps back to an option
        radioButton.id = option.type!!.value
        // A radio button is checked before its click listener runs, so checkedRadioButtonId
        // already names this button; a null preference or unmatched id means setSelection is not
        // called.
        radioButton.setOnClickListener {
            studentProfileCorrectionPreference.preference
                ?.option(radioGroup.checkedRadioButtonId)
                ?.let(viewModel::setSelection)
        }
    }
}
