/*
 * Feeds a RecyclerView in one of three modes fixed at construction: a list of curriculum sections,
 * a list of enrollments, or otherwise rows counted from the curricula. setData replaces the stored
 * curricula and enrollments and rebuilds enrollmentCurricula by matching ids. In section mode it
 * also groups curricula by section title, then refreshes every row. onBindViewHolder looks up each
 * row's curriculum or section and hands it to CurriculumViewHolder.bind, along with the first
 * enrollment's curriculum when that enrollment is active. The public enrollments and
 * enrollmentCurricula lists are read back by the view holder when it builds each section's inner
 * list.
 */
package com.quavavex.featuredump.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.quavavex.featuredump.R
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.CurriculumSection
import com.quavavex.legacycommon.model.Enrollment

class CurriculumAdapter(
    private val isSection: Boolean,
    private val isEnrollment: Boolean,
    private val onClickListener: (Curriculum, Enrollment, Curriculum?) -> Unit,
) : RecyclerView.Adapter<CurriculumViewHolder>() {
    /**
     * Public so CurriculumViewHolder.bind can read it when building a section's inner adapter;
     * setData replaces its contents.
     */
    val enrollments: MutableList<Enrollment> = mutableListOf()
    private val curricula = mutableListOf<Curriculum>()
    /**
     * Curricula that some enrollment points to, in enrollment order; a curriculum matched by two
     * enrollments appears twice.
     */
    val enrollmentCurricula: MutableList<Curriculum> = mutableListOf()
    private var curriculumSections: List<CurriculumSection>? = null
    /**
     * Maps a section title to the new-style curricula in that section; stays null until setData
     * runs in section mode with sections.
     */
    private var sectionToCurricula: Map<String?, List<Curriculum>>? = null

    /**
     * The layout depends only on isSection, so enrollment mode and the plain mode share the small
     * course card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurriculumViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        lateinit var itemView: View
        if (isSection) {
            itemView = layoutInflater.inflate(
                R.layout.fragment_curriculum_sections,
                parent,
                false,
            )
        } else {
            itemView = layoutInflater.inflate(
                R.layout.view_courses_card_small,
                parent,
                false,
            )
        }
        return CurriculumViewHolder(itemView, onClickListener)
    }

    fun setData(
        curricula: List<Curriculum>,
        enrollments: List<Enrollment>,
        curriculumSections: List<CurriculumSection>? = null,
    ) {
        this.curricula.clear()
        this.curricula.addAll(curricula)
        this.enrollments.clear()
        this.enrollments.addAll(enrollments)
        enrollmentCurricula.clear()
        // Nested scan by id: with enrollments for ids 3 and 7 and curricula ordered 7, 3, the
        // result is curriculum 3 then curriculum 7.
        for (enrollment in this.enrollments) {
            for (curriculum in this.curricula) {
                if (enrollment.curriculumId == curriculum.id) {
                    enrollmentCurricula.add(curriculum)
                }
            }
        }
        // Sections and their grouping are replaced only when new sections are given; otherwise the
        // previous ones stay.
        if (isSection && !curriculumSections.isNullOrEmpty()) {
            sectionToCurricula = getSectionToCurricula(this.curricula, curriculumSections)
            this.curriculumSections = curriculumSections
        }
        notifyDataSetChanged()
    }

    /**
     * Section mode takes precedence over enrollment mode when both flags are set.
     */
    override fun getItemCount(): Int = when {
        isSection -> curriculumSections?.size ?: 0
        isEnrollment -> enrollments.size
        else -> curricula.size
    }

    override fun onBindViewHolder(holder: CurriculumViewHolder, position: Int) {
        if (isEnrollment && enrollmentCurricula.isNotEmpty()) {
            // A row whose enrollment has no matching curriculum returns before any image load or
            // binding.
            val curriculum = enrollmentCurricula.firstOrNull {
                it.id == enrollments[position].curriculumId
            } ?: return
            val icon = holder.itemView.findViewById<ImageView>(R.id.enrollment_icon)
            val imageLoader = Coil.imageLoader(icon.context)
            val request = ImageRequest.Builder(icon.context)
                .data(curriculum.icon)
                .target(icon)
                .placeholder(com.quavavex.legacycommon.R.drawable.courses_icon_gray_rectangle)
                .error(com.quavavex.legacycommon.R.drawable.courses_icon_gray_rectangle)
                .build()
            // Coil loads the icon asynchronously into enrollment_icon and shows the gray rectangle
            // while loading or on failure.
            imageLoader.enqueue(request)
            holder.bind(
                curriculum,
                enrollments[position],
                if (enrollments.isNotEmpty() && enrollments.first().active) {
                    enrollmentCurricula.firstOrNull { it.id == enrollments.first().curriculumId }
                } else {
                    null
                },
            )
        } else if (isSection && !curriculumSections.isNullOrEmpty()) {
            // Sections are looked up by title, so a section with no matching new-style curricula
            // binds with a null list.
            curriculumSections?.let { sections ->
                sectionToCurricula?.let { sectionMap ->
                    holder.bind(
                        sections[position],
                        sectionMap[sections[position].title],
                        this,
                    )
                }
            }
        }
    }

    companion object {
        // Groups new-style courses under the title of the section sharing their content category.
        private fun getSectionToCurricula(
            curricula: List<Curriculum>,
            sections: List<CurriculumSection>,
        ): Map<String?, List<Curriculum>> {
            val sectionMap = mutableMapOf<String?, MutableList<Curriculum>>()
            for (curriculum in curricula) {
                for (section in sections) {
                    // A curriculum joins every section that shares its category, so two sections
                    // with one category both list it.
                    if (curriculum.contentCategory != null &&
                        curriculum.isNewStyleCourse &&
                        curriculum.contentCategory == section.contentCategory
                    ) {
                        if (sectionMap.containsKey(section.title)) {
                            sectionMap[section.title]?.add(curriculum)
                        } else {
                            sectionMap[section.title] = mutableListOf(curriculum)
                        }
                    }
                }
            }
            return sectionMap
        }
    }
}
