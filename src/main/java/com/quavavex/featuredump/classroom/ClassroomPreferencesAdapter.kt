/*
 * Lists one row for each entry of StudentClassroomPreference.all() and lets callers replace a
 * row's value and editability through set. Rows are located by StudentClassroomPreference.index,
 * so list positions must follow the order of all(). Each replacement redraws the whole list.
 */
package com.quavavex.featuredump.classroom

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.helper.android.inflate
import com.quavavex.common.RecyclerViewClickListener
import com.quavavex.featuredump.R

class ClassroomPreferencesAdapter(private val listenerClassroomPreference: RecyclerViewClickListener) :
  RecyclerView.Adapter<ClassroomPreferencesViewHolder>() {

  /**
   * Starts with every preference in the order of all(), before any value is set.
   */
  val data: MutableList<ClassroomPreference> = StudentClassroomPreference.all().toMutableList()

  fun set(
    studentClassroomPreference: StudentClassroomPreference,
    value: String?,
    editable: Boolean
  ) {
    val indexClassroomPreference: Int =
      StudentClassroomPreference.index(studentClassroomPreference)
    // An index outside data.indices, for example a negative one, is ignored, and no refresh
    // happens.
    if (data.indices.contains(indexClassroomPreference)) {
      data[indexClassroomPreference] = ClassroomPreference(
        studentClassroomPreference,
        editable,
        value
      )
      // Refreshes every row even though only one item changed.
      notifyDataSetChanged()
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ClassroomPreferencesViewHolder {
    // The false argument inflates the row without attaching it to the parent, as RecyclerView
    // requires.
    return ClassroomPreferencesViewHolder(
      parent.inflate(
        R.layout.preference_item,
        false
      ),
      listenerClassroomPreference
    )
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onBindViewHolder(
    holder: ClassroomPreferencesViewHolder,
    position: Int
  ) {
    holder.bind(
      data[position]
    )
  }

}
