/*
 * One layout serves two modes, chosen by whether the arguments hold "tutorReviewId": review mode
 * shows the tutor's name and avatar, report mode a report title and no avatar. Text is written in
 * a TextEntryDialogFragment sheet, which calls onTextEntrySaved; the fragment keeps the text and
 * re-renders. Submit sends SubmitReviewClicked with tutorId or SubmitReportClicked, only once,
 * while exit and skip go straight to the view model. In report mode onCreate first gives the
 * review id to the view model.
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
import coil.load
import coil.transform.CircleCropTransformation
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.viewmodel.ReviewTutorEvent
import com.quavavex.featuredump.viewmodel.ReviewTutorViewModel
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * After a lesson: a testimonial for the tutor, or, when opened with a tutor review id, a report
 * on the lesson. The text is written in a bottom sheet.
 */
@AndroidEntryPoint
class ReviewTutorFragment : Hilt_ReviewTutorFragment(), TextEntryDialogFragment.TextEntryDialogListener {

    private val viewModel: ReviewTutorViewModel by viewModels()

    /**
     * Held only in this field, so a recreated fragment starts without text.
     */
    private var text: String? = null

    /**
     * Once set, render keeps submit disabled even if the text is edited afterwards.
     */
    private var submitted = false

    /**
     * Built on first use, reading the mode and tutor name from the arguments at that moment; being
     * lazy, the listener is added only once.
     */
    private val textEntryDialog by lazy {
        TextEntryDialogFragment().apply {
            arguments = if (reportMode) {
                Bundle().apply { putBoolean(TextEntryDialogFragment.ARG_REPORT_TUTOR, true) }
            } else {
                Bundle().apply { putString(TextEntryDialogFragment.ARG_REVIEW_TUTOR, tutorName) }
            }
            addListener(this@ReviewTutorFragment)
        }
    }

    /**
     * Arguments are read on each access; a missing tutorId or tutorName becomes an empty string.
     */
    private val tutorReviewId: String? get() = arguments?.getString("tutorReviewId")
    private val reportMode: Boolean get() = tutorReviewId != null
    private val tutorId: String get() = arguments?.getString("tutorId").orEmpty()
    private val tutorName: String get() = arguments?.getString("tutorName").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; a recreated fragment runs it again with the same id.
        tutorReviewId?.let { viewModel.onEvent(ReviewTutorEvent.ReportMode(it)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_review_tutor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.requireViewById<TextView>(R.id.title)
        val subtitle = view.requireViewById<TextView>(R.id.subtitle)
        val avatar = view.requireViewById<ImageView>(R.id.tutor_avatar)
        if (reportMode) {
            title.text = getString(CommonR.string.report_lesson)
            subtitle.text = getString(CommonR.string.describe_what_happened)
            avatar.hide()
        } else {
            title.text = getString(CommonR.string.review_tutor_title, tutorName)
            subtitle.text = getString(CommonR.string.testimonial_placeholder, tutorName)
            avatar.load(arguments?.getString("tutorAvatarUrl")) {
                placeholder(CommonR.drawable.avatar_placeholder)
                error(CommonR.drawable.avatar_placeholder)
                transformations(CircleCropTransformation())
            }
        }

        view.requireViewById<View>(R.id.exit_button).setOnClickListener { viewModel.onEvent(ReviewTutorEvent.ExitClicked) }
        view.requireViewById<View>(R.id.skip_button).setOnClickListener { viewModel.onEvent(ReviewTutorEvent.SkipClicked) }
        view.requireViewById<View>(R.id.leave_review_button).setOnClickListener { showTextEntry() }
        view.requireViewById<View>(R.id.edit_button).setOnClickListener { showTextEntry() }
        view.requireViewById<View>(R.id.clear_button).setOnClickListener {
            // This creates the dialog if it was never opened, so it starts with its field marked
            // to clear.
            textEntryDialog.flagToClearTextEntry()
            text = null
            render(view)
        }
        view.requireViewById<Button>(R.id.submit_button).setOnClickListener {
            // Without text nothing is sent; render also keeps the button disabled in that case.
            val entered = text ?: return@setOnClickListener
            // One submission per screen.
            submitted = true
            // Disabled here directly because render is not called after a submit.
            it.isEnabled = false
            viewModel.onEvent(
                if (reportMode) ReviewTutorEvent.SubmitReportClicked(entered) else ReviewTutorEvent.SubmitReviewClicked(tutorId, entered),
            )
        }
        render(view)
    }

    override fun onTextEntrySaved(text: String) {
        this.text = text
        // With no view the text is only stored, and onViewCreated renders it later.
        view?.let(::render)
    }

    private fun showTextEntry() {
        // Showing the same dialog instance twice, for example on a double tap, would throw because
        // it is already added.
        if (!textEntryDialog.isAdded) {
            textEntryDialog.show(childFragmentManager, TEXT_ENTRY_TAG)
        }
    }

    /**
     * Without text only the button that opens the sheet shows; with text, the text and the
     * buttons to edit, clear and send it.
     */
    private fun render(view: View) {
        // A local copy lets the null check smart-cast.
        val entered = text
        val reviewText = view.requireViewById<TextView>(R.id.review_text)
        val leaveReview = view.requireViewById<View>(R.id.leave_review_button)
        // These three show and hide together.
        val withText = listOf(reviewText, view.requireViewById(R.id.edit_button), view.requireViewById<View>(R.id.clear_button))
        if (entered == null) {
            withText.forEach { it.hide() }
            leaveReview.show()
        } else {
            reviewText.text = entered
            withText.forEach { it.show() }
            leaveReview.hide()
        }
        // Text "Great" before any submit enables the button; no text, or any state after a submit,
        // disables it.
        view.requireViewById<Button>(R.id.submit_button).isEnabled = entered != null && !submitted
    }

    private companion object {
        const val TEXT_ENTRY_TAG = "textEntry"
    }
}
