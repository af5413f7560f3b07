package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.viewmodel.ThankYouEvent
import com.quavavex.featuredump.viewmodel.ThankYouViewModel
import com.quavavex.legacycommon.ShareClickListener
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import com.quavavex.uicomponent.BookmarkUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Last prompt after a lesson: thanks the student and offers to save the tutor, book the next
 * lesson with them or leave a review.
 */
@AndroidEntryPoint
class ThankYouFragment : Hilt_ThankYouFragment() {

    companion object {
        const val ARG_REVIEW_LEFT = "reviewLeft"
    }

    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    @Inject
    lateinit var shareClickListener: ShareClickListener

    @Inject
    lateinit var bookmarkUtil: BookmarkUtil

    private val viewModel: ThankYouViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onEvent(ThankYouEvent.ReviewStatusUpdated(requireArguments().getBoolean(ARG_REVIEW_LEFT)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args = requireArguments()
        val tutorId = args.getString("tutorId").orEmpty()
        val view = inflater.inflate(R.layout.fragment_rate_tutor, container, false)

        // This reuses the rate-tutor layout, so the rating-only controls are hidden.
        view.requireViewById<View>(R.id.exit_button).visibility = View.GONE
        view.requireViewById<View>(R.id.tutor_rating).visibility = View.GONE
        view.requireViewById<View>(R.id.chips_heading).visibility = View.GONE

        val submitButton: Button = view.requireViewById(R.id.submit_button)
        submitButton.visibility = View.VISIBLE
        submitButton.text = getString(CommonR.string.done)
        submitButton.setOnClickListener {
            viewModel.onEvent(ThankYouEvent.DoneClicked)
        }

        val title: TextView = view.requireViewById(R.id.title)
        title.text = getString(CommonR.string.thank_you_for_feedback)
        val subtitle: TextView = view.requireViewById(R.id.subtitle)
        subtitle.visibility = View.GONE

        val tutorAvatar: ImageView = view.requireViewById(R.id.tutor_avatar)
        tutorAvatar.visibility = View.VISIBLE
        tutorAvatar.load(args.getString("tutorAvatarUrl")) {
            placeholder(CommonR.drawable.avatar_placeholder)
            error(CommonR.drawable.avatar_placeholder)
            transformations(CircleCropTransformation())
        }

        // A report replaces the thank-you text, hides the avatar and skips the referral card.
        val studentReferralCard: View = view.requireViewById(R.id.student_referral_card)
        if (args.getBoolean("reportLeft")) {
            title.text = getString(CommonR.string.thank_you_for_report)

            subtitle.visibility = View.VISIBLE
            subtitle.text = getString(CommonR.string.we_will_review_report)

            tutorAvatar.visibility = View.GONE
            studentReferralCard.hide()
        } else {
            studentReferralCard.show()
            val studentReferralButton: Button = studentReferralCard.requireViewById(CommonR.id.student_referral_button)
            studentReferralButton.setOnClickListener {
                shareClickListener.onShareClick(studentReferralButton)
            }
        }

        // Follow-up chips are only offered for top ratings
        if (args.getInt("rating") < 5) {
            return view
        }

        val chipGroup: ChipGroup = view.requireViewById(R.id.chip_group)

        val isFavorite = args.getBoolean("tutorFavorite")
        val favoriteChip = layoutInflater.inflate(R.layout.view_chip_tutor_review, chipGroup, false) as Chip
        favoriteChip.setText(bookmarkUtil.bookmarkStringRes)
        favoriteChip.checkedIcon = AppCompatResources.getDrawable(favoriteChip.context, bookmarkUtil.isBookmarkedResId())
        favoriteChip.chipIcon = AppCompatResources.getDrawable(favoriteChip.context, bookmarkUtil.isNotBookmarkedResId())
        favoriteChip.isChecked = isFavorite
        favoriteChip.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(ThankYouEvent.FavoriteClicked(isChecked, tutorId))
        }
        chipGroup.addView(favoriteChip)

        val nextLessonChip = layoutInflater.inflate(R.layout.view_chip_tutor_review, chipGroup, false) as Chip
        nextLessonChip.text = getString(CommonR.string.schedule_next_lesson)
        nextLessonChip.isCheckedIconVisible = false
        nextLessonChip.setOnClickListener {
            viewModel.onEvent(ThankYouEvent.ScheduleLessonClicked(tutorId))
        }
        chipGroup.addView(nextLessonChip)

        val reviewChip = layoutInflater.inflate(R.layout.view_chip_tutor_review, chipGroup, false) as Chip
        reviewChip.text = getString(CommonR.string.leave_a_review)
        reviewChip.isCheckedIconVisible = false
        reviewChip.setOnClickListener {
            viewModel.onEvent(ThankYouEvent.LeaveReviewClicked)
        }
        if (viewModel.allowReview) {
            chipGroup.addView(reviewChip)
        }

        // A lesson booked from here turns the chip into a read-only label with its time.
        parentFragmentManager.setFragmentResultListener(scheduleLessonV2ResultKeys.requestKey, viewLifecycleOwner) { _, result ->
            val startTime = result.getLong(scheduleLessonV2ResultKeys.startTimeInMillis, 0L)
            if (startTime > 0L) {
                val formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault())
                nextLessonChip.text = getString(CommonR.string.next_lesson, formatter.format(startTime))
                nextLessonChip.isEnabled = false
            }
        }

        // A review left on the screen pushed on top of this one removes the review chip.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(ARG_REVIEW_LEFT)
            ?.observe(viewLifecycleOwner) { reviewLeft ->
                if (reviewLeft) {
                    viewModel.onEvent(ThankYouEvent.ReviewStatusUpdated(true))
                    chipGroup.removeView(reviewChip)
                }
            }

        return view
    }
}
