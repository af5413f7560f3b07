package com.quavavex.featuredump.kids

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * @param iconRes a [DrawableRes] icon for this English level
 */
internal data class EnglishLevelOption(
    val index: Int,
    @param:StringRes val labelRes: Int,
    @param:DrawableRes val iconRes: Int
)
