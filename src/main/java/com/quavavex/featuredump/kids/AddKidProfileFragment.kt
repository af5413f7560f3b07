/*
 * Collects a kid's first name, age range and avatar, and forwards every action to a view model
 * shared across the add-kid navigation graph. When the view is built, the input fields and chips
 * are filled from that view model's stored values. Validation results come back as one-off effects
 * that set the name error, show the age error or show a toast. The errors are cleared before each
 * submit, so only the effects of the latest attempt remain visible.
 */
package com.quavavex.featuredump.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.R
import com.quavavex.featuredump.kids.viewmodel.AddKidEffect
import com.quavavex.featuredump.kids.viewmodel.AddKidEvent
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel
import com.quavavex.featuredump.navGraphHiltViewModels
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First step of adding a kid profile: the kid's first name, age range and avatar.
 */
@AndroidEntryPoint
class AddKidProfileFragment : Hilt_AddKidProfileFragment() {

    /**
     * Scoped to the add_kid_flow graph, so other screens in that graph get the same instance and
     * its stored name, age and avatar.
     */
    private val viewModel: AddKidViewModel by navGraphHiltViewModels(R.id.add_kid_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_kids_add_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the onboarding flow there is nothing to go back to: leaving means logging out.
        val userIsOnboarding = arguments?.getBoolean(ARG_USER_IS_ONBOARDING) == true
        // Missing arguments count as not onboarding, so exit then sends ExitClicked.
        view.requireViewById<View>(R.id.exit_button).setOnClickListener {
            viewModel.onEvent(if (userIsOnboarding) AddKidEvent.LogoutClicked else AddKidEvent.ExitClicked)
        }

        val avatar = view.requireViewById<ImageView>(R.id.avatar)
        // Falls back to the placeholder while the view model holds no avatar choice.
        avatar.setImageResource(viewModel.selectedAvatarResId ?: CommonR.drawable.avatar_placeholder)
        avatar.setOnClickListener { viewModel.onEvent(AddKidEvent.ChangeAvatarClicked) }

        val firstNameInput = view.requireViewById<TextInputLayout>(R.id.input_first_name)
        val firstNameEditText = view.requireViewById<TextInputEditText>(R.id.input_first_name_edit_text)
        // Only a name stored in the view model is restored; text that was typed but not submitted
        // is not.
        viewModel.firstName?.let { firstNameEditText.setText(it) }

        val ageError = view.requireViewById<TextView>(R.id.age_error)
        val chipGroup = view.requireViewById<ChipGroup>(R.id.chip_group)
        AddKidViewModel.AGE_RANGES.forEachIndexed { index, ageRange ->
            val chip = layoutInflater.inflate(R.layout.view_chip_age_range, chipGroup, false) as Chip
            // The chips are created in code, so each gets a generated id that ChipGroup can use to
            // track the checked chip.
            chip.id = View.generateViewId()
            chip.setText(ageRange)
            // The index is the position in AGE_RANGES: selectedAgeRange 1 checks the second chip,
            // and null checks none.
            chip.isChecked = viewModel.selectedAgeRange == index
            chip.setOnClickListener {
                ageError.hide()
                viewModel.onEvent(AddKidEvent.AgeRangeClicked(index))
            }
            chipGroup.addView(chip)
        }

        view.requireViewById<MaterialButton>(R.id.button_next).setOnClickListener {
            // Clearing first means a corrected field loses its error, while one that is still
            // invalid gets it back from a new effect.
            firstNameInput.error = null
            ageError.hide()
            viewModel.onEvent(AddKidEvent.NextStepButtonClicked(firstNameEditText.text?.toString()))
        }

        // The collection runs in the view's lifecycle scope, so it stops when the view is
        // destroyed and is launched again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                when (effect) {
                    AddKidEffect.BlankName -> firstNameInput.error = getString(CommonR.string.first_name_blank)
                    AddKidEffect.InvalidChar -> firstNameInput.error = getString(CommonR.string.first_name_invalid_char)
                    // The maximum length is passed as text into the string's format argument.
                    AddKidEffect.NameTooLong -> firstNameInput.error =
                        getString(CommonR.string.name_too_long, AddKidViewModel.FIRST_NAME_MAX_LENGTH.toString())
                    AddKidEffect.InvalidAgeRange -> ageError.show()
                    AddKidEffect.NetworkError ->
                        Toast.makeText(requireContext(), CommonR.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private companion object {
        const val ARG_USER_IS_ONBOARDING = "userIsOnboarding"
    }
}
