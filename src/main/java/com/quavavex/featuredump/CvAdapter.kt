/*
 * Shows the CV entries of a tutor profile in a RecyclerView, each with a title, tags, a
 * description and a translation control. The adapter passes the shared translation flag and both
 * callbacks into every bind. The holder itself implements TranslationItem, so onTranslate receives
 * the holder together with its description view, translation view and stored original text.
 */
package com.quavavex.featuredump

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.featuredump.databinding.ViewCvItemBinding
import com.quavavex.featuredump.view.TranslationItem
import com.quavavex.featuredump.view.TranslationState
import com.quavavex.featuredump.view.TranslationView
import com.quavavex.legacycommon.model.TutorProfile
import com.quavavex.legacycommon.utils.hide

/**
 * @property translationsEnabled Used to determine if we want to show translation elements in the
 * item. If this is false we will hide
 * any translation elements (the divider and the translation view)
 */
class CvAdapter(
        val items: List<TutorProfile.CvField>,
        val translationsEnabled: Boolean,
        private val onTranslate: (TranslationItem, String) -> Unit,
        private val onExpand: (TutorProfile.CvField) -> Unit
) : RecyclerView.Adapter<CvAdapter.CvViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CvViewHolder {
    val view: View = LayoutInflater
      .from(parent.context)
      .inflate(R.layout.view_cv_item, parent, false)
    return CvViewHolder(view)
  }

  override fun onBindViewHolder(holder: CvViewHolder, position: Int) {
    holder.bind(items[position], translationsEnabled, onTranslate, onExpand)
  }

  override fun getItemCount(): Int = items.size

  class CvViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TranslationItem {

    private val binding: ViewCvItemBinding = ViewCvItemBinding.bind(itemView)

    /**
     * Set on each bind to the item's description, so a translate click sends this stored text
     * rather than whatever the text view shows at that moment.
     */
    override var originalText: String? = null

    override val textView: TextView
      get() = binding.description

    override val translationView: TranslationView
      get() = binding.translationView

    fun bind(item: TutorProfile.CvField, translationsEnabled: Boolean, onTranslate: (TranslationItem, String) -> Unit, onExpand: (TutorProfile.CvField) -> Unit) {
      binding.header.title.text = item.title
      binding.header.tags.text = item.tagsStringified
      binding.description.text = item.description
      originalText = item.description
      // Reset on every bind because a reused holder may come from a row that was already
      // translated.
      binding.translationView.translationState = TranslationState.NOT_TRANSLATED

      binding.translationView.setOnClickListener {
        onTranslateClick {
          originalText?.let { onTranslate(this, it) }
        }
      }

      binding.root.setOnClickListener {
        // The row is disabled only while the onExpand call runs and is enabled again as soon as
        // that call returns.
        it.isClickable = false
        it.isEnabled = false
        onExpand(item)
        it.isClickable = true
        it.isEnabled = true
      }

      /* Hide translation elements if translations are not enabled */
      if (translationsEnabled.not()) {
        // The flag is fixed for the whole adapter, so every row is either hidden here or never
        // hidden, and no branch to show the elements again is needed.
        binding.divider.hide()
        binding.translationView.hide()
      }
    }
  }
}
