/*
 * Fills RecyclerView rows with student testimonials: avatar, display name, optional location,
 * relative time and body text, plus an optional translate control. The adapter holds the item list
 * and the callbacks, and each onBindViewHolder passes them all to the holder's bind. The holder
 * keeps the text it last bound in originalText. A translate click hands that text to onTranslate,
 * with the holder itself as the TranslationItem, and a click anywhere on the row reports the item
 * through onExpand.
 */
package com.quavavex.featuredump

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.databinding.ViewStudentTestimonialBinding
import com.quavavex.featuredump.view.TranslationItem
import com.quavavex.featuredump.view.TranslationState
import com.quavavex.featuredump.view.TranslationView
import com.quavavex.legacycommon.KidAvatarsHelper
import com.quavavex.legacycommon.utils.hide

class TestimonialAdapter(
    val items: List<TestimonialListable>,
    val translationsEnabled: Boolean,
    private val onTranslate: (TranslationItem, String) -> Unit,
    private val onExpand: (TestimonialListable) -> Unit,
    private val imageUrlProvider: ImageUrlProvider
) :
    RecyclerView.Adapter<TestimonialAdapter.TestimonialViewHolder>() {

    /**
     * Holders are recycled between positions, so bind must reset every view and field it touches,
     * including originalText and the translation state.
     */
    class TestimonialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            TranslationItem {

        private val binding = ViewStudentTestimonialBinding.bind(itemView)

        override var originalText: String? = null
        override val textView: TextView
            get() { return binding.body }

        override val translationView: TranslationView
            get() { return binding.translationView }

        /**
         * The avatar load takes one of four paths. A kid avatar url whose last path segment maps
         * to an id loads by that id. If the id is also a key of AVATAR_ID_TO_PATH, it gets only an
         * error drawable; if not, it also gets a placeholder and a circle crop. A kid url with no
         * mapped id, and any other url, load the url itself; only the non-kid case adds the
         * placeholder and the crop.
         */
        fun bind(
            item: TestimonialListable,
            translationsEnabled: Boolean,
            onTranslate: (TranslationItem, String) -> Unit,
            onExpand: (TestimonialListable) -> Unit,
            imageUrlProvider: ImageUrlProvider,
        ) {
            val avatar = binding.header.avatar
            val avatarUrl = imageUrlProvider.getAvatarUrl(item.student.avatarDynamicUrl)
            if (KidAvatarsHelper.isKidAvatarUri(avatarUrl)) {
                // Kid avatars are looked up by the last path segment of their url
                val avatarId = KidAvatarsHelper.AVATAR_PATH_TO_ID[avatarUrl?.let { Uri.parse(it) }?.lastPathSegment]
                if (avatarId != null) {
                    if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(avatarId)) {
                        avatar.load(avatarId) {
                            error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        }
                    } else {
                        avatar.load(avatarId) {
                            placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            transformations(CircleCropTransformation())
                        }
                    }
                } else {
                    avatar.load(avatarUrl) {
                        error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                    }
                }
            } else {
                avatar.load(avatarUrl) {
                    placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                    error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                    transformations(CircleCropTransformation())
                }
            }
            binding.header.name.text = item.getDisplayName(itemView.context)
            // The separator is hidden for a null or blank location, so no stray separator shows
            // next to an empty location field.
            binding.header.separator.visibility = if (item.getFrom().isNullOrBlank()) View.GONE else View.VISIBLE
            binding.header.location.text = item.getFrom()
            binding.header.timeAgo.text = item.getTimeAgo()
            // The trimmed text is kept so that a translate request always sends the untranslated
            // original, even after the body has been replaced.
            binding.body.text = item.getTestimonialText().also { originalText = it }
            // Reset on every bind so a recycled holder does not carry a previous row's translated
            // state.
            translationView.setTranslationState(TranslationState.NOT_TRANSLATED)
            // The view is disabled only while the click handler runs and is re-enabled as soon as
            // it returns. onTranslateClick receives a block that calls onTranslate with this
            // holder and the stored text, and only when that text is non-null.
            translationView.setOnClickListener { v ->
                v.isClickable = false
                v.isEnabled = false
                onTranslateClick {
                    originalText?.let { onTranslate(this, it) }
                }
                v.isClickable = true
                v.isEnabled = true
            }
            binding.root.setOnClickListener { v ->
                v.isClickable = false
                v.isEnabled = false
                onExpand(item)
                v.isClickable = true
                v.isEnabled = true
            }
            // The same flag is passed to every row, so the divider and translation view are hidden
            // in all rows or in none.
            if (!translationsEnabled) {
                binding.divider.hide()
                binding.translationView.hide()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_student_testimonial, parent, false)
        return TestimonialViewHolder(view)
    }

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        holder.bind(items[position], translationsEnabled, onTranslate, onExpand, imageUrlProvider)
    }

    override fun getItemCount(): Int = items.size

}
