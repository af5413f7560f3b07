package com.quavavex.featuredump.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Pairing of one FocusLevel with its label, icon and description resources.
 */
internal data class FocusOption(
    val level: FocusLevel,
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val descriptionRes: Int,
)
