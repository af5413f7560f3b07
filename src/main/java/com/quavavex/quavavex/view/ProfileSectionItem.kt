/*
 * A profile section row that shows an icon and a title above one of three bodies. The text body
 * has a read-more toggle and a translation control. The CV body is a horizontal list, and the
 * chips body is a scrolling row of chips. The binding is inflated into this layout when the view
 * is constructed, and a bind method fills it afterwards. It acts as a TranslationItem by exposing
 * translationView and textView and by recording the bound text in originalText.
 */
package com.quavavex.quavavex.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavavex.quavavex.CvAdapter
import com.quavavex.quavavex.R
import com.quavavex.quavavex.databinding.ViewProfileSectionItemBinding
import com.quavavex.quavavex.model.TutorProfile
import com.quavavex.quavavex.utils.doIfEllipsized
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.show
import com.google.android.material.chip.Chip

class ProfileSectionItem : ConstraintLayout, TranslationItem {

    /**
     * The binding is created in a property initializer, which runs after the super constructor, so
     * context is already set. The layout is attached to this view.
     */
    private val binding =
        ViewProfileSectionItemBinding.inflate(LayoutInflater.from(context), this, true)

    override val translationView: TranslationView = binding.translationView
    override val textView: TextView = binding.textView
    override var originalText: String? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
    }

    fun bindWithText(
        icon: Drawable?,
        title: String,
        text: String,
        translationsEnabled: Boolean,
        onClickListener: () -> Unit = {}
    ) {
        binding.iconView.setImageDrawable(icon)
        binding.titleView.text = title
        binding.textView.show()
        binding.textView.text = text
        // The callback is given whether the text is ellipsized. If it is, read-more appears, and
        // tapping it removes the line limit and ellipsizing so the full text shows, then hides
        // itself.
        binding.textView.doIfEllipsized { isEllipsized ->
            if (isEllipsized) {
                binding.readMoreView.show()
                binding.readMoreView.setOnClickListener {
                    binding.readMoreView.hide()
                    binding.textView.maxLines = Integer.MAX_VALUE
                    binding.textView.ellipsize = null
                }
            } else {
                // Hiding read-more explicitly keeps a rebound view from keeping the button left
                // over from longer text.
                binding.readMoreView.hide()
            }
        }

        binding.divider.show()
        originalText = text
        // Each bind resets the translation state to not translated. Clicks go to onTranslateClick
        // together with the caller's listener.
        binding.translationView.setTranslationState(TranslationState.NOT_TRANSLATED)
        binding.translationView.show()
        binding.translationView.setOnClickListener { onTranslateClick(onClickListener) }
        // The translation view and divider are shown first and hidden here if translations are
        // off. This way a reused view ends up correct either way.
        if (!translationsEnabled) {
            binding.translationView.hide()
            binding.divider.hide()
        }
    }

    fun bindCvField(
        icon: Drawable?,
        title: String,
        cvItems: List<TutorProfile.CvField>,
        translationsEnabled: Boolean,
        onTranslate: (TranslationItem, String) -> Unit,
        onExpand: (TutorProfile.CvField) -> Unit
    ) {
        binding.iconView.setImageDrawable(icon)
        binding.titleView.text = title
        binding.horizontalRecyclerview.apply {
            // The decoration is added only once because this view can be bound again. Adding it on
            // each bind would stack the offsets.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        spaceSeparator = resources.getDimensionPixelSize(R.dimen.content_body_padding),
                        spaceMargin = 0,
                        isHorizontal = true,
                        trim = true
                    )
                )
            }
            // A new adapter is built for each bind from the given items and callbacks.
            adapter = CvAdapter(cvItems, translationsEnabled, onTranslate, onExpand)
            show()
        }
    }

    fun bindWithChips(icon: Drawable?, title: String, chipTexts: List<String>) {
        binding.iconView.setImageDrawable(icon)
        binding.titleView.text = title
        binding.horizontalScrollview.show()
        val chipInflater = LayoutInflater.from(context)
        // Old chips are cleared so a rebind does not duplicate them. New chips are inflated each
        // time, with a null root, and are not pooled.
        binding.chipGroup.removeAllViews()
        chipTexts.forEach {
            binding.chipGroup.addView(
                (chipInflater.inflate(
                    R.layout.view_attribute_chip,
                    null
                ) as Chip).apply {
                    text = it
                }
            )
        }
    }
}
