/*
 * Fills one course card in a RecyclerView with a Curriculum, as either a small card or a medium
 * card. Each bind wraps itemView in its generated view binding, loads the icon through Coil, looks
 * up the curriculum's enrollment by id, and sets a click handler. That handler passes the
 * curriculum, the matched enrollment and the enrolledCurriculum from the constructor to the
 * callback. The small card hides its body and progress views. The medium card uses the enrollment
 * to choose between a done mark, a progress bar, or the new badge with level and lesson count.
 */
package com.quavavex.quavavex.courses

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.quavavex.quavavex.R
import com.quavavex.quavavex.databinding.ViewCoursesCardMediumBinding
import com.quavavex.quavavex.databinding.ViewCoursesCardSmallBinding
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.utils.hide

import java.util.Locale

/**
 * The constructor values are shared by every bind; a null enrollments list gives every card a null
 * enrollment.
 */
class InnerCurriculumViewHolder(view: View,
                                private val onClickListener: ((Curriculum, Enrollment?, Curriculum?) -> Unit)?,
                                private val enrollments: List<Enrollment>?,
                                private val enrolledCurriculum: Curriculum?): RecyclerView.ViewHolder(view) {

    fun bindSmallCard(curriculum: Curriculum) {
        val binding = ViewCoursesCardSmallBinding.bind(itemView)

        // The same gray drawable is used while loading and on failure, so a missing icon looks
        // like an empty slot.
        binding.enrollmentIcon.load(curriculum.icon) {
            placeholder(R.drawable.courses_icon_gray_rectangle)
            error(R.drawable.courses_icon_gray_rectangle)
        }
        binding.headerText.text = curriculum.title

        // Set on every bind because a recycled view may still show the medium layout's state.
        binding.bodyLayout.hide()
        binding.courseComplete.hide()
        binding.progressDisplay.hide()

        // Only an active enrollment counts here; if several match, the first one wins.
        val enrollment = enrollments?.firstOrNull { curriculum.id == it.curriculumId && it.active }

        itemView.setOnClickListener {
            onClickListener?.invoke(curriculum, enrollment, enrolledCurriculum)
        }
    }

    fun bindMediumCard(curriculum: Curriculum) {
        val binding = ViewCoursesCardMediumBinding.bind(itemView)

        binding.curriculumIcon.load(curriculum.icon) {
            placeholder(R.drawable.courses_icon_gray_rectangle)
            error(R.drawable.courses_icon_gray_rectangle)
        }
        binding.headerText.text = curriculum.title

        // A tagline that is null, empty or only whitespace falls back to the description, which
        // may itself be null.
        val description = if (curriculum.tagline.isNullOrBlank()) {
            curriculum.description
        } else {
            curriculum.tagline
        }
        binding.bodyText.text = description
        // Long texts are cut to 100 characters followed by an ellipsis
        if (description != null && description.length > 103) {
            // A 103-character text is shown whole; a 104-character text becomes its first 100
            // characters plus "...", which is 103 characters.
            binding.bodyText.text = "%s...".format(description.substring(0, 100))
        }

        // Unlike the small card, inactive enrollments match too, so a finished course can still
        // show as done.
        val enrollment = enrollments?.firstOrNull { curriculum.id == it.curriculumId }

        itemView.setOnClickListener {
            onClickListener?.invoke(curriculum, enrollment, enrolledCurriculum)
        }

        binding.newBadge.text = itemView.context.getString(R.string.new_badge).uppercase(Locale.getDefault())
        // Reset before the check so a recycled card does not keep the badge from an earlier
        // curriculum.
        binding.newBadge.visibility = View.GONE
        if (curriculum.new == true && enrollment == null) {
            binding.newBadge.visibility = View.VISIBLE
        }

        // Cleared first so that earlier state is wiped before either enrollment branch runs.
        itemView.requireViewById<ImageView>(R.id.course_complete).visibility = View.GONE
        itemView.requireViewById<TextView>(R.id.progress_text).text = ""
        if (enrollment != null) {
            if (enrollment.complete == true) {
                val courseComplete = itemView.requireViewById<ImageView>(R.id.course_complete)
                courseComplete.visibility = View.VISIBLE
                val progressText = itemView.requireViewById<TextView>(R.id.progress_text)
                progressText.text = itemView.context.getText(R.string.done)
                binding.progressDisplay.visibility = View.GONE
            } else if (enrollment.active) {
                // For example, percentComplete 40 gives "40" followed by the percent_complete
                // text.
                binding.progressDisplay.progress = enrollment.percentComplete
                val progressText = itemView.requireViewById<TextView>(R.id.progress_text)
                progressText.text = "%s%s".format(binding.progressDisplay.progress.toString(), itemView.context.getText(R.string.percent_complete))
                binding.progressDisplay.visibility = View.VISIBLE
            }
            binding.level.visibility = View.GONE
            binding.lessonNum.visibility = View.GONE
        } else {
            binding.level.visibility = View.VISIBLE
            binding.lessonNum.visibility = View.VISIBLE

            curriculum.difficulty?.let { difficulty ->
                val levels = listOf(
                    R.string.all,
                    R.string.beginner,
                    R.string.intermediate,
                    R.string.advanced
                )

                // Difficulty is an index into levels: 2 gives "INTERMEDIATE •", and 7 falls back
                // to index 0, "ALL •".
                val difficultyText = if (difficulty < levels.size) {
                    itemView.context.getString(levels[difficulty]).uppercase(Locale.getDefault())
                } else {
                    itemView.context.getString(levels[0]).uppercase(Locale.getDefault())
                }
                binding.level.text = "%s \u2022".format(difficultyText)
            }
            // A null lessonPlanIds list counts as 0 lessons; the leading space separates this text
            // from the level text.
            binding.lessonNum.text = " %s %s".format((curriculum.lessonPlanIds?.size ?: 0).toString(), itemView.context.getText(R.string.lessons)).uppercase(Locale.getDefault())
            binding.progressDisplay.visibility = View.GONE
        }
    }
}
