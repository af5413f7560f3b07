/*
 * Turns a nullable list of curricula into cards whose layout and bind call both follow one card
 * size fixed for the adapter. The enrollments, the enrolled curriculum and the click callback pass
 * unchanged into every view holder it creates.
 */
package com.quavavex.featuredump.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.featuredump.R
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.quavavex.courses.InnerCurriculumViewHolder

/**
 * A row of curriculum cards, small or medium (see [InnerCurriculumViewHolder] for what each shows).
 * A click passes the curriculum, its enrollment and the enrolled curriculum given here.
 */
class InnerCurriculumAdapter(
    private val curricula: List<Curriculum>?,
    private val enrollments: List<Enrollment>?,
    private val enrolledCurriculum: Curriculum?,
    private val cardSize: CardSize,
    private val onClickListener: (Curriculum, Enrollment?, Curriculum?) -> Unit,
) : RecyclerView.Adapter<InnerCurriculumViewHolder>() {

    enum class CardSize { SMALL, MEDIUM }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerCurriculumViewHolder {
        // The card size never changes for an adapter, so every holder inflates the same layout and
        // no view types are needed.
        val layout = when (cardSize) {
            CardSize.SMALL -> R.layout.view_courses_card_small
            CardSize.MEDIUM -> R.layout.view_courses_card_medium
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return InnerCurriculumViewHolder(view, onClickListener, enrollments, enrolledCurriculum)
    }

    /**
     * A null curricula list counts as empty, giving zero items, so onBindViewHolder is never
     * called with a position.
     */
    override fun getItemCount(): Int = curricula.orEmpty().size

    override fun onBindViewHolder(holder: InnerCurriculumViewHolder, position: Int) {
        val curriculum = curricula.orEmpty()[position]
        when (cardSize) {
            CardSize.SMALL -> holder.bindSmallCard(curriculum)
            CardSize.MEDIUM -> holder.bindMediumCard(curriculum)
        }
    }
}
