/*
 * Binds one ClassroomPreference into a preference_item row and reports row clicks to a shared
 * listener. Clicks go through onClick, which passes the row view and its adapter position to the
 * listener. The value decides which parts of the row are shown, and the editable flag enables the
 * row.
 */
package com.quavavex.featuredump.classroom

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.common.RecyclerViewClickListener
import com.quavavex.featuredump.databinding.PreferenceItemBinding

class ClassroomPreferencesViewHolder(val view : View, private val listener : RecyclerViewClickListener) :
  RecyclerView.ViewHolder(view), View.OnClickListener {

  override fun onClick(v: View) {
    // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed or
    // re-laid out.
    listener.onItemClick(view, adapterPosition)

  }

  /**
   * Declared before the init block, so the binding exists before the click listener is attached.
   */
  private var binding: PreferenceItemBinding = PreferenceItemBinding.bind(view)

  init {
    view.setOnClickListener(this)
  }

  fun bind(preference: ClassroomPreference) {
    (binding.imageView as? AppCompatImageView)?.let { imageView ->
      imageView.context?.let { context ->
        imageView.setImageDrawable(
          AppCompatResources.getDrawable(
            context,
            preference.icon
          )
        )
      }
    }
    binding.label.text = view.context.getString(preference.label)
    binding.value.text = preference.value
    // The arrow shows only for an editable row without a value. For example, editable true with
    // value null is VISIBLE, while editable true with value "30" is GONE.
    binding.arrowContainer.visibility =
      if (preference.hasValue || !preference.editable) View.GONE else View.VISIBLE
    // The value container is hidden whenever hasValue is false and shown otherwise.
    binding.preferenceContainer.visibility =
      if (if (preference.hasValue) false else true) View.GONE else View.VISIBLE
    // Read-only rows are disabled. Editable rows with a value stay enabled even though their arrow
    // is hidden.
    binding.root.isEnabled = preference.editable
  }
}
