package com.quavavex.featuredump.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The Int fields must be string or drawable resource IDs, as annotated.
 */
internal data class ComfortOption(
    val level: ConfidenceLevel,
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val descriptionRes: Int
)
