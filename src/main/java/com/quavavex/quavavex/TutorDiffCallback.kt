/*
 * Compares the adapter's old and new tutor lists for DiffUtil. Rows are matched by the tutor's
 * userId. A matched row whose tracked fields differ gets a payload naming those fields, and
 * TutorAdapter's payload bind redraws only those parts.
 */
package com.quavavex.quavavex

import androidx.recyclerview.widget.DiffUtil
import com.quavavex.quavavex.model.TutorListable

class TutorDiffCallback(private val oldTutorList: List<TutorListable>,
                       private val newTutorList: List<TutorListable>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldTutorList.size

    override fun getNewListSize(): Int = newTutorList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching on userId alone means a tutor whose other data changed stays the same row and
        // is updated rather than removed and reinserted.
        return oldTutorList[oldItemPosition].tutor.userId == newTutorList[newItemPosition].tutor.userId
    }

    /**
     * Only snippet text, avatar URL, favourite and availability are compared. A change in any other field alone
     * leaves the row unbound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTutors = oldTutorList[oldItemPosition]
        val newTutors = newTutorList[newItemPosition]

        return oldTutors.status?.snippet?.text == newTutors.status?.snippet?.text
                && oldTutors.tutor.avatarUrl == newTutors.tutor.avatarUrl
                && oldTutors.isFavorite == newTutors.isFavorite
                && oldTutors.availability == newTutors.availability
    }

    /**
     * The keys match the adapter's payload branches; if only availability changed, the payload is
     * ["status"]. An empty list becomes null. DiffUtil asks for a payload only after
     * areContentsTheSame returns false, and that method checks the same four fields, so the list
     * holds at least one key whenever this is called.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        ArrayList<String>()
            .apply {
                val oldTutors = oldTutorList[oldItemPosition]
                val newTutors = newTutorList[newItemPosition]

                if (oldTutors.status?.snippet?.text != newTutors.status?.snippet?.text) {
                    add("snippet")
                }
                if (oldTutors.tutor.avatarUrl != newTutors.tutor.avatarUrl) {
                    add("avatar")
                }
                if (oldTutors.isFavorite != newTutors.isFavorite) {
                    add("favorite")
                }
                if (oldTutors.availability != newTutors.availability) {
                    add("status")
                }
            }
            .let { if (it.isEmpty()) null else it }
}
