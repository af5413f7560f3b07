/*
 * Pairs a drawable resource id with an optional accessibility description.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes

data class ToggleButtonIcon(
    @DrawableRes val resId: Int,
    val contentDescription: String? = null
)
