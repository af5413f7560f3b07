package com.quavavex.featuredump.courses

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment

/**
 * A row of curriculum cards: a small card shows the curriculum's title, a medium one its tagline (or
 * description) below it. A click passes the curriculum, its enrollment (on a small card only an active
 * one) and the enrolled curriculum given here.
 */
class InnerCurriculumAdapter(
    private val curricula: List<Curriculum>?,
    private val enrollments: List<Enrollment>?,
    private val enrolledCurriculum: Curriculum?,
    private val cardSize: CardSize,
    private val onClickListener: (Curriculum, Enrollment?, Curriculum?) -> Unit,
) : RecyclerView.Adapter<InnerCurriculumAdapter.CardViewHolder>() {

    enum class CardSize { SMALL, MEDIUM }

    class CardViewHolder(val card: TextView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(TextView(parent.context).apply { setPadding(PADDING, PADDING, PADDING, PADDING) })

    override fun getItemCount(): Int = curricula.orEmpty().size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val curriculum = curricula.orEmpty()[position]
        holder.card.text = when (cardSize) {
            CardSize.SMALL -> curriculum.title
            CardSize.MEDIUM -> listOfNotNull(curriculum.title, curriculum.tagline?.takeIf { it.isNotBlank() } ?: curriculum.description).joinToString("\n")
        }
        val enrollment = enrollments?.firstOrNull { it.curriculumId == curriculum.id && (cardSize == CardSize.MEDIUM || it.active) }
        holder.card.setOnClickListener { onClickListener(curriculum, enrollment, enrolledCurriculum) }
    }

    private companion object {
        const val PADDING = 24
    }
}
