/*
 * Renders the translation toggle in three visual states, switching the child views whenever
 * translationState is assigned. Each state sets whether showOriginal, the toggle icon and the
 * loading indicator are visible, sets the toggle label, and sets whether the whole view is
 * enabled.
 */
package com.quavavex.featuredump.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavavex.common.R
import com.quavavex.featuredump.databinding.ViewTranslationBinding
import com.quavavex.legacycommon.utils.conceal
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show

class TranslationView : ConstraintLayout {
    /**
     * Assigned by init, which every constructor calls. The initial null of translationState goes
     * straight to its backing field without running the setter, so no state is drawn before this
     * is set.
     */
    private lateinit var binding: ViewTranslationBinding

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attaching to this layout adds the inflated children directly to this view.
        binding = ViewTranslationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null state is stored but leaves the child views exactly as they were.
     */
    var translationState: TranslationState? = null
        set(value) {
            field = value
            when (value) {
                TranslationState.NOT_TRANSLATED -> {
                    binding.showOriginal.conceal()
                    binding.toggleIcon.show()
                    binding.loadingTranslation.hide()
                    binding.toggleText.text = context.getString(R.string.translate)
                    binding.toggleText.setTextColor(ContextCompat.getColor(context, com.quavavex.uicomponent.R.color.primary))
                    isEnabled = true
                }

                // Disables the view while loading and leaves the label color as the previous state
                // set it.
                TranslationState.TRANSLATING -> {
                    binding.showOriginal.conceal()
                    binding.toggleIcon.conceal()
                    binding.loadingTranslation.show()
                    binding.toggleText.text = context.getString(R.string.translating)
                    isEnabled = false
                }

                TranslationState.TRANSLATED -> {
                    binding.showOriginal.show()
                    binding.toggleIcon.show()
                    binding.loadingTranslation.hide()
                    binding.toggleText.text = context.getString(R.string.translated_by_google)
                    binding.toggleText.setTextColor(ContextCompat.getColor(context, com.quavavex.uicomponent.R.color.quavavexGray))
                    isEnabled = true
                }

                else -> {
                    // noop
                }
            }
        }
}
