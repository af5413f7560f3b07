/*
 * Holds the layout a chip is inflated from, its background and text colors when checked and
 * unchecked, and whether the check icon and chip icon swap when the checked state changes.
 */
package com.quavavex.featuredump.view

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.quavavex.uicomponent.R

data class ChipConfig(
    @LayoutRes val layoutRes: Int,
    @ColorRes val isCheckedBackgroundColor: Int = R.color.secondaryButton,
    @ColorRes val isCheckedTextColor: Int = R.color.textColorLight,
    @ColorRes val notCheckedBackgroundColor: Int = R.color.quavavexWhite,
    @ColorRes val notCheckedTextColor: Int = R.color.secondaryButton,
    val chipIconEnabled: Boolean = false,
    val isCheckedIconEnabled: Boolean = false,
)
