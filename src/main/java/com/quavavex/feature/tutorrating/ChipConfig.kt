/*
 * Holds the layout and color resources for a chip's checked and unchecked looks, plus icon flags;
 * only the layout has no default.
 */
package com.quavavex.feature.tutorrating

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.quavavex.uicomponent.R

/**
 * Both icon flags default to false, so icons stay hidden unless set.
 */
internal data class ChipConfig(
    @LayoutRes val layoutRes: Int,
    @ColorRes val isCheckedBackgroundColor: Int = R.color.secondaryButton,
    @ColorRes val isCheckedTextColor: Int = R.color.textColorLight,
    @ColorRes val notCheckedBackgroundColor: Int = R.color.quavavexWhite,
    @ColorRes val notCheckedTextColor: Int = R.color.secondaryButton,
    val chipIconEnabled: Boolean = false,
    val isCheckedIconEnabled: Boolean = false,
)
