/*
 * Lists the visual variants of the rating pill as a sealed class, where each object fixes its
 * colors and a drawable. Positive is the only variant, and TutorRatingPill reads only its icon and
 * iconTint.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors

sealed class TutorRatingPillType(
    val backgroundColor: Color,
    val contentColor: Color,
    @DrawableRes val icon: Int,
    val iconTint: Color,
) {
    object Positive : TutorRatingPillType(
        backgroundColor = Colors.white,
        contentColor = Colors.gray800,
        icon = R.drawable.ic_star_filled,
        iconTint = Colors.gray700,
    )
}
