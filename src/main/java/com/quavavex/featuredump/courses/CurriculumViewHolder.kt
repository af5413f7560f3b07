/*
 * Binds one row for CurriculumAdapter, either as an enrollment card with title, progress and click
 * handler, or as a section holding its own horizontal list of courses. The adapter's mode decides
 * which bind is called. Each bind looks up views by id, so the layout inflated for that mode must
 * contain those ids. The click callback given at construction is used by enrollment cards and is
 * also passed to each section's inner adapter.
 */
package com.quavavex.featuredump.courses

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.featuredump.R
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.CurriculumSection
import com.quavavex.legacycommon.model.Enrollment

class CurriculumViewHolder(
    view: View,
    private val onClickListener: (Curriculum, Enrollment, Curriculum?) -> Unit,
) : RecyclerView.ViewHolder(view) {
    /**
     * Recreated on every section bind and never set in enrollment mode.
     */
    private lateinit var curriculumAdapter: InnerCurriculumAdapter
    private lateinit var header: TextView
    private lateinit var bodyText: TextView

    /**
     * enrolledCurriculum is not displayed and is only passed through to the click callback.
     */
    fun bind(curriculum: Curriculum, enrollment: Enrollment, enrolledCurriculum: Curriculum?) {
        header = itemView.findViewById(R.id.header_text)
        bodyText = itemView.findViewById(R.id.body_text)
        header.visibility = View.VISIBLE

        // Long titles are cut to 12 characters plus an ellipsis
        header.text = if (curriculum.title.length > 15) {
            // A 20-character title shows as its first 12 characters plus "..."; titles of 13 to 15
            // characters are shown whole.
            String.format("%s...", curriculum.title.substring(0, 12))
        } else {
            curriculum.title
        }

        // complete is compared with true, so a null value counts as not complete and shows the
        // progress bar.
        if (enrollment.complete == true) {
            itemView.findViewById<ImageView>(R.id.course_complete).visibility = View.VISIBLE
            itemView.findViewById<ProgressBar>(R.id.progress_display).visibility = View.GONE
            bodyText.text = itemView.context.getText(com.quavavex.common.R.string.done)
        } else {
            val progress = itemView.findViewById<ProgressBar>(R.id.progress_display)
            progress.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.course_complete).visibility = View.GONE
            progress.setProgress(enrollment.percentComplete)
            // The text uses progress.progress rather than percentComplete, so it shows the value
            // after the ProgressBar clamps it to its range.
            bodyText.text = String.format(
                "%s%s",
                progress.progress.toString(),
                itemView.context.getText(com.quavavex.common.R.string.percent_complete),
            )
        }

        // The view is disabled while the callback runs and is enabled again once the callback
        // returns.
        itemView.setOnClickListener { view ->
            view.isClickable = false
            view.isEnabled = false
            onClickListener.invoke(curriculum, enrollment, enrolledCurriculum)
            view.isClickable = true
            view.isEnabled = true
        }
    }

    fun bind(section: CurriculumSection, curricula: List<Curriculum>?, adapter: CurriculumAdapter) {
        header = itemView.findViewById(R.id.header_text)
        header.text = section.title
        bodyText = itemView.findViewById(R.id.description)
        bodyText.text = section.shortDescription

        val horizontalRecyclerView = itemView.findViewById<RecyclerView>(R.id.curriculums)
        // Computed the same way as in CurriculumAdapter.onBindViewHolder: the first enrollment's
        // curriculum, only when that enrollment is active.
        val enrolledCurriculum = if (adapter.enrollments.isNotEmpty() && adapter.enrollments.first().active) {
            adapter.enrollmentCurricula.firstOrNull { it.id == adapter.enrollments.first().curriculumId }
        } else {
            null
        }
        // Curricula may be null when no curriculum matched this section's title, and the inner
        // adapter receives it unchanged.
        curriculumAdapter = InnerCurriculumAdapter(
            curricula,
            adapter.enrollments,
            enrolledCurriculum,
            InnerCurriculumAdapter.CardSize.MEDIUM,
            onClickListener,
        )
        horizontalRecyclerView.layoutManager = LinearLayoutManager(
            horizontalRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        horizontalRecyclerView.adapter = curriculumAdapter
        horizontalRecyclerView.setHasFixedSize(true)
        horizontalRecyclerView.setItemViewCacheSize(20)
        // The inner list does not take part in nested scrolling with its parent.
        horizontalRecyclerView.isNestedScrollingEnabled = false
    }
}
