/*
 * Shows a thank-you screen after a tutor rating or report by reusing the rate-tutor layout, hiding
 * its rating controls and relabelling its title and button. Navigation arguments decide the
 * content: a report shows report text and hides the avatar, otherwise a referral card appears, and
 * only a rating of 5 adds follow-up chips. User actions reach ThankYouViewModel as ThankYouEvent
 * values. The view model is built in onAttach because onCreateView reads it. Results from screens
 * opened by the chips come back through the current back stack entry's saved-state handle and
 * update those chips.
 */
package com.quavavex.quavavex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.api.load
import coil.transform.CircleCropTransformation
import com.quavavex.quavavex.utils.share
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.viewmodel.ThankYouEvent
import com.quavavex.quavavex.viewmodel.ThankYouViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.text.DateFormat
import java.util.Locale

class ThankYouFragment : BaseFragment() {

    companion object {
        /**
         * Key under which a returning screen stores a Boolean in this entry's saved-state handle;
         * a true value removes the review chip.
         */
        const val ARG_REVIEW_LEFT = "reviewLeft"
    }

    /**
     * Last favorite state known here, seeded from the tutorFavorite argument and then kept in step
     * with the favorite chip so that repeated states send no event.
     */
    private var isFavorite: Boolean = false
    private lateinit var viewModel: ThankYouViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        val viewModelFactory = (requireActivity() as MainActivity).mainActivityComponent.thankYouViewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(ThankYouViewModel::class.java)

        // The review status reaches the view model at attach time, before onCreateView reads
        // allowReview.
        viewModel.onEvent(ThankYouEvent.ReviewStatusUpdated(ThankYouFragmentArgs.fromBundle(requireArguments()).reviewLeft))

        isFavorite = ThankYouFragmentArgs.fromBundle(requireArguments()).tutorFavorite
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The rate-tutor layout is reused, so the controls that only serve rating are hidden
        // below.
        val view = inflater.inflate(R.layout.fragment_rate_tutor, container, false)

        view.findViewById<View>(R.id.exit_button).visibility = View.GONE
        view.findViewById<View>(R.id.tutor_rating).visibility = View.GONE
        view.findViewById<View>(R.id.chips_heading).visibility = View.GONE

        val submitButton: Button = view.findViewById(R.id.submit_button)
        submitButton.visibility = View.VISIBLE
        submitButton.text = getString(R.string.done)
        submitButton.setOnClickListener {
            viewModel.onEvent(ThankYouEvent.DoneClicked)
        }

        val title: TextView = view.findViewById(R.id.title)
        title.text = getString(R.string.thank_you_for_feedback)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
        subtitle.visibility = View.GONE

        val tutorAvatar: ImageView = view.findViewById(R.id.tutor_avatar)
        tutorAvatar.visibility = View.VISIBLE
        val url = ThankYouFragmentArgs.fromBundle(requireArguments()).tutorAvatarUrl
        tutorAvatar.load(url) {
            placeholder(R.drawable.gray_default_image)
            error(R.drawable.gray_default_image)
            transformations(CircleCropTransformation())
        }

        // This branch overrides the title set above; the avatar is still loaded but hidden.
        if (ThankYouFragmentArgs.fromBundle(requireArguments()).reportLeft) {
            title.text = getString(R.string.thank_you_for_report)

            subtitle.visibility = View.VISIBLE
            subtitle.text = getString(R.string.we_will_review_report)

            tutorAvatar.visibility = View.GONE
        } else {
            val studentReferralCard: View = view.findViewById(R.id.student_referral_card)
            studentReferralCard.show()
            val studentReferralButton: Button = studentReferralCard.findViewById(R.id.student_referral_button)
            studentReferralButton.setOnClickListener {
                studentReferralButton.share(activity)
            }
        }

        // Follow-up chips are only offered for top ratings
        if (ThankYouFragmentArgs.fromBundle(requireArguments()).rating < 5) {
            // A rating of 4, for example, returns here with an empty chip group and no back-stack
            // observers, so later results are not shown.
            return view
        }

        val chipGroup: ChipGroup = view.findViewById(R.id.chip_group)

        // Inflated with a null parent and added to chipGroup only once it is configured.
        val favoriteChip = layoutInflater.inflate(R.layout.view_chip_tutor_review, null, false) as Chip
        favoriteChip.text = getString(R.string.favorite)
        favoriteChip.context?.let {
            favoriteChip.checkedIcon = AppCompatResources.getDrawable(it, R.drawable.ic_heart_filled)
            favoriteChip.chipIcon = AppCompatResources.getDrawable(it, R.drawable.ic_heart_empty)
        }
        // Only changes that differ from the last known favorite state reach the view
        // model. This also keeps the isChecked assignment below from sending an event when it
        // fires this listener.
        favoriteChip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != isFavorite) {
                isFavorite = isChecked
                viewModel.onEvent(ThankYouEvent.FavoriteChanged(isChecked))
            }
        }
        favoriteChip.isChecked = isFavorite
        chipGroup.addView(favoriteChip)

        val nextLessonChip = layoutInflater.inflate(R.layout.view_chip_tutor_review, null, false) as Chip
        nextLessonChip.text = getString(R.string.schedule_next_lesson)
        nextLessonChip.context?.let {
            nextLessonChip.chipIcon = AppCompatResources.getDrawable(it, R.drawable.ic_calendar)
        }
        // This chip acts as a button, so its checked icon is hidden and only the calendar icon
        // shows.
        nextLessonChip.isCheckedIconVisible = false
        nextLessonChip.isChipIconVisible = true
        nextLessonChip.setOnClickListener {
            viewModel.onEvent(ThankYouEvent.ScheduleNextLessonClicked)
        }
        chipGroup.addView(nextLessonChip)

        val reviewChip = layoutInflater.inflate(R.layout.view_chip_tutor_review, null, false) as Chip
        reviewChip.text = getString(R.string.leave_a_review)
        reviewChip.context?.let {
            reviewChip.chipIcon = AppCompatResources.getDrawable(it, R.drawable.ic_add_review)
        }
        reviewChip.isCheckedIconVisible = false
        reviewChip.isChipIconVisible = true
        reviewChip.setOnClickListener {
            viewModel.onEvent(ThankYouEvent.LeaveReviewClicked)
        }
        // The review chip is always built, because the observer below refers to it, but it only
        // joins the group when the view model allows reviews.
        if (viewModel.allowReview) {
            chipGroup.addView(reviewChip)
        }

        // Without a current back stack entry or saved-state handle, neither result below is
        // observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { backStackSavedState ->
            backStackSavedState.getLiveData<Long>("reservationStartTime").observe(
                viewLifecycleOwner, {
                    // The stored Long is formatted as epoch milliseconds, with a medium date and
                    // short time in the device locale.
                    val formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault())
                    nextLessonChip.text = getString(R.string.next_lesson, formatter.format(it))
                    nextLessonChip.setChipBackgroundColorResource(R.color.secondaryButton)
                    nextLessonChip.setTextColor(ContextCompat.getColor(nextLessonChip.context, R.color.textColorLight))
                    nextLessonChip.setChipIconTintResource(R.color.quavavexWhite)
                    // Once a reservation time arrives, the chip shows it and is disabled, so no
                    // further ScheduleNextLessonClicked events are sent.
                    nextLessonChip.isEnabled = false
                }
            )

            backStackSavedState.getLiveData<Boolean>(ARG_REVIEW_LEFT).observe(viewLifecycleOwner, {
                // Only a true value removes the chip; false leaves the group unchanged.
                if (it) {
                    chipGroup.removeView(reviewChip)
                }
            })
        }

        return view
    }
}
