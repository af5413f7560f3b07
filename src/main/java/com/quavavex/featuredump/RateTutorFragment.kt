/*
 * Shows the tutor's name and avatar from the view model's after-chat data, then forwards taps on
 * exit, stars, submit and feedback chips to RateTutorViewModel as RateTutorEvents. While the view
 * is at least STARTED it collects uiState and redraws from it. Submit is enabled only with a
 * rating above zero and no submission in flight, and the chips are rebuilt from the state's
 * options on every emission.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.view.CustomRatingBar
import com.quavavex.featuredump.viewmodel.RateTutorEvent
import com.quavavex.featuredump.viewmodel.RateTutorViewModel
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * First prompt after a lesson: the stars for the tutor and the feedback options for them.
 */
@AndroidEntryPoint
class RateTutorFragment : Hilt_RateTutorFragment() {

    private val viewModel: RateTutorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_rate_tutor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, so the title and avatar do not follow later state changes.
        val afterChatData = viewModel.afterChatData
        view.requireViewById<TextView>(R.id.title).text = getString(CommonR.string.rate_your_tutor, afterChatData.tutorName)
        // This layout's subtitle and referral card are not used on this screen.
        view.requireViewById<TextView>(R.id.subtitle).hide()
        view.requireViewById<View>(R.id.student_referral_card).hide()
        view.requireViewById<ImageView>(R.id.tutor_avatar).load(afterChatData.tutorAvatarUrl) {
            placeholder(CommonR.drawable.avatar_placeholder)
            error(CommonR.drawable.avatar_placeholder)
            transformations(CircleCropTransformation())
        }
        view.requireViewById<View>(R.id.exit_button).setOnClickListener {
            viewModel.onEvent(RateTutorEvent.ExitClicked)
        }
        // Only user changes are sent, so setting the rating from code never loops back as an
        // event; the float is rounded, so 3.5 becomes 4 and 2.4 becomes 2.
        view.requireViewById<CustomRatingBar>(R.id.tutor_rating).setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) viewModel.onEvent(RateTutorEvent.RatingChanged(rating.roundToInt()))
        }
        val submitButton = view.requireViewById<Button>(R.id.submit_button)
        submitButton.setOnClickListener { viewModel.onEvent(RateTutorEvent.SubmitClicked) }

        val chipsHeading = view.requireViewById<TextView>(R.id.chips_heading)
        val chipGroup = view.requireViewById<ChipGroup>(R.id.chip_group)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view goes below STARTED and restarts when it starts again,
            // so no updates reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    submitButton.isEnabled = state.rating > 0 && !state.isSubmitting
                    // With no options the heading hides, leaving no empty section.
                    if (state.options.isEmpty()) chipsHeading.hide() else chipsHeading.show()
                    // Clearing first keeps each emission from adding duplicate chips.
                    chipGroup.removeAllViews()
                    state.options.forEach { option ->
                        val chip = layoutInflater.inflate(R.layout.view_chip_tutor_review, chipGroup, false) as Chip
                        chip.text = option.name
                        // The checked state comes from selectedOptionIds, so the view model's set
                        // is the source of truth; the listener is attached after this, so setting
                        // it does not fire an event.
                        chip.isChecked = option.id in state.selectedOptionIds
                        // A toggle sends the chip's new state, and the next emission redraws every
                        // chip from the updated set.
                        chip.setOnCheckedChangeListener { _, isChecked ->
                            viewModel.onEvent(RateTutorEvent.FeedbackOptionClicked(option.id, isChecked))
                        }
                        chipGroup.addView(chip)
                    }
                }
            }
        }
    }
}
